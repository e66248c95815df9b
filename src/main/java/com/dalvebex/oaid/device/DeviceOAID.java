/*
 * Exposes two JavaScript-callable methods to the uni-app page. Each registers the OAID library
 * with the application context. One then reports the device's OAID. The other only confirms that
 * registration has happened. Results go back through the UniJSCallback passed to each call.
 */
package com.dalvebex.oaid.device;

import android.app.Application;

import com.alibaba.fastjson.JSONObject;
import com.github.gzuliyujiang.oaid.DeviceID;
import com.github.gzuliyujiang.oaid.DeviceIdentifier;
import com.github.gzuliyujiang.oaid.IGetter;

import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;
import io.dcloud.feature.uniapp.common.UniModule;

public class DeviceOAID extends UniModule {

    String TAG = "OaidMagicOS";

    private UniJSCallback callback;

    /**
     * Runs off the UI thread. The answer arrives asynchronously through the listener, not on
     * return.
     */
    @UniJSMethod(uiThread = false)
    public void getOaid(JSONObject options, UniJSCallback callback) {
        // Registration comes before the lookup, so getOAID runs with the library already
        // registered.
        DeviceIdentifier.register((Application) mUniSDKInstance.getContext().getApplicationContext());
        DeviceID.getOAID(mUniSDKInstance.getContext(), new IGetter() {
            @Override
            public void onOAIDGetComplete(String id) {
                JSONObject data = new JSONObject();
                data.put("oaid", id);
                // The listener calls the method parameter, not the callback field.
                callback.invoke(data);
            }

            @Override
            public void onOAIDGetError(Exception error) {
                JSONObject data = new JSONObject();
                // On failure the key holds the four-letter string "null", not a JSON null, so
                // JavaScript must compare against that string.
                data.put("oaid", "null");
                callback.invoke(data);
            }
        });
    }

    @UniJSMethod(uiThread = false)
    public void registerForOaid(JSONObject options, UniJSCallback callback) {
        // Answers at once with a fixed success message; nothing here checks whether registration
        // worked.
        DeviceIdentifier.register((Application) mUniSDKInstance.getContext().getApplicationContext());
        JSONObject data = new JSONObject();
        data.put("res", "注册成功");
        callback.invoke(data);
    }

}
