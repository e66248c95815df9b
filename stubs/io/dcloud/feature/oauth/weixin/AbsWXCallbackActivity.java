// Plain stand-in for the uni-app runtime's WeChat sign-in return screen; sign-in is not rebuilt here.
// It closes once opened and hands nothing on, so nobody is ever reported as signed in.
package io.dcloud.feature.oauth.weixin;

import android.app.Activity;
import android.os.Bundle;

public class AbsWXCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
