// Replacement for the gallery picker's core configuration: context, image loader, theme, pause listener.
package cn.finalteam.galleryfinal;

import android.content.Context;

public class a_2 {
    final Context context;
    final e imageLoader;
    final i theme;
    f pauseOnScrollListener;

    a_2(Context context, e imageLoader, i theme) {
        this.context = context;
        this.imageLoader = imageLoader;
        this.theme = theme;
    }

    public static class a {
        private final a_2 config;

        public a(Context context, e imageLoader, i theme) {
            config = new a_2(context, imageLoader, theme);
        }

        public a a(b_2 functionConfig) {
            return this;
        }

        public a a(f pauseOnScrollListener) {
            config.pauseOnScrollListener = pauseOnScrollListener;
            return this;
        }

        public a_2 a() {
            return config;
        }
    }
}
