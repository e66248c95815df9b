// Stand-in for the uni-app runtime, which can't be had here: hands a module's answer back to the script.
package io.dcloud.feature.uniapp.bridge;

public interface UniJSCallback {
    /**
     * Only invoke is declared; the uni-app interface also has invokeAndKeepAlive.
     */
    void invoke(Object data);
}
