package app.permission2

import com.sy.module_permission_center_hmy.entity.PermissionData

/**
 * 负责把各个 loader 产出的 List<PermissionData> 逐批 emit 到派发通道。
 */
class PermissionListEmitter(
    private val repository: ThirdManifestRepository
) {
    suspend fun emit(source: List<PermissionData>) {
        // This suspends for as long as the scheduler's emit does.
        repository.scheduler.emit(source)
    }
}
