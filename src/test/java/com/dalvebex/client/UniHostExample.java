/*
 * Runs the uni-app host's side under Robolectric on a fresh activity. It first copies the
 * android.id and oaid system properties into the device settings. It then builds every module
 * listed in the app's dcloud_uniplugins.json and calls DeviceOAID and AndroidUUID methods by name,
 * printing each answer. Last, it plays the user granting AndroidUUID's storage request.
 * UniPluginsTest reuses loadModules.
 */
package com.dalvebex.client;

import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.provider.Settings;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import io.dcloud.feature.uniapp.bridge.UniJSCallback;
import io.dcloud.feature.uniapp.common.UniModule;
import io.dcloud.feature.uniapp.common.UniSDKInstance;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;

/**
 * The start: does the uni-app host's part under Robolectric, on the device state given on the command line:
 * mvn -B test -Dtest=UniHostExample -Dandroid.id=ID [-Doaid=OAID]
 */
@RunWith(RobolectricTestRunner.class)
public class UniHostExample {

    /** Creates, for the page, each module that the app's dcloud_uniplugins.json registers, by its name. */
    static Map<String, UniModule> loadModules(Activity page) throws Exception {
        // A LinkedHashMap keeps the modules in the order the JSON lists them; a later plugin with
        // a name already seen replaces the earlier module but keeps its first position.
        Map<String, UniModule> modules = new LinkedHashMap<>();
        try (InputStream in = page.getAssets().open("dcloud_uniplugins.json")) {
            JSONObject config = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            for (Object group : config.getJSONArray("nativePlugins")) {
                for (Object entry : ((JSONObject) group).getJSONArray("plugins")) {
                    JSONObject plugin = (JSONObject) entry;
                    // The class needs an accessible no-argument constructor; a missing class or
                    // constructor throws and stops the whole load, not just that plugin.
                    UniModule module = (UniModule) Class.forName(plugin.getString("class")).getDeclaredConstructor().newInstance();
                    // Each module gets its own UniSDKInstance, but they all wrap the same page, so
                    // getContext gives every module this activity.
                    module.mUniSDKInstance = new UniSDKInstance(page);
                    modules.put(plugin.getString("name"), module);
                }
            }
        }
        return modules;
    }

    private static void call(Map<String, UniModule> modules, String name, String method) throws Exception {
        UniModule module = modules.get(name);
        // Prints each answer as module.method followed by the data, for example
        // DeviceOAID.getOaid: and then the answer.
        UniJSCallback callback = data -> System.out.println(name + "." + method + ": " + data);
        // getMethod finds only public methods taking exactly (JSONObject, UniJSCallback). A name
        // missing from the map makes module null, and getClass then throws. The empty JSONObject
        // passes no options.
        module.getClass().getMethod(method, JSONObject.class, UniJSCallback.class).invoke(module, new JSONObject(), callback);
    }

    @Test
    public void run() throws Exception {
        Activity page = Robolectric.setupActivity(Activity.class);
        // The settings must be written before the calls, because the DeviceID stub reads the
        // global oaid setting at each call.
        Settings.Secure.putString(page.getContentResolver(), Settings.Secure.ANDROID_ID, System.getProperty("android.id"));
        Settings.Global.putString(page.getContentResolver(), "oaid", System.getProperty("oaid"));
        Map<String, UniModule> modules = loadModules(page);
        call(modules, "DeviceOAID", "registerForOaid");
        call(modules, "DeviceOAID", "getOaid");
        call(modules, "AndroidUUID", "getUUID");
        // The user grants the storage request, and the runtime hands the answer to the module.
        PermissionsRequest request = shadowOf(page).getLastRequestedPermission();
        // There is one grant result per entry of requestedPermissions, which AndroidUUIDTest shows
        // to be READ then WRITE external storage.
        modules.get("AndroidUUID").onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PERMISSION_GRANTED, PERMISSION_GRANTED});
    }
}
