package com.example.ligup.ligup.testutil

import android.widget.TabHost
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowTabHost

/**
 * TabHost as on a device: choosing the tab already shown does nothing. Robolectric's shadow calls
 * the change listener again, so screens whose listener re-selects the current tab
 * (selectTabHostItem) would loop.
 */
@Implements(TabHost::class)
class ShadowDeviceTabHost : ShadowTabHost() {
    /**
     * -1 matches no tab, so the first call goes through whatever its index.
     */
    private var shown = -1

    @Implementation
    override fun setCurrentTab(index: Int) {
        // Choosing the tab already shown stops here, so its listener is not called again.
        if (index == shown) return
        shown = index
        super.setCurrentTab(index)
    }
}
