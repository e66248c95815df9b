/*
 * Checks that loadModules, run on a fresh activity, builds exactly two modules from the app's
 * assets, each found under its own name with its expected class.
 */
package com.dalvebex.client;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.dalvebex.oaid.device.DeviceOAID;

import io.dcloud.feature.uniapp.common.UniModule;
import io.dcloud.ymq.AndroidUUID;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UniPluginsTest {
    @Test
    public void theHostFindsBothModulesByNameInTheAppsAssets() throws Exception {
        Map<String, UniModule> modules = UniHostExample.loadModules(Robolectric.setupActivity(Activity.class));
        assertEquals(DeviceOAID.class, modules.get("DeviceOAID").getClass());
        assertEquals(AndroidUUID.class, modules.get("AndroidUUID").getClass());
        // The size check fails if the JSON registers any further plugin, even one whose class
        // loads.
        assertEquals(2, modules.size());
    }
}
