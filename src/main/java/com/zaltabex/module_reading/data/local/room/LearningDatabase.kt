/*
 * Holds the Room database behind the vocabulary, favorites, AI result cache, sync, browsing
 * history and annotation tables, with one DAO per area. getInstance builds one shared instance on
 * first use and registers five migrations, so a file at any schema version from 1 to 5 is upgraded
 * step by step to 6. Room runs the registered migrations in order when it opens an older file, and
 * each migration expects the tables left by the one before it. The first migration rebuilds three
 * tables around an owner-scoped key, and the later ones only add columns, a table or an index.
 */
package com.zaltabex.module_reading.data.local.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * The version here must equal the end version of the last migration in getInstance. Room opens an
 * older file only through a chain of registered migrations, so raising this number without adding
 * a matching Migration leaves existing installs unable to open the database.
 */
@Database(
    entities = [
        VocabularyEntity::class,
        FavoriteSentenceEntity::class,
        FavoriteArticleEntity::class,
        AiResultCacheEntity::class,
        SyncOutboxEntity::class,
        SyncMetadataEntity::class,
        SyncCursorEntity::class,
        BrowsingHistoryEntity::class,
        ArticleAnnotationEntity::class
    ],
    version = 6,
    exportSchema = false
)
/**
 * Room generates the concrete subclass, which supplies each abstract DAO getter below, so this
 * class is never instantiated directly.
 */
abstract class LearningDatabase : RoomDatabase() {
    abstract fun vocabularyDao(): VocabularyDao

    abstract fun favoriteSentenceDao(): FavoriteSentenceDao

    abstract fun favoriteArticleDao(): FavoriteArticleDao

    abstract fun aiResultCacheDao(): AiResultCacheDao

    abstract fun syncDao(): SyncDao
    abstract fun browsingHistoryDao(): BrowsingHistoryDao
    abstract fun articleAnnotationDao(): ArticleAnnotationDao

