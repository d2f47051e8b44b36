// Replacement for the gallery picker's core configuration: context, image loader, theme, pause listener.
package cn.finalteam.galleryfinal;

import android.content.Context;

public class CoreConfig {
    final Context context;
    final ImageLoader imageLoader;
    final ThemeConfig theme;
    PauseOnScrollListener pauseOnScrollListener;

    CoreConfig(Context context, ImageLoader imageLoader, ThemeConfig theme) {
        this.context = context;
        this.imageLoader = imageLoader;
        this.theme = theme;
    }

    public static class Builder {
        private final CoreConfig config;

        public Builder(Context context, ImageLoader imageLoader, ThemeConfig theme) {
            config = new CoreConfig(context, imageLoader, theme);
        }

        public Builder setFunctionConfig(FunctionConfig functionConfig) {
            return this;
        }

        public Builder setPauseOnScrollListener(PauseOnScrollListener pauseOnScrollListener) {
            config.pauseOnScrollListener = pauseOnScrollListener;
            return this;
        }

        public CoreConfig build() {
            return config;
        }
    }
}
