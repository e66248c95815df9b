// Small replacement for the OAID library, which no registry here serves: keeps the application it is
// registered with.
package com.github.gzuliyujiang.oaid;

import android.app.Application;

public final class DeviceIdentifier {
    private static Application application;

    private DeviceIdentifier() {
    }

    public static void register(Application application) {
        DeviceIdentifier.application = application;
    }
}
