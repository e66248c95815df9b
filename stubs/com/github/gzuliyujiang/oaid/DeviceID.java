// Small replacement for the OAID library, which no registry here serves. The device's vendor service is
// not rebuilt: the OAID is read from the global setting "oaid", where the device holds it.
package com.github.gzuliyujiang.oaid;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

public final class DeviceID {
    private DeviceID() {
    }

    public static void getOAID(Context context, IGetter getter) {
        String oaid = Settings.Global.getString(context.getContentResolver(), "oaid");
        if (TextUtils.isEmpty(oaid)) {
            getter.onOAIDGetError(new IllegalStateException("the device gives no OAID"));
        } else {
            getter.onOAIDGetComplete(oaid);
        }
    }
}
