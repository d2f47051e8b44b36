// Replacement for the gallery picker's chosen photo: a() is its file path.
package cn.finalteam.galleryfinal.b;

public class b {
    private final String path;

    public b(String path) {
        this.path = path;
    }

    public String a() {
        return path;
    }
}
