package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import app.ui.lambda.AppHelpers;

/**
 * Routes of group "home" (paths /home/...), from the table in AppHelpers.
 */
public class ARouter$$Group$$home implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        AppHelpers.loadGroup("home", atlas);
    }
}
