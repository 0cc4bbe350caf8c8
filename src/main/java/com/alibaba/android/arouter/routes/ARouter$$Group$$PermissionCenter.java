package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import app.ui.lambda.AppHelpers;

/**
 * Routes of group "PermissionCenter" (paths /PermissionCenter/...), from the table in AppHelpers.
 */
public class ARouter$$Group$$PermissionCenter implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        AppHelpers.loadGroup("PermissionCenter", atlas);
    }
}
