// Replacement for the gallery picker's entry point: lists the Pictures folder's photos and opens PickerActivity over them.
package cn.finalteam.galleryfinal;

import android.content.Intent;
import android.os.Environment;

import cn.finalteam.galleryfinal.b.b;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class c_2 {
    public interface a {
        void onHanlderSuccess(int reqeustCode, List<b> resultList);

        void onHanlderFailure(int requestCode, String errorMsg);
    }

    static a_2 config;
    static int requestCode;
    static int maxSize;
    static a callback;
    static List<String> photos;

    public static void a(a_2 coreConfig) {
        config = coreConfig;
    }

    public static void a(int requestCode, int maxSize, a callback) {
        List<String> found = new ArrayList<>();
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isFile() && file.getName().toLowerCase().matches(".*\\.(jpe?g|png)")) {
                    found.add(file.getPath());
                }
            }
        }
        if (found.isEmpty()) {
            callback.onHanlderFailure(requestCode, "No photos in the Pictures folder");
            return;
        }
        Collections.sort(found);
        c_2.requestCode = requestCode;
        c_2.maxSize = maxSize;
        c_2.callback = callback;
        photos = found;
        config.context.startActivity(new Intent(config.context, PickerActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
