package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import app.ui.lambda.AppHelpers;

/**
 * Routes of group "usermodule" (paths /usermodule/...), from the table in AppHelpers.
 */
public class ARouter$$Group$$usermodule implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        AppHelpers.loadGroup("usermodule", atlas);
    }
}
