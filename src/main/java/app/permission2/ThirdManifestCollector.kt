package app.permission2

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import com.sy.module_permission_center_hmy.data.entity.ThirdManifestData
import com.sy.module_permission_center_hmy.entity.PermissionData

/**
 * 从数据库读取第三方清单，并发展开后逐批 emit 到通道。
 */
class ThirdManifestCollector(
    private val repository: ThirdManifestRepository
) {
    suspend fun collect() {
        val thirds = repository.thirdManifestDao.queryThirdManifest() as Flow<List<ThirdManifestData>>

        // 将单个清单映射为流的逻辑封装在 ManifestLoader 中
        val loader = ManifestLoader(repository, null)

        // 使用默认并发度合并各个清单产出的流
        val flattenFlow = thirds.flatMapMerge { thirdManifest ->
            loader.asFlow(thirdManifest)
        }

        // 把每个合并后的列表写入通道
        val emitter = PermissionListEmitter(repository)
        // collectLatest cancels an emit still running when a newer merged list arrives, so
        // intermediate lists can be dropped.
        flattenFlow.collectLatest { emitter.emit(it) }
    }
}

/**
 * One manifest list run through the loader (a suspend lambda from the rows to the list that goes
 * to the channel), as a flow of that single list.
 */
@Suppress("UNCHECKED_CAST")
private fun ManifestLoader.asFlow(manifests: List<ThirdManifestData>): Flow<List<PermissionData>> = flow {
    emit((this@asFlow as suspend (List<ThirdManifestData>) -> Any?)(manifests) as List<PermissionData>)
}
