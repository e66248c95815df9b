// Stand-in for the uni-app runtime, which can't be had here: the base of a native module. The host sets
// mUniSDKInstance and hands permission answers to onRequestPermissionsResult.
package io.dcloud.feature.uniapp.common;

public class UniModule {
    public UniSDKInstance mUniSDKInstance;

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }
}
