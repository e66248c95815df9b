/*
 * Gives JavaScript a device identifier that lasts across calls. It stores that identifier in a
 * text file in shared storage. getUUID saves the callback and asks for storage permissions. The
 * permission result handler then reads the stored value, or creates it from ANDROID_ID when no
 * file exists, and invokes the saved callback. From Android 10 the file is found, created and read
 * through the MediaStore Files collection. Below Android 10 it is a plain file in the public
 * Documents directory. So getUUID must run before the permission result arrives, because the
 * callback field is the only link between the two.
 */
package io.dcloud.ymq;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;

import io.dcloud.common.core.permission.PermissionControler;
import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;
import io.dcloud.feature.uniapp.common.UniModule;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public class AndroidUUID extends UniModule {

    /**
     * Marks this module's permission request; onRequestPermissionsResult ignores results carrying
     * any other code apart from passing them to super.
     */
    final int REQUEST_CODE = 11111;


    private static String[] permissions = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"
    };

    /**
     * Set by getUUID and read in the permission callback; a second getUUID before the result
     * arrives replaces the first caller, who is then never answered.
     */
    private UniJSCallback getuuid;
    /**
     * The same display name is used for lookup, creation and reading, so all three must stay in
     * step.
     */
    private String uuidTextName = "uuid.text";


    @UniJSMethod(uiThread = true)
    public void getUUID(JSONObject options, UniJSCallback getuuid) {
        // With a null callback no permission is requested and nothing else happens.
        if (getuuid!=null) {
            this.getuuid = getuuid;
            requestPermissions();
        }
    }

    @UniJSMethod(uiThread = true)
    public void requestPermissions() {
        // Without a context no request is made and the stored callback is never invoked.
        if (mUniSDKInstance.getContext() != null)
            PermissionControler.requestPermissions((Activity) mUniSDKInstance.getContext(), permissions, REQUEST_CODE);
    }


    /**
     * 权限回调结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_CODE) {
            int len = permissions.length;
            // Pairs permissions[i] with grantResults[i] by index.
            for (int i = 0; i < len; i++) {
                String permission = permissions[i];
                int grantResult = grantResults[i];
                // Only the WRITE result decides the outcome and the READ result is ignored. If
                // WRITE is denied, the callback is never invoked, except from Android 13, where
                // WRITE is always denied and the MediaStore path below does not need it.
                if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission)) {
                    if (grantResult == PackageManager.PERMISSION_GRANTED || Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        //拿到权限
                        String uuid = "";

                        // An existing file wins over ANDROID_ID, so once a value is stored later
                        // calls return that stored text.
                        if (isTextFileExists()) {

                            Log.e("AndroidUUID:","文件已存在");


                            //存在
                            uuid = readTextFileFromExternalStorage();
                        } else {
                            Log.e("AndroidUUID:","创建文件");
                            //不存在

                            uuid = Settings.Secure.getString(mUniSDKInstance.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);



                            // Write failures are caught inside, so the caller still receives the
                            // ANDROID_ID even if nothing was saved.
                            createTextFileInExternalStorage(uuid);


                        }


                        // The reply is {"uuid": value}; it is "" when a file exists but reading it
                        // yields nothing.
                        JSONObject data = new JSONObject();
                        data.put("uuid", uuid);
                        if (getuuid != null) {
                            getuuid.invoke(data);
                        }
                    }
                }
            }
        }
        // Called for every request code, so other modules' results still reach the base class.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    public boolean isTextFileExists() {
        Context context = mUniSDKInstance.getContext();
        // Only used on the pre-Android 10 branch.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), uuidTextName);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Any row in the external files collection with this display name makes the result
            // true, regardless of its folder.
            Uri collection = MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY);
            String selection = MediaStore.Files.FileColumns.DISPLAY_NAME + "=?";
            String[] selectionArgs = {uuidTextName};
            String[] projection = {MediaStore.Files.FileColumns._ID};
            try (Cursor cursor = context.getContentResolver().query(collection, projection, selection, selectionArgs, null)) {
                // A null cursor or an empty result both mean the file is absent.
                return cursor != null && cursor.moveToFirst();
            }
        } else {
            return file.exists();
        }
    }

    public void createTextFileInExternalStorage(String uuid) {
        Context context = mUniSDKInstance.getContext();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // 使用 ContentValues 对象存储媒体文件信息
            ContentValues values = new ContentValues();
            values.put(MediaStore.Files.FileColumns.DISPLAY_NAME, uuidTextName);
            values.put(MediaStore.Files.FileColumns.MIME_TYPE, "text/plain");
            // Marks the entry pending while it is written; it is cleared to 0 below only after the
            // bytes are written.
            values.put(MediaStore.Files.FileColumns.IS_PENDING, 1);

            // 获取外部存储的文件集合 URI
            Uri collection = MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY);

            // 插入媒体信息值对象
            Uri uri = context.getContentResolver().insert(collection, values);
            // If insert returns null, nothing is written and no error reaches the caller.
            if (uri != null) {
                try (OutputStream os = context.getContentResolver().openOutputStream(uri)) {
                    if (os != null) {
                        // 写入数据到文档文件
                        os.write(uuid.getBytes(StandardCharsets.UTF_8));

                        // 更新媒体信息
                        values.clear();
                        values.put(MediaStore.Files.FileColumns.IS_PENDING, 0);
                        context.getContentResolver().update(uri, values, null, null);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    if (uri != null) {
                        // Removes the half-written entry so isTextFileExists does not find it on
                        // the next call.
                        context.getContentResolver().delete(uri, null, null);
                    }
                }
            }
        } else {
            // Android 10 以下的旧方法
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), uuidTextName);
            // The direct file write relies on the WRITE_EXTERNAL_STORAGE grant checked by the
            // caller.
            try (FileOutputStream fos = new FileOutputStream(file)) {
                fos.write(uuid.getBytes(StandardCharsets.UTF_8));
            } catch (IOException e) {
                e.printStackTrace();
                if (file.exists()) {
                    // Deletes a partially written file so the next lookup creates it again.
                    file.delete();
                }
            }
        }
    }

    public String readTextFileFromExternalStorage() {
        Context context = mUniSDKInstance.getContext();
        StringBuilder content = new StringBuilder();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Android 10 及以上的新方法
            Uri contentUri = MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY);
            String selection = MediaStore.Files.FileColumns.DISPLAY_NAME + "=?";
            String[] selectionArgs = {uuidTextName};
            String[] projection = {MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.DISPLAY_NAME, MediaStore.Files.FileColumns.DATA};

            try (Cursor cursor = context.getContentResolver().query(contentUri, projection, selection, selectionArgs, null)) {
                // Only the first matching row is read if several share the display name.
                if (cursor != null && cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID);
                    // Builds the content URI by appending the row's _ID to the external files URI,
                    // e.g. id 42 gives that URI plus "/42".
                    Uri fileUri = Uri.withAppendedPath(MediaStore.Files.getContentUri("external"), cursor.getString(columnIndex));
                    try (InputStream inputStream = context.getContentResolver().openInputStream(fileUri);
                         BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream))) {
                        String line;
                        // readLine drops line breaks, so the lines are joined with no separator:
                        // "ab\ncd" reads back as "abcd".
                        while ((line = reader.readLine()) != null) {
                            content.append(line);
                        }
                    }
                }
            } catch (IOException e) {
                // The exception is only printed; any content read so far is still returned.
                e.printStackTrace();
            }
        } else {
            // Android 10 以下的旧方法
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), uuidTextName);
            // A missing or unreadable file leaves content empty.
            if (file.exists() && file.canRead()) {
                try (FileInputStream fis = new FileInputStream(file);
                     BufferedReader reader = new BufferedReader(new InputStreamReader(fis))) {
                    String line;
                    while ((line = reader.readLine()) != null) {
                        content.append(line);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Returns "" whenever nothing was found or read.
        return content.toString();
    }
}
