package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Route root of the app, in the form ARouter's compiler generates: one group per first path
 * segment of the @Route paths (table in app.ui.lambda.AppHelpers).
 */
public class ARouter$$Root$$app implements IRouteRoot {
    @Override
    public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
        routes.put("route", ARouter$$Group$$route.class);
        routes.put("home", ARouter$$Group$$home.class);
        routes.put("usermodule", ARouter$$Group$$usermodule.class);
        routes.put("PermissionCenter", ARouter$$Group$$PermissionCenter.class);
    }
}
