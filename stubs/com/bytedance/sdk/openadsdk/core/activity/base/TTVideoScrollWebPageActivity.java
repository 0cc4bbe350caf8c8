// Stand-in for the ad SDK's scrolling video landing-page activity
// (com.bytedance.sdk.openadsdk.core.activity.base.TTVideoScrollWebPageActivity): only the members its listeners use.
package com.bytedance.sdk.openadsdk.core.activity.base;

import com.lorradex.mvt.TTScrollView;

public class TTVideoScrollWebPageActivity extends TTVideoWebPageActivity {
    /** The page's scroll view; none until the page is built. */
    public TTScrollView OooOoo;
}
