package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import app.ui.lambda.AppHelpers;

/**
 * Routes of group "route" (paths /route/...), from the table in AppHelpers.
 */
public class ARouter$$Group$$route implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        AppHelpers.loadGroup("route", atlas);
    }
}