    companion object {
        /**
         * Volatile makes an instance published inside the synchronized block visible to threads
         * that read it on the fast path without taking the lock.
         */
        @Volatile
        private var instance: LearningDatabase? = null

        /**
         * This is double-checked locking. The unsynchronized read returns the cached database, and
         * only a first call pays for the lock. Passing applicationContext keeps the singleton from
         * holding on to a shorter-lived context.
         */
        fun getInstance(context: Context): LearningDatabase =
            instance ?: synchronized(this) {
                // This second null check inside the lock stops two threads that both missed the
                // fast path from each building their own database on the same file.
                instance ?: Room.databaseBuilder(
                    context.applicationContext,
                    LearningDatabase::class.java,
                    "reading_learning.db"
                ).addMigrations(
                    MIGRATION_1_2,
                    MIGRATION_2_3,
                    MIGRATION_3_4,
                    MIGRATION_4_5,
                    MIGRATION_5_6
                ).build().also { instance = it }
            }

        /**
         * SQLite's ALTER TABLE cannot change a primary key, so each table is renamed, recreated
         * with the composite (ownerUid, …) key, refilled and then dropped. Every row that existed
         * before this migration is assigned the owner 'guest'.
         */
        private val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL("ALTER TABLE vocabulary RENAME TO vocabulary_legacy")
                db.execSQL(
                    """
                    CREATE TABLE vocabulary (
                        ownerUid TEXT NOT NULL,
                        id TEXT NOT NULL,
                        surface TEXT NOT NULL,
                        lemma TEXT NOT NULL,
                        articleId TEXT NOT NULL,
                        paragraphId TEXT NOT NULL,
                        sentenceId TEXT NOT NULL,
                        sourceSentenceEn TEXT NOT NULL,
                        sourceSentenceZh TEXT NOT NULL,
                        articleTitle TEXT NOT NULL,
                        meaningZh TEXT NOT NULL,
                        status TEXT NOT NULL,
                        addedAtEpochMs INTEGER NOT NULL,
                        PRIMARY KEY(ownerUid, id)
                    )
                    """.trimIndent()
                )
                // The SELECT has no column list, so its values go in by position. They must stay
                // in the same order as the CREATE TABLE above, with the literal owner filling the
                // first column, ownerUid.
                db.execSQL(
                    """
                    INSERT INTO vocabulary
                    SELECT 'guest', id, surface, lemma, articleId, paragraphId, sentenceId,
                           sourceSentenceEn, sourceSentenceZh, articleTitle, meaningZh, status,
                           addedAtEpochMs
                    FROM vocabulary_legacy
                    """.trimIndent()
                )
                // The legacy table is dropped only after its rows have been copied. Dropping it
                // earlier would lose the data, and keeping it would leave a table that no entity
                // maps.
                db.execSQL("DROP TABLE vocabulary_legacy")

                db.execSQL("ALTER TABLE favorite_sentences RENAME TO favorite_sentences_legacy")
                db.execSQL(
                    """
                    CREATE TABLE favorite_sentences (
                        ownerUid TEXT NOT NULL,
                        id TEXT NOT NULL,
                        articleId TEXT NOT NULL,
                        paragraphId TEXT NOT NULL,
                        sentenceId TEXT NOT NULL,
                        sentenceEn TEXT NOT NULL,
                        sentenceZh TEXT NOT NULL,
                        paragraphEn TEXT NOT NULL,
                        paragraphZh TEXT NOT NULL,
                        articleTitle TEXT NOT NULL,
                        selectedText TEXT NOT NULL,
                        highlightStart INTEGER NOT NULL,
                        highlightEnd INTEGER NOT NULL,
                        highlightRanges TEXT NOT NULL,
                        addedAtEpochMs INTEGER NOT NULL,
                        PRIMARY KEY(ownerUid, id)
                    )
                    """.trimIndent()
                )
                db.execSQL(
                    """
                    INSERT INTO favorite_sentences
                    SELECT 'guest', id, articleId, paragraphId, sentenceId, sentenceEn, sentenceZh,
                           paragraphEn, paragraphZh, articleTitle, selectedText, highlightStart,
                           highlightEnd, highlightRanges, addedAtEpochMs
                    FROM favorite_sentences_legacy
                    """.trimIndent()
                )
                db.execSQL("DROP TABLE favorite_sentences_legacy")

                db.execSQL("ALTER TABLE favorite_articles RENAME TO favorite_articles_legacy")
                db.execSQL(
                    """
                    CREATE TABLE favorite_articles (
                        ownerUid TEXT NOT NULL,
                        articleId TEXT NOT NULL,
                        titleZh TEXT NOT NULL,
                        titleEn TEXT NOT NULL,
                        categoryTag TEXT NOT NULL,
                        levelTag TEXT NOT NULL,
                        coverUrl TEXT NOT NULL,
                        readMinutes INTEGER NOT NULL,
                        favoritedAtEpochMs INTEGER NOT NULL,
                        PRIMARY KEY(ownerUid, articleId)
                    )
                    """.trimIndent()
                )
                db.execSQL(
                    """
                    INSERT INTO favorite_articles
                    SELECT 'guest', articleId, titleZh, titleEn, categoryTag, levelTag, coverUrl,
                           readMinutes, favoritedAtEpochMs
                    FROM favorite_articles_legacy
                    """.trimIndent()
                )
                db.execSQL("DROP TABLE favorite_articles_legacy")

                // The four sync and history tables are new at version 2 and start empty. No legacy
                // data exists to copy into them.
                db.execSQL(
                    """
                    CREATE TABLE sync_outbox (
                        ownerUid TEXT NOT NULL,
                        opId TEXT NOT NULL,
                        entityType TEXT NOT NULL,
                        entityKey TEXT NOT NULL,
                        action TEXT NOT NULL,
                        payloadJson TEXT NOT NULL,
                        baseVersion INTEGER NOT NULL,
                        generation INTEGER NOT NULL,
                        createdAtEpochMs INTEGER NOT NULL,
                        attemptCount INTEGER NOT NULL,
                        PRIMARY KEY(ownerUid, opId)
                    )
                    """.trimIndent()
                )
                // There is one row per owner and entity. Because the key includes entityType, the
                // same entityKey can appear once for each type.
                db.execSQL(
                    """
                    CREATE TABLE sync_metadata (
                        ownerUid TEXT NOT NULL,
                        entityType TEXT NOT NULL,
                        entityKey TEXT NOT NULL,
                        serverVersion INTEGER NOT NULL,
                        generation INTEGER NOT NULL,
                        deleted INTEGER NOT NULL,
                        PRIMARY KEY(ownerUid, entityType, entityKey)
                    )
                    """.trimIndent()
                )
                // The primary key is ownerUid alone, so each owner has at most one stored cursor
                // value.
                db.execSQL(
                    """
                    CREATE TABLE sync_cursors (
                        ownerUid TEXT NOT NULL,
                        cursor INTEGER NOT NULL,
                        PRIMARY KEY(ownerUid)
                    )
                    """.trimIndent()
                )
                db.execSQL(
                    """
                    CREATE TABLE browsing_history (
                        ownerUid TEXT NOT NULL,
                        eventId TEXT NOT NULL,
                        articleId TEXT NOT NULL,
                        contentVersion INTEGER NOT NULL,
                        articleTitle TEXT NOT NULL,
                        viewedAtEpochMs INTEGER NOT NULL,
                        PRIMARY KEY(ownerUid, eventId)
                    )
                    """.trimIndent()
                )
            }
        }

        private val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // SQLite requires a non-null default when ADD COLUMN is NOT NULL. Existing rows
                // therefore get an empty note instead of failing the constraint.
                db.execSQL("ALTER TABLE vocabulary ADD COLUMN note TEXT NOT NULL DEFAULT ''")
                db.execSQL("ALTER TABLE favorite_sentences ADD COLUMN note TEXT NOT NULL DEFAULT ''")
            }
        }

        private val MIGRATION_3_4 = object : Migration(3, 4) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // The three columns are added one at a time because SQLite's ALTER TABLE adds only
                // one column per statement. Each column fills old history rows with an empty
                // string.
                db.execSQL("ALTER TABLE browsing_history ADD COLUMN categoryTag TEXT NOT NULL DEFAULT ''")
                db.execSQL("ALTER TABLE browsing_history ADD COLUMN levelTag TEXT NOT NULL DEFAULT ''")
                db.execSQL("ALTER TABLE browsing_history ADD COLUMN coverUrl TEXT NOT NULL DEFAULT ''")
            }
        }

        internal val MIGRATION_4_5 = object : Migration(4, 5) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL(
                    """
                    CREATE TABLE article_annotations (
                        ownerUid TEXT NOT NULL, id TEXT NOT NULL, articleId TEXT NOT NULL,
                        contentVersion INTEGER NOT NULL, paragraphId TEXT NOT NULL, sentenceId TEXT NOT NULL,
                        startOffset INTEGER NOT NULL, endOffset INTEGER NOT NULL, selectedText TEXT NOT NULL,
                        sourceSentenceEn TEXT NOT NULL, color INTEGER NOT NULL, targetType TEXT NOT NULL,
                        targetId TEXT NOT NULL, PRIMARY KEY(ownerUid, id)
                    )
                    """.trimIndent()
                )
                // Room checks the migrated schema against the entity's declared indices. This
                // index's name and column list have to match what ArticleAnnotationEntity
                // declares, or opening the database fails validation.
                db.execSQL("CREATE INDEX index_article_annotations_ownerUid_articleId ON article_annotations(ownerUid, articleId)")
            }
        }

        internal val MIGRATION_5_6 = object : Migration(5, 6) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // Every existing annotation starts at 0 here. The next statement then overwrites
                // this value where sync history exists.
                db.execSQL(
                    "ALTER TABLE article_annotations ADD COLUMN highlightedAtEpochMs INTEGER NOT NULL DEFAULT 0"
                )
                // The backfill uses the latest outbox timestamp for the same owner and annotation
                // id. For example, if the outbox holds rows at 1000 and 2500 for annotation A, A
                // gets 2500. If it holds no rows for A, MAX yields NULL and COALESCE keeps 0. Only
                // outbox entries still present at migration time count.
                db.execSQL(
                    """
                    UPDATE article_annotations SET highlightedAtEpochMs = COALESCE((
                        SELECT MAX(createdAtEpochMs) FROM sync_outbox
                        WHERE sync_outbox.ownerUid = article_annotations.ownerUid
                          AND entityType = 'article_annotation' AND entityKey = article_annotations.id
                    ), 0)
                    """.trimIndent()
                )
            }
        }
    }
}
