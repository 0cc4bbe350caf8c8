/*
 * Holds the manifest DAO from the shared ThirdManifestDatabase instance and a state flow that
 * starts as an empty list. scheduler is the writable side, and repository is a read-only StateFlow
 * view of the same value.
 */
package app.permission2;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import com.sy.module_permission_center_hmy.data.ThirdManifestDatabase;
import com.sy.module_permission_center_hmy.data.dao.ThirdManifestDao;

import app.viewmodel.BaseViewModel;

import kotlin.collections.EmptyList;


public final class ThirdManifestRepository extends BaseViewModel {
    public final ThirdManifestDao thirdManifestDao;

    public final MutableStateFlow scheduler;

    public final StateFlow repository;

    public ThirdManifestRepository() {

        thirdManifestDao = ThirdManifestDatabase.Companion.getInstance().dao();


        scheduler = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
        repository = FlowKt.asStateFlow(scheduler);
    }
}
