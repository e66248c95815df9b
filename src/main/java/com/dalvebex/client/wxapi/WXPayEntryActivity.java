/*
 * An empty subclass; all WeChat payment callback behaviour comes from AbsWXPayCallbackActivity.
 */
package com.dalvebex.client.wxapi;

import io.dcloud.feature.payment.weixin.AbsWXPayCallbackActivity;

public class WXPayEntryActivity extends AbsWXPayCallbackActivity {
}
