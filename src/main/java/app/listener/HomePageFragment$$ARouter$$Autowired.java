/*
 * Copies the "name" string from a HomePageFragment's arguments bundle into its receivedParam field
 * when ARouter calls inject with that fragment.
 */
package app.listener;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class HomePageFragment$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        HomePageFragment substitute = (HomePageFragment)target;
        // The field's current value is passed as the default, so it stays unchanged when "name" is
        // absent; the fragment must already have an arguments bundle.
        substitute.receivedParam = substitute.getArguments().getString("name", substitute.receivedParam);
    }
}
