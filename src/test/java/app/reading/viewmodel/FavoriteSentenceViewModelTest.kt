package app.reading.viewmodel

import app.reading.model.LoadState
import app.reading.support.StandInUser
import app.reading.sync.ReadingRepository
import com.zaltabex.module_reading.data.local.LocalFavoriteSentenceItem
import com.zaltabex.module_reading.data.local.room.LearningDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** E2: the favourite-sentence detail loads the sentence with its analysis, and a note written there is stored. */
@RunWith(RobolectricTestRunner::class)
class FavoriteSentenceViewModelTest {
    @Test
    fun detailLoadsTheSentenceAndStoresItsNote() = runBlocking {
        val owner = StandInUser.signIn("13900000403").ownerUid
        ReadingRepository.getInstance(StandInUser.app).saveFavoriteSentence(LocalFavoriteSentenceItem("fs-2", "art-004", "p1", "s1",
            "Yawning is also contagious.", "打哈欠也会传染。", "Yawning is also contagious.", "打哈欠也会传染。", "我们为什么打哈欠？",
            "Yawning is also contagious.", 0, 27))

        val vm = FavoriteSentenceViewModel(StandInUser.app, "fs-2")
        StandInUser.await { vm.uiState.value.loadState == LoadState.SUCCESS }
        assertEquals("Yawning is also contagious.", vm.uiState.value.local.sentenceEn)
        assertNotNull(vm.uiState.value.detail)

        vm.updateNote("传染")
        StandInUser.await { vm.uiState.value.local?.note == "传染" }
        assertEquals("传染", LearningDatabase.getInstance(StandInUser.app).favoriteSentenceDao().getById(owner, "fs-2")!!.note)
    }
}
