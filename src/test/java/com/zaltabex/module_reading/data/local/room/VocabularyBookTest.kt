/*
 * The test opens an in-memory LearningDatabase that allows main-thread queries, since runBlocking
 * runs every DAO call on the test thread. It stores three learning words for two owners and marks
 * one mastered by updating its row. It then reads the result back through a count, two flows and a
 * plain list, and closes the database at the end.
 */
package com.zaltabex.module_reading.data.local.room

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The vocabulary book: a mastered word leaves the learning list and count, and each account sees only its own words. */
@RunWith(RobolectricTestRunner::class)
class VocabularyBookTest {
    /**
     * The id is reused in three text positions, so only owner, id, status and time vary between
     * rows.
     */
    private fun word(owner: String, id: String, status: String, at: Long) = VocabularyEntity(
        owner, id, id, id, "a1", "p1", "s1", "en", "zh", "title", "意思", "", status, at
    )

    @Test
    fun masteringAWordMovesItOutOfLearningPerAccount() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), LearningDatabase::class.java)
            .allowMainThreadQueries().build()
        val dao = db.vocabularyDao()
        dao.upsert(word("u1", "apple", "learning", 1L))
        dao.upsert(word("u1", "pear", "learning", 2L))
        dao.upsert(word("u2", "plum", "learning", 3L))

        // Same owner and id with a new status, so the existing row is changed rather than a new
        // one added.
        dao.update(word("u1", "apple", "mastered", 1L))

        assertEquals(1, dao.countLearning("u1"))
        // first() takes the flow's current list; the assertion expects only pear here, so a
        // mastered word leaves this list.
        assertEquals(listOf("pear"), (dao.observeAll("u1").first() as List<*>).map { (it as VocabularyEntity).id })
        assertEquals(listOf("apple"), (dao.observeByStatus("u1", "mastered").first() as List<*>).map { (it as VocabularyEntity).id })
        // u2 sees only its own word, even though u1's words share the table.
        assertEquals(listOf("plum"), dao.listAll("u2").map { it.id })
        db.close()
    }
}
