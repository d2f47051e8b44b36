// Replacement for the gallery picker's function options: the picker has no use for them.
package cn.finalteam.galleryfinal;

public class FunctionConfig {
    public static class Builder {
        public Builder a(boolean enabled) {
            return this;
        }

        public Builder b(boolean enabled) {
            return this;
        }

        public Builder c(boolean enabled) {
            return this;
        }

        public Builder e(boolean enabled) {
            return this;
        }

        public Builder f(boolean enabled) {
            return this;
        }

        public Builder g(boolean enabled) {
            return this;
        }

        public Builder h(boolean enabled) {
            return this;
        }

        public FunctionConfig build() {
            return new FunctionConfig();
        }
    }
}
