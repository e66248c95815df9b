// Plain stand-in for the uni-app runtime's WeChat Pay return screen; payment is not rebuilt here.
// It closes once opened and hands nothing on, so nothing is ever reported as paid.
package io.dcloud.feature.payment.weixin;

import android.app.Activity;
import android.os.Bundle;

public class AbsWXPayCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
