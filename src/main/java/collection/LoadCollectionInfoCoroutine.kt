/*
 * Builds the collection-info rows for the activity from a permission list. For each permission it
 * reads a stored grant time and formats it. It then appends a CollectionInfo to the activity's
 * item list. Finally it submits the flattened rows to the activity's adapter. The function
 * suspends on each store read, so the list is submitted only after every read has finished.
 */
package collection

import app.permission.PermissionSettings
import app.permission.CombinedFlow as PermissionValueFlow
import app.util.firstOrThrow
import app.util.flowOnContext
import com.sy.module_permission_center_hmy.collectlist.CollectionInfoListActivity
import com.sy.module_permission_center_hmy.entity.PermissionData
import java.util.Date

suspend fun loadCollectionInfo(
    manifestData: List<PermissionData>,
    activity: CollectionInfoListActivity
) {
    manifestData.forEach { item ->
        // Read the time stored for this permission
        val dataStore = with(PermissionSettings) { activity.dataStore }
        // The lookup uses the permission as key with default 0, so an unset entry yields 0 and
        // falls to the unknown-time text below.
        val timeIsLong = PermissionValueFlow(dataStore.data, item.permission, 0)
            .flowOnContext(PermissionSettings.flowContext)
            .firstOrThrow() as Long
        val collectionTime = if (timeIsLong > 0) activity.dateFormat.format(Date(timeIsLong)) else "未知"
        // Columns: data type, purpose, scene, collecting party, collected or not, grant time.
        val info = CollectionInfo(
            item.name,
            item.describe,
            item.useScenario,
            "本APP",
            if (item.switch) "已收集" else "未收集",
            if (item.switch) collectionTime else "/"
        )
        // Items are appended to the list the activity already holds, so each call adds another
        // full set.
        activity.items.add(info)
    }
    // Each CollectionInfo expands to its own rows through toListItems, and the whole list is
    // resubmitted.
    activity.infoListAdapter.submitList(activity.items.flatMap { it.toListItems() })
}
