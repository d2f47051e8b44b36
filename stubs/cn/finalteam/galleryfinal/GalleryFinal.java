// Replacement for the gallery picker's entry point: lists the Pictures folder's photos and opens PickerActivity over them.
package cn.finalteam.galleryfinal;

import android.content.Intent;
import android.os.Environment;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GalleryFinal {
    public interface OnHanlderResultCallback {
        void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList);

        void onHanlderFailure(int requestCode, String errorMsg);
    }

    static CoreConfig config;
    static int requestCode;
    static int maxSize;
    static OnHanlderResultCallback callback;
    static List<String> photos;

    public static void init(CoreConfig coreConfig) {
        config = coreConfig;
    }

    public static void openGalleryMuti(int requestCode, int maxSize, OnHanlderResultCallback callback) {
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
        GalleryFinal.requestCode = requestCode;
        GalleryFinal.maxSize = maxSize;
        GalleryFinal.callback = callback;
        photos = found;
        config.context.startActivity(new Intent(config.context, PickerActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
