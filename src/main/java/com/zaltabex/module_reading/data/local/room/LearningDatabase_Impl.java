/*
 * Provides the concrete Room database for the reading module: it builds the SQLite open helper,
 * lists the nine tables for change tracking, empties them on request and hands out DAO instances.
 * The open helper drives the table lifecycle. A new file gets createAllTables and then onCreate.
 * Each open goes through onOpen, which stores the handle and starts invalidation tracking.
 * onValidateSchema compares the on-disk layout with the expected one and reports the first table
 * that differs. Each DAO is created lazily with this instance as its database, so all of them
 * share one helper and one tracker.
 */
package com.zaltabex.module_reading.data.local.room;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LearningDatabase_Impl extends LearningDatabase {
  // Cached DAO, filled on the first vocabularyDao() call. It is volatile so that the unlocked
  // fast-path read in the accessor sees a fully constructed instance published by another thread.
  private volatile VocabularyDao _vocabularyDao;

  // Lazily created by favoriteSentenceDao(), under the same volatile and double-checked pattern as
  // the vocabulary DAO field.
  private volatile FavoriteSentenceDao _favoriteSentenceDao;

  // Lazily created by favoriteArticleDao(). It stays null until first requested.
  private volatile FavoriteArticleDao _favoriteArticleDao;

  // Lazily created by aiResultCacheDao(). It is volatile for the same unlocked-read reason as the
  // other DAO fields.
  private volatile AiResultCacheDao _aiResultCacheDao;

  // Lazily created by syncDao(). It is the single instance handed to every caller after the first.
  private volatile SyncDao _syncDao;

  // Lazily created by browsingHistoryDao(). It stays null until first requested.
  private volatile BrowsingHistoryDao _browsingHistoryDao;

  // Lazily created by articleAnnotationDao(). It is volatile for the lock-free fast path in its
  // accessor.
  private volatile ArticleAnnotationDao _articleAnnotationDao;

  // Wraps the schema delegate below in a RoomOpenHelper callback, puts it in a
  // SupportSQLiteOpenHelper configuration and asks the factory from config for the helper. The
  // name is passed through unchanged; in SupportSQLiteOpenHelper a null name means an in-memory
  // database.
  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
    // The 6 handed to the delegate is the schema version that the open helper compares with the
    // file's stored version to decide between create and upgrade. The first string after the
    // delegate is the same value that createAllTables writes into room_master_table. The open
    // helper checks the stored value against both strings, so changing the tables without changing
    // those together makes opening fail the identity check.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(6) {
      // Runs only for a new database file. Every statement uses IF NOT EXISTS, so a table that
      // already exists is left as it is and does not raise an error. Every column is NOT NULL with
      // no default except highlightedAtEpochMs, so inserts must supply each of the other values.
      @Override
      public void createAllTables(@NonNull SupportSQLiteDatabase db) {
        // The composite key (ownerUid, id) lets the same id exist once per owner. A second row
        // with the same pair is a key conflict, and how that is resolved depends on the DAO's
        // insert strategy.
        db.execSQL("CREATE TABLE IF NOT EXISTS `vocabulary` (`ownerUid` TEXT NOT NULL, `id` TEXT NOT NULL, `surface` TEXT NOT NULL, `lemma` TEXT NOT NULL, `articleId` TEXT NOT NULL, `paragraphId` TEXT NOT NULL, `sentenceId` TEXT NOT NULL, `sourceSentenceEn` TEXT NOT NULL, `sourceSentenceZh` TEXT NOT NULL, `articleTitle` TEXT NOT NULL, `meaningZh` TEXT NOT NULL, `note` TEXT NOT NULL, `status` TEXT NOT NULL, `addedAtEpochMs` INTEGER NOT NULL, PRIMARY KEY(`ownerUid`, `id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `favorite_sentences` (`ownerUid` TEXT NOT NULL, `id` TEXT NOT NULL, `articleId` TEXT NOT NULL, `paragraphId` TEXT NOT NULL, `sentenceId` TEXT NOT NULL, `sentenceEn` TEXT NOT NULL, `sentenceZh` TEXT NOT NULL, `paragraphEn` TEXT NOT NULL, `paragraphZh` TEXT NOT NULL, `articleTitle` TEXT NOT NULL, `selectedText` TEXT NOT NULL, `highlightStart` INTEGER NOT NULL, `highlightEnd` INTEGER NOT NULL, `highlightRanges` TEXT NOT NULL, `note` TEXT NOT NULL, `addedAtEpochMs` INTEGER NOT NULL, PRIMARY KEY(`ownerUid`, `id`))");
        // Keyed by (ownerUid, articleId), so one owner can favorite a given article at most once.
        db.execSQL("CREATE TABLE IF NOT EXISTS `favorite_articles` (`ownerUid` TEXT NOT NULL, `articleId` TEXT NOT NULL, `titleZh` TEXT NOT NULL, `titleEn` TEXT NOT NULL, `categoryTag` TEXT NOT NULL, `levelTag` TEXT NOT NULL, `coverUrl` TEXT NOT NULL, `readMinutes` INTEGER NOT NULL, `favoritedAtEpochMs` INTEGER NOT NULL, PRIMARY KEY(`ownerUid`, `articleId`))");
        // This is the only table without ownerUid. Cache rows are keyed by cacheKey alone and are
        // shared across owners.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ai_result_cache` (`cacheKey` TEXT NOT NULL, `kind` TEXT NOT NULL, `payloadJson` TEXT NOT NULL, `updatedAtEpochMs` INTEGER NOT NULL, PRIMARY KEY(`cacheKey`))");
        // One row per queued operation, keyed by (ownerUid, opId). baseVersion, generation and
        // attemptCount have no defaults, so whoever enqueues a row must set them.
        db.execSQL("CREATE TABLE IF NOT EXISTS `sync_outbox` (`ownerUid` TEXT NOT NULL, `opId` TEXT NOT NULL, `entityType` TEXT NOT NULL, `entityKey` TEXT NOT NULL, `action` TEXT NOT NULL, `payloadJson` TEXT NOT NULL, `baseVersion` INTEGER NOT NULL, `generation` INTEGER NOT NULL, `createdAtEpochMs` INTEGER NOT NULL, `attemptCount` INTEGER NOT NULL, PRIMARY KEY(`ownerUid`, `opId`))");
        // The three-part key gives one row per owner, entity type and entity key. deleted is
        // stored as INTEGER because SQLite has no boolean column type.
        db.execSQL("CREATE TABLE IF NOT EXISTS `sync_metadata` (`ownerUid` TEXT NOT NULL, `entityType` TEXT NOT NULL, `entityKey` TEXT NOT NULL, `serverVersion` INTEGER NOT NULL, `generation` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, PRIMARY KEY(`ownerUid`, `entityType`, `entityKey`))");
        // Keyed by ownerUid alone, so each owner has at most one cursor row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `sync_cursors` (`ownerUid` TEXT NOT NULL, `cursor` INTEGER NOT NULL, PRIMARY KEY(`ownerUid`))");
        // Keyed by eventId rather than articleId, so viewing the same article twice can produce
        // two rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS `browsing_history` (`ownerUid` TEXT NOT NULL, `eventId` TEXT NOT NULL, `articleId` TEXT NOT NULL, `contentVersion` INTEGER NOT NULL, `articleTitle` TEXT NOT NULL, `categoryTag` TEXT NOT NULL, `levelTag` TEXT NOT NULL, `coverUrl` TEXT NOT NULL, `viewedAtEpochMs` INTEGER NOT NULL, PRIMARY KEY(`ownerUid`, `eventId`))");
        // highlightedAtEpochMs is the only column with a DEFAULT (0). The validation below expects
        // that exact default, so the two places must change together.
        db.execSQL("CREATE TABLE IF NOT EXISTS `article_annotations` (`ownerUid` TEXT NOT NULL, `id` TEXT NOT NULL, `articleId` TEXT NOT NULL, `contentVersion` INTEGER NOT NULL, `paragraphId` TEXT NOT NULL, `sentenceId` TEXT NOT NULL, `startOffset` INTEGER NOT NULL, `endOffset` INTEGER NOT NULL, `selectedText` TEXT NOT NULL, `sourceSentenceEn` TEXT NOT NULL, `color` INTEGER NOT NULL, `targetType` TEXT NOT NULL, `targetId` TEXT NOT NULL, `highlightedAtEpochMs` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`ownerUid`, `id`))");
        // This is the schema's only secondary index; it serves lookups that filter annotations by
        // owner and article. Validation expects it under exactly this name, with these columns in
        // this order.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_article_annotations_ownerUid_articleId` ON `article_annotations` (`ownerUid`, `articleId`)");
        // room_master_table holds the schema identity value in a single row with a fixed id.
        // INSERT OR REPLACE rewrites that row instead of adding a second one when tables are
        // recreated.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fa0368e3578f7464d44c59a1fe570a10')");
      }

      // Called when Room falls back to rebuilding the schema. It drops the nine data tables;
      // SQLite drops each table's indices along with it. room_master_table is kept, and the next
      // createAllTables overwrites its row. The registered callbacks are told of the destructive
      // migration only after every drop has run.
      @Override
      public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `vocabulary`");
        db.execSQL("DROP TABLE IF EXISTS `favorite_sentences`");
        db.execSQL("DROP TABLE IF EXISTS `favorite_articles`");
        db.execSQL("DROP TABLE IF EXISTS `ai_result_cache`");
        db.execSQL("DROP TABLE IF EXISTS `sync_outbox`");
        db.execSQL("DROP TABLE IF EXISTS `sync_metadata`");
        db.execSQL("DROP TABLE IF EXISTS `sync_cursors`");
        db.execSQL("DROP TABLE IF EXISTS `browsing_history`");
        db.execSQL("DROP TABLE IF EXISTS `article_annotations`");
        // mCallbacks is null when no callbacks were added to the builder. Copying it into a local
        // means the null check and the loop read the same list.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // The tables already exist by this point because createAllTables ran first. This method only
      // forwards the creation event to the registered callbacks.
      @Override
      public void onCreate(@NonNull SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      // The order matters here. mDatabase is set first, so the database instance has a live
      // handle. The invalidation tracker is then set up on that handle before any callback runs,
      // so changes made by an onOpen callback are already tracked.
      @Override
      public void onOpen(@NonNull SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      // Removes full-text-search sync triggers before migrations run, so that ALTER and copy steps
      // do not fire stale triggers.
      @Override
      public void onPreMigrate(@NonNull SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing needs to happen after migrations; the schema check is done separately in
      // onValidateSchema.
      @Override
      public void onPostMigrate(@NonNull SupportSQLiteDatabase db) {
      }

      // For each table in creation order it builds the expected TableInfo (columns, foreign keys,
      // indices), reads the real one from the database with TableInfo.read and compares them with
      // equals. The first mismatch returns a failed result naming the table and entity class with
      // Expected and Found dumps, and later tables are not checked. Success is returned only after
      // all nine tables match.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull SupportSQLiteDatabase db) {
        // The map is sized to the 14 columns. In each Column the arguments are name, SQLite type,
        // not-null flag, position in the primary key (1-based, 0 when the column is not in it),
        // default value and where the definition came from.
        final HashMap<String, TableInfo.Column> _columnsVocabulary = new HashMap<String, TableInfo.Column>(14);
        // Position 1 for ownerUid and position 2 for id mirror PRIMARY KEY(`ownerUid`, `id`). If
        // the key order on disk were (id, ownerUid), the positions would differ and validation
        // would fail.
        _columnsVocabulary.put("ownerUid", new TableInfo.Column("ownerUid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVocabulary.put("id", new TableInfo.Column("id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVocabulary.put("surface", new TableInfo.Column("surface", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVocabulary.put("lemma", new TableInfo.Column("lemma", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVocabulary.put("articleId", new TableInfo.Column("articleId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVocabulary.put("paragraphId", new TableInfo.Column("paragraphId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVocabulary.put("sentenceId", new TableInfo.Column("sentenceId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVocabulary.put("sourceSentenceEn", new TableInfo.Column("sourceSentenceEn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVocabulary.put("sourceSentenceZh", new TableInfo.Column("sourceSentenceZh", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVocabulary.put("articleTitle", new TableInfo.Column("articleTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVocabulary.put("meaningZh", new TableInfo.Column("meaningZh", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVocabulary.put("note", new TableInfo.Column("note", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVocabulary.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVocabulary.put("addedAtEpochMs", new TableInfo.Column("addedAtEpochMs", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // These tables declare no foreign keys and no indices, so the expected sets stay empty. An
        // extra index added on disk would make the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysVocabulary = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVocabulary = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVocabulary = new TableInfo("vocabulary", _columnsVocabulary, _foreignKeysVocabulary, _indicesVocabulary);
        final TableInfo _existingVocabulary = TableInfo.read(db, "vocabulary");
        // A missing table also fails here, because the TableInfo read from the database then has
        // no columns and cannot equal the expected one.
        if (!_infoVocabulary.equals(_existingVocabulary)) {
          return new RoomOpenHelper.ValidationResult(false, "vocabulary(com.zaltabex.module_reading.data.local.room.VocabularyEntity).\n"
                  + " Expected:\n" + _infoVocabulary + "\n"
                  + " Found:\n" + _existingVocabulary);
        }
        // Same check for favorite_sentences with its 16 columns. highlightRanges is TEXT, so the
        // ranges are held as a single string rather than as rows.
        final HashMap<String, TableInfo.Column> _columnsFavoriteSentences = new HashMap<String, TableInfo.Column>(16);
        _columnsFavoriteSentences.put("ownerUid", new TableInfo.Column("ownerUid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteSentences.put("id", new TableInfo.Column("id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteSentences.put("articleId", new TableInfo.Column("articleId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteSentences.put("paragraphId", new TableInfo.Column("paragraphId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteSentences.put("sentenceId", new TableInfo.Column("sentenceId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteSentences.put("sentenceEn", new TableInfo.Column("sentenceEn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteSentences.put("sentenceZh", new TableInfo.Column("sentenceZh", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteSentences.put("paragraphEn", new TableInfo.Column("paragraphEn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteSentences.put("paragraphZh", new TableInfo.Column("paragraphZh", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteSentences.put("articleTitle", new TableInfo.Column("articleTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteSentences.put("selectedText", new TableInfo.Column("selectedText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteSentences.put("highlightStart", new TableInfo.Column("highlightStart", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteSentences.put("highlightEnd", new TableInfo.Column("highlightEnd", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteSentences.put("highlightRanges", new TableInfo.Column("highlightRanges", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteSentences.put("note", new TableInfo.Column("note", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteSentences.put("addedAtEpochMs", new TableInfo.Column("addedAtEpochMs", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavoriteSentences = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavoriteSentences = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavoriteSentences = new TableInfo("favorite_sentences", _columnsFavoriteSentences, _foreignKeysFavoriteSentences, _indicesFavoriteSentences);
        final TableInfo _existingFavoriteSentences = TableInfo.read(db, "favorite_sentences");
        if (!_infoFavoriteSentences.equals(_existingFavoriteSentences)) {
          return new RoomOpenHelper.ValidationResult(false, "favorite_sentences(com.zaltabex.module_reading.data.local.room.FavoriteSentenceEntity).\n"
                  + " Expected:\n" + _infoFavoriteSentences + "\n"
                  + " Found:\n" + _existingFavoriteSentences);
        }
        // Same check for favorite_articles. Here articleId, not a separate id, is the second key
        // column.
        final HashMap<String, TableInfo.Column> _columnsFavoriteArticles = new HashMap<String, TableInfo.Column>(9);
        _columnsFavoriteArticles.put("ownerUid", new TableInfo.Column("ownerUid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteArticles.put("articleId", new TableInfo.Column("articleId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteArticles.put("titleZh", new TableInfo.Column("titleZh", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteArticles.put("titleEn", new TableInfo.Column("titleEn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteArticles.put("categoryTag", new TableInfo.Column("categoryTag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteArticles.put("levelTag", new TableInfo.Column("levelTag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteArticles.put("coverUrl", new TableInfo.Column("coverUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteArticles.put("readMinutes", new TableInfo.Column("readMinutes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteArticles.put("favoritedAtEpochMs", new TableInfo.Column("favoritedAtEpochMs", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavoriteArticles = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavoriteArticles = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavoriteArticles = new TableInfo("favorite_articles", _columnsFavoriteArticles, _foreignKeysFavoriteArticles, _indicesFavoriteArticles);
        final TableInfo _existingFavoriteArticles = TableInfo.read(db, "favorite_articles");
        if (!_infoFavoriteArticles.equals(_existingFavoriteArticles)) {
          return new RoomOpenHelper.ValidationResult(false, "favorite_articles(com.zaltabex.module_reading.data.local.room.FavoriteArticleEntity).\n"
                  + " Expected:\n" + _infoFavoriteArticles + "\n"
                  + " Found:\n" + _existingFavoriteArticles);
        }
        // ai_result_cache has a single-column key, so cacheKey alone carries key position 1.
        final HashMap<String, TableInfo.Column> _columnsAiResultCache = new HashMap<String, TableInfo.Column>(4);
        _columnsAiResultCache.put("cacheKey", new TableInfo.Column("cacheKey", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiResultCache.put("kind", new TableInfo.Column("kind", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiResultCache.put("payloadJson", new TableInfo.Column("payloadJson", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiResultCache.put("updatedAtEpochMs", new TableInfo.Column("updatedAtEpochMs", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAiResultCache = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAiResultCache = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAiResultCache = new TableInfo("ai_result_cache", _columnsAiResultCache, _foreignKeysAiResultCache, _indicesAiResultCache);
        final TableInfo _existingAiResultCache = TableInfo.read(db, "ai_result_cache");
        if (!_infoAiResultCache.equals(_existingAiResultCache)) {
          return new RoomOpenHelper.ValidationResult(false, "ai_result_cache(com.zaltabex.module_reading.data.local.room.AiResultCacheEntity).\n"
                  + " Expected:\n" + _infoAiResultCache + "\n"
                  + " Found:\n" + _existingAiResultCache);
        }
        // The outbox check requires the (ownerUid, opId) key and all four INTEGER bookkeeping
        // columns as NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsSyncOutbox = new HashMap<String, TableInfo.Column>(10);
        _columnsSyncOutbox.put("ownerUid", new TableInfo.Column("ownerUid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncOutbox.put("opId", new TableInfo.Column("opId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncOutbox.put("entityType", new TableInfo.Column("entityType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncOutbox.put("entityKey", new TableInfo.Column("entityKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncOutbox.put("action", new TableInfo.Column("action", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncOutbox.put("payloadJson", new TableInfo.Column("payloadJson", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncOutbox.put("baseVersion", new TableInfo.Column("baseVersion", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncOutbox.put("generation", new TableInfo.Column("generation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncOutbox.put("createdAtEpochMs", new TableInfo.Column("createdAtEpochMs", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncOutbox.put("attemptCount", new TableInfo.Column("attemptCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSyncOutbox = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSyncOutbox = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSyncOutbox = new TableInfo("sync_outbox", _columnsSyncOutbox, _foreignKeysSyncOutbox, _indicesSyncOutbox);
        final TableInfo _existingSyncOutbox = TableInfo.read(db, "sync_outbox");
        if (!_infoSyncOutbox.equals(_existingSyncOutbox)) {
          return new RoomOpenHelper.ValidationResult(false, "sync_outbox(com.zaltabex.module_reading.data.local.room.SyncOutboxEntity).\n"
                  + " Expected:\n" + _infoSyncOutbox + "\n"
                  + " Found:\n" + _existingSyncOutbox);
        }
        // sync_metadata is the one table with a three-column key. Here entityKey takes key
        // position 3, after ownerUid at 1 and entityType at 2.
        final HashMap<String, TableInfo.Column> _columnsSyncMetadata = new HashMap<String, TableInfo.Column>(6);
        _columnsSyncMetadata.put("ownerUid", new TableInfo.Column("ownerUid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncMetadata.put("entityType", new TableInfo.Column("entityType", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncMetadata.put("entityKey", new TableInfo.Column("entityKey", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncMetadata.put("serverVersion", new TableInfo.Column("serverVersion", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncMetadata.put("generation", new TableInfo.Column("generation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncMetadata.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSyncMetadata = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSyncMetadata = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSyncMetadata = new TableInfo("sync_metadata", _columnsSyncMetadata, _foreignKeysSyncMetadata, _indicesSyncMetadata);
        final TableInfo _existingSyncMetadata = TableInfo.read(db, "sync_metadata");
        if (!_infoSyncMetadata.equals(_existingSyncMetadata)) {
          return new RoomOpenHelper.ValidationResult(false, "sync_metadata(com.zaltabex.module_reading.data.local.room.SyncMetadataEntity).\n"
                  + " Expected:\n" + _infoSyncMetadata + "\n"
                  + " Found:\n" + _existingSyncMetadata);
        }
        // A two-column table: ownerUid is the whole key and cursor is the only value column.
        final HashMap<String, TableInfo.Column> _columnsSyncCursors = new HashMap<String, TableInfo.Column>(2);
        _columnsSyncCursors.put("ownerUid", new TableInfo.Column("ownerUid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncCursors.put("cursor", new TableInfo.Column("cursor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSyncCursors = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSyncCursors = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSyncCursors = new TableInfo("sync_cursors", _columnsSyncCursors, _foreignKeysSyncCursors, _indicesSyncCursors);
        final TableInfo _existingSyncCursors = TableInfo.read(db, "sync_cursors");
        if (!_infoSyncCursors.equals(_existingSyncCursors)) {
          return new RoomOpenHelper.ValidationResult(false, "sync_cursors(com.zaltabex.module_reading.data.local.room.SyncCursorEntity).\n"
                  + " Expected:\n" + _infoSyncCursors + "\n"
                  + " Found:\n" + _existingSyncCursors);
        }
        // Same pattern for browsing_history, keyed by (ownerUid, eventId).
        final HashMap<String, TableInfo.Column> _columnsBrowsingHistory = new HashMap<String, TableInfo.Column>(9);
        _columnsBrowsingHistory.put("ownerUid", new TableInfo.Column("ownerUid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrowsingHistory.put("eventId", new TableInfo.Column("eventId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrowsingHistory.put("articleId", new TableInfo.Column("articleId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrowsingHistory.put("contentVersion", new TableInfo.Column("contentVersion", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrowsingHistory.put("articleTitle", new TableInfo.Column("articleTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrowsingHistory.put("categoryTag", new TableInfo.Column("categoryTag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrowsingHistory.put("levelTag", new TableInfo.Column("levelTag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrowsingHistory.put("coverUrl", new TableInfo.Column("coverUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrowsingHistory.put("viewedAtEpochMs", new TableInfo.Column("viewedAtEpochMs", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBrowsingHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBrowsingHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBrowsingHistory = new TableInfo("browsing_history", _columnsBrowsingHistory, _foreignKeysBrowsingHistory, _indicesBrowsingHistory);
        final TableInfo _existingBrowsingHistory = TableInfo.read(db, "browsing_history");
        if (!_infoBrowsingHistory.equals(_existingBrowsingHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "browsing_history(com.zaltabex.module_reading.data.local.room.BrowsingHistoryEntity).\n"
                  + " Expected:\n" + _infoBrowsingHistory + "\n"
                  + " Found:\n" + _existingBrowsingHistory);
        }
        // annotations is the only table whose expected layout includes an index and a column
        // default.
        final HashMap<String, TableInfo.Column> _columnsArticleAnnotations = new HashMap<String, TableInfo.Column>(14);
        _columnsArticleAnnotations.put("ownerUid", new TableInfo.Column("ownerUid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleAnnotations.put("id", new TableInfo.Column("id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleAnnotations.put("articleId", new TableInfo.Column("articleId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleAnnotations.put("contentVersion", new TableInfo.Column("contentVersion", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleAnnotations.put("paragraphId", new TableInfo.Column("paragraphId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleAnnotations.put("sentenceId", new TableInfo.Column("sentenceId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleAnnotations.put("startOffset", new TableInfo.Column("startOffset", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleAnnotations.put("endOffset", new TableInfo.Column("endOffset", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleAnnotations.put("selectedText", new TableInfo.Column("selectedText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleAnnotations.put("sourceSentenceEn", new TableInfo.Column("sourceSentenceEn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleAnnotations.put("color", new TableInfo.Column("color", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleAnnotations.put("targetType", new TableInfo.Column("targetType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleAnnotations.put("targetId", new TableInfo.Column("targetId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The default is the text "0", matching DEFAULT 0 in the CREATE statement. A table that
        // has the column with no default would fail this check.
        _columnsArticleAnnotations.put("highlightedAtEpochMs", new TableInfo.Column("highlightedAtEpochMs", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysArticleAnnotations = new HashSet<TableInfo.ForeignKey>(0);
        // The set is sized 1 for the single index. The index arguments are name, unique flag
        // (false here), column list and per-column sort order, both columns ASC.
        final HashSet<TableInfo.Index> _indicesArticleAnnotations = new HashSet<TableInfo.Index>(1);
        _indicesArticleAnnotations.add(new TableInfo.Index("index_article_annotations_ownerUid_articleId", false, Arrays.asList("ownerUid", "articleId"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoArticleAnnotations = new TableInfo("article_annotations", _columnsArticleAnnotations, _foreignKeysArticleAnnotations, _indicesArticleAnnotations);
        final TableInfo _existingArticleAnnotations = TableInfo.read(db, "article_annotations");
        if (!_infoArticleAnnotations.equals(_existingArticleAnnotations)) {
          return new RoomOpenHelper.ValidationResult(false, "article_annotations(com.zaltabex.module_reading.data.local.room.ArticleAnnotationEntity).\n"
                  + " Expected:\n" + _infoArticleAnnotations + "\n"
                  + " Found:\n" + _existingArticleAnnotations);
        }
        // Reached only when all nine tables matched; a null message accompanies success.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "fa0368e3578f7464d44c59a1fe570a10", "e2a6ecbe2f72c195922939dc93322f7b");
    // The configuration carries the application context and database name from the Room builder
    // config, plus the callback that routes lifecycle events to the delegate.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    // The factory in config decides which SQLite implementation backs the helper. This helper is
    // what the base class returns from getOpenHelper().
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Builds the tracker that records which of the nine tables changed, so that observers of those
  // tables can be notified. Both maps are empty because the schema has no full-text shadow tables
  // and no views. A table left out of this list cannot be named by an observer.
  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "vocabulary","favorite_sentences","favorite_articles","ai_result_cache","sync_outbox","sync_metadata","sync_cursors","browsing_history","article_annotations");
  }

  // Deletes every row of the nine tables but keeps the tables, the index and room_master_table.
  // assertNotMainThread rejects a call from the main thread unless the builder allowed main-thread
  // queries.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes share one transaction: if any statement throws, setTransactionSuccessful is
      // skipped and endTransaction rolls every table back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `vocabulary`");
      _db.execSQL("DELETE FROM `favorite_sentences`");
      _db.execSQL("DELETE FROM `favorite_articles`");
      _db.execSQL("DELETE FROM `ai_result_cache`");
      _db.execSQL("DELETE FROM `sync_outbox`");
      _db.execSQL("DELETE FROM `sync_metadata`");
      _db.execSQL("DELETE FROM `sync_cursors`");
      _db.execSQL("DELETE FROM `browsing_history`");
      _db.execSQL("DELETE FROM `article_annotations`");
      super.setTransactionSuccessful();
    } finally {
      // The cleanup sits in finally so the transaction is always ended, whether the deletes
      // succeeded or failed.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If the caller had an outer transaction open,
      // it is still active after endTransaction, and the vacuum is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the type converter classes its implementation declares it needs.
  // The base class uses this map to match those needs against the converters supplied on the
  // builder.
  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each entry asks the DAO implementation class statically, so no DAO instance is created just
    // to build this map.
    _typeConvertersMap.put(VocabularyDao.class, VocabularyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FavoriteSentenceDao.class, FavoriteSentenceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FavoriteArticleDao.class, FavoriteArticleDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AiResultCacheDao.class, AiResultCacheDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SyncDao.class, SyncDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BrowsingHistoryDao.class, BrowsingHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ArticleAnnotationDao.class, ArticleAnnotationDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns an empty set: no auto-migration spec classes are declared, so none have to be supplied
  // on the builder.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns an empty list, so no automatic migrations exist. Moving from an older schema version
  // relies on migrations given to the builder or on destructive fallback.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Uses double-checked locking. The first read of the volatile field takes no lock. Inside the
  // lock the null check is repeated, so two racing threads end up with the same instance.
  @Override
  public VocabularyDao vocabularyDao() {
    if (_vocabularyDao != null) {
      return _vocabularyDao;
    } else {
      // The lock is this database object, shared with every other DAO accessor, so first-time
      // creations of different DAOs also wait for one another.
      synchronized(this) {
        if(_vocabularyDao == null) {
          _vocabularyDao = new VocabularyDao_Impl(this);
        }
        return _vocabularyDao;
      }
    }
  }

  // Same lazy pattern as vocabularyDao(). The implementation receives this database, so its
  // queries use the helper and tracker set up above.
  @Override
  public FavoriteSentenceDao favoriteSentenceDao() {
    if (_favoriteSentenceDao != null) {
      return _favoriteSentenceDao;
    } else {
      synchronized(this) {
        if(_favoriteSentenceDao == null) {
          _favoriteSentenceDao = new FavoriteSentenceDao_Impl(this);
        }
        return _favoriteSentenceDao;
      }
    }
  }

  // Same lazy pattern. After the first call every caller gets the one cached
  // FavoriteArticleDao_Impl.
  @Override
  public FavoriteArticleDao favoriteArticleDao() {
    if (_favoriteArticleDao != null) {
      return _favoriteArticleDao;
    } else {
      synchronized(this) {
        if(_favoriteArticleDao == null) {
          _favoriteArticleDao = new FavoriteArticleDao_Impl(this);
        }
        return _favoriteArticleDao;
      }
    }
  }

  // Same lazy pattern. This DAO works on the only table that is not split by ownerUid.
  @Override
  public AiResultCacheDao aiResultCacheDao() {
    if (_aiResultCacheDao != null) {
      return _aiResultCacheDao;
    } else {
      synchronized(this) {
        if(_aiResultCacheDao == null) {
          _aiResultCacheDao = new AiResultCacheDao_Impl(this);
        }
        return _aiResultCacheDao;
      }
    }
  }

  // Same lazy pattern. One SyncDao_Impl serves the outbox, metadata and cursor tables through this
  // database.
  @Override
  public SyncDao syncDao() {
    if (_syncDao != null) {
      return _syncDao;
    } else {
      synchronized(this) {
        if(_syncDao == null) {
          _syncDao = new SyncDao_Impl(this);
        }
        return _syncDao;
      }
    }
  }

  // Same lazy pattern. The instance is created once and then returned without locking.
  @Override
  public BrowsingHistoryDao browsingHistoryDao() {
    if (_browsingHistoryDao != null) {
      return _browsingHistoryDao;
    } else {
      synchronized(this) {
        if(_browsingHistoryDao == null) {
          _browsingHistoryDao = new BrowsingHistoryDao_Impl(this);
        }
        return _browsingHistoryDao;
      }
    }
  }

  // Same lazy pattern. This is the DAO for the table that has the index and the defaulted column.
  @Override
  public ArticleAnnotationDao articleAnnotationDao() {
    if (_articleAnnotationDao != null) {
      return _articleAnnotationDao;
    } else {
      synchronized(this) {
        if(_articleAnnotationDao == null) {
          _articleAnnotationDao = new ArticleAnnotationDao_Impl(this);
        }
        return _articleAnnotationDao;
      }
    }
  }
}
