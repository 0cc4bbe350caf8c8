// Stand-in for the Kuaishou ad SDK (not served by any registry): video play config of feed and native ads.
package com.kwad.components.core.internal.api;

public class KSAdVideoPlayConfigImpl {
    public void setVideoSoundEnable(boolean enable) {
    }
}
