/*
 * Checks both WeChat return screens. Each must be declared exported under the package
 * com.dalvebex.client, so another app can open it, and each must finish itself when started.
 */
package com.dalvebex.client.wxapi;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
    @Test
    public void weChatFindsBothReturnScreensAndTheyClose() {
        for (Class<? extends Activity> screen : List.of(WXEntryActivity.class, WXPayEntryActivity.class)) {
            // The explicit component names the package and the class, so only a manifest entry for
            // that exact class resolves. A screen that is not declared gives null, and the next
            // line then throws.
            Intent intent = new Intent().setComponent(new ComponentName("com.dalvebex.client", screen.getName()));
            assertTrue(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo.exported);
            // setup() runs create, start and resume. isFinishing is true only if finish() was
            // called during those steps.
            assertTrue(Robolectric.buildActivity(screen, intent).setup().get().isFinishing());
        }
    }
}
