// Stand-in for the one-key login SDK (com.mobile.auth.gatewayauth, not served).
// Delegate for the custom layout of the login page; the stand-in never shows that page, so
// onViewCreated is not called and findViewById finds nothing.
package com.mobile.auth.gatewayauth.ui;

import android.view.View;

public abstract class AbstractPnsViewDelegate {
    private View rootView;

    public abstract void onViewCreated(View view);

    public View getRootView() {
        return rootView;
    }

    public View findViewById(int id) {
        return rootView == null ? null : rootView.findViewById(id);
    }
}
