/*
 * Hosts a tablet web page screen by overriding createContentFragment from BaseActivity, returning
 * a new TabletWebPageFragment on each call as its content.
 */
package com.zaltabex.module_reading.ui.mine;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.Fragment;

import ui.mine.TabletWebPageFragment;

import base.ui.BaseActivity;

@StabilityInferred(parameters = 1)
public final class TabletWebPageActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final Fragment createContentFragment() {
        return new TabletWebPageFragment();
    }
}
