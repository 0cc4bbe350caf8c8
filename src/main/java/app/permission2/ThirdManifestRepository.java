package app.permission2;

import com.sy.module_permission_center_hmy.data.ThirdManifestDatabase;
import com.sy.module_permission_center_hmy.data.dao.ThirdManifestDao;

import app.viewmodel.BaseViewModel;

import o00oOOo0.o000OOo0_2;

import app.flow.MutableStateHolder;
import app.flow.StateFlowHolder;
import app.flow.FlowFactory;

public final class ThirdManifestRepository extends BaseViewModel {
    public final ThirdManifestDao thirdManifestDao;

    public final StateFlowHolder scheduler;

    public final MutableStateHolder repository;

    public ThirdManifestRepository() {

        thirdManifestDao = ThirdManifestDatabase.Companion.getInstance().dao();


        scheduler = FlowFactory.create(o000OOo0_2.OooO0oo);
        repository = new MutableStateHolder(scheduler);
    }
}
