// Stand-in for the uni-app runtime, which can't be had here: asks an activity for permissions. The answer
// comes back through onRequestPermissionsResult, which the host hands to the module.
package io.dcloud.common.core.permission;

import android.app.Activity;

public class PermissionControler {
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
