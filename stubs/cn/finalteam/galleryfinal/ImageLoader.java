// Replacement for the gallery picker's image loader: shows a photo's file in an ImageView.
package cn.finalteam.galleryfinal;

import android.app.Activity;
import android.widget.ImageView;

public interface ImageLoader {
    void displayImage(Activity activity, String path, ImageView imageView, int width, int height);
}
