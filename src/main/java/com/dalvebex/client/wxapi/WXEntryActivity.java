/*
 * An empty subclass; all WeChat callback behaviour comes from AbsWXCallbackActivity.
 */
package com.dalvebex.client.wxapi;

import io.dcloud.feature.oauth.weixin.AbsWXCallbackActivity;

public class WXEntryActivity extends AbsWXCallbackActivity {
}
