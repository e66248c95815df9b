/*
 * Drives DeviceOAID directly through a module tied to a fresh activity. Each answer the callback
 * gets is collected in a list, and the test compares the list's text, so key names, quoting and
 * order all matter.
 */
package com.dalvebex.oaid.device;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.provider.Settings;

import com.alibaba.fastjson.JSONObject;

import io.dcloud.feature.uniapp.common.UniSDKInstance;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeviceOAIDTest {
    private final List<Object> answers = new ArrayList<>();
    private Activity activity;
    private DeviceOAID module;

    @Before
    public void setUp() {
        activity = Robolectric.setupActivity(Activity.class);
        module = new DeviceOAID();
        module.mUniSDKInstance = new UniSDKInstance(activity);
    }

    @Test
    public void getOaidAnswersTheDevicesOaidOrTheTextNull() {
        // No oaid setting exists yet, so this first call must answer with the text null rather
        // than leaving out the key.
        module.getOaid(new JSONObject(), answers::add);
        // The DeviceID stub reads this setting at call time, so only the second call sees it.
        Settings.Global.putString(activity.getContentResolver(), "oaid", "6a1d-oaid");
        module.getOaid(new JSONObject(), answers::add);
        // List.toString joins the entries with a comma and a space inside brackets, which gives
        // the expected form.
        assertEquals("[{\"oaid\":\"null\"}, {\"oaid\":\"6a1d-oaid\"}]", answers.toString());
    }

    @Test
    public void registerForOaidAnswersSuccess() {
        module.registerForOaid(new JSONObject(), answers::add);
        // The test expects exactly one answer, the fixed success text under res.
        assertEquals("[{\"res\":\"注册成功\"}]", answers.toString());
    }
}
