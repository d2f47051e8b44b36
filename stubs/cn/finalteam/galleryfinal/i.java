// Replacement for the gallery picker's theme: the picker uses its first drawable as background.
package cn.finalteam.galleryfinal;

import android.graphics.drawable.Drawable;

public class i {
    final Drawable background;

    i(Drawable background) {
        this.background = background;
    }

    public static class a {
        private Drawable background;

        public a a(Drawable drawable) {
            background = drawable;
            return this;
        }

        public a b(Drawable drawable) {
            return this;
        }

        public a a(int color) {
            return this;
        }

        public a b(int color) {
            return this;
        }

        public a c(int color) {
            return this;
        }

        public a d(int color) {
            return this;
        }

        public a g(int color) {
            return this;
        }

        public i a() {
            return new i(background);
        }
    }
}
