/*
 * Drives AndroidUUID with a module tied to a fresh activity and collects every answer. answer()
 * plays the host by returning permission results. The tests fix the expected rules: the first
 * ANDROID_ID stored stays the answer after the setting changes, and nothing is asked when there is
 * no callback. A denied WRITE still answers only from SDK 33. requestPermissions alone stores the
 * ID, and at SDK 28 the ID is a file in Documents. withSdk switches Build.VERSION.SDK_INT for one
 * block.
 */
package io.dcloud.ymq;

import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import com.alibaba.fastjson.JSONObject;

import io.dcloud.feature.uniapp.common.UniSDKInstance;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AndroidUUIDTest {
    private final List<Object> answers = new ArrayList<>();
    private Activity activity;
    private AndroidUUID module;

    @Before
    public void setUp() {
        activity = Robolectric.setupActivity(Activity.class);
        module = new AndroidUUID();
        module.mUniSDKInstance = new UniSDKInstance(activity);
    }

    private void setAndroidId(String id) {
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, id);
    }

    /** Answers the last permission request as the host does: READ granted, WRITE as given. */
    private void answer(int write) {
        // Takes the most recent request. If the module asked for nothing, this is null and the
        // next line throws.
        PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // The results follow the order of requestedPermissions, READ then WRITE, as
        // requestPermissionsAloneStoresTheId asserts.
        module.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PERMISSION_GRANTED, write});
    }

    /**
     * An answer is expected only after the grant, so a call with no pending request would fail in
     * answer().
     */
    private void getUUIDGranted() {
        module.getUUID(new JSONObject(), answers::add);
        answer(PERMISSION_GRANTED);
    }

    @Test
    public void firstStoredIdIsKeptAfterAndroidIdChanges() {
        setAndroidId("first-id");
        getUUIDGranted();
        // The setting changes after the first answer has stored first-id, so the second call shows
        // whether the stored ID wins.
        setAndroidId("second-id");
        getUUIDGranted();
        assertEquals("[{\"uuid\":\"first-id\"}, {\"uuid\":\"first-id\"}]", answers.toString());
    }

    @Test
    public void writeDeniedAnswersOnlyFromAndroid13AndNothingIsAskedWithoutCallback() {
        setAndroidId("first-id");
        // With a null callback no request is expected. Because the activity is fresh, a null last
        // request proves that nothing was asked.
        module.getUUID(new JSONObject(), null);
        assertNull(shadowOf(activity).getLastRequestedPermission());
        // SDK 32 is below 33, so a denied WRITE must give no answer, as the size check of 0 then
        // shows.
        withSdk(32, () -> {
            module.getUUID(new JSONObject(), answers::add);
            answer(PERMISSION_DENIED);
        });
        assertEquals(0, answers.size());
        // From Android 13 the legacy WRITE permission is always denied, and the ID still comes back.
        module.getUUID(new JSONObject(), answers::add);
        answer(PERMISSION_DENIED);
        assertEquals("[{\"uuid\":\"first-id\"}]", answers.toString());
    }

    @Test
    public void requestPermissionsAloneStoresTheId() {
        setAndroidId("first-id");
        module.requestPermissions();
        PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // The module is expected to use the fixed code 11111, which answer() passes straight back
        // to onRequestPermissionsResult.
        assertEquals(11111, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                request.requestedPermissions);
        // The grant stores first-id but gives no answer, because requestPermissions takes no
        // callback.
        answer(PERMISSION_GRANTED);
        setAndroidId("second-id");
        getUUIDGranted();
        // Only getUUIDGranted adds to answers, so there is one entry, and it still holds first-id
        // after the change to second-id.
        assertEquals("[{\"uuid\":\"first-id\"}]", answers.toString());
    }

    @Test
    public void beforeAndroid10TheIdIsAPlainFileInDocuments() throws Exception {
        // Both calls run at SDK 28, so the file is written and read on that path.
        withSdk(28, () -> {
            setAndroidId("first-id");
            getUUIDGranted();
            setAndroidId("second-id");
            getUUIDGranted();
        });
        File documents = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
        // Files.readString decodes UTF-8. The exact match means the file holds the ID with no
        // newline.
        assertEquals("first-id", Files.readString(new File(documents, "uuid.text").toPath()));
        assertEquals("[{\"uuid\":\"first-id\"}, {\"uuid\":\"first-id\"}]", answers.toString());
    }

    private static void withSdk(int sdk, Runnable run) {
        int real = Build.VERSION.SDK_INT;
        // SDK_INT is a static final field, so it is changed through reflection. The real value is
        // saved first so it can be restored.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        try {
            run.run();
        } finally {
            // Restoring in finally means a failing block still leaves the real SDK for the rest of
            // the test and for later tests.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", real);
        }
    }
}
