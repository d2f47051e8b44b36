// Replacement for the gallery picker's chosen photo: getPhotoPath() is its file path.
package cn.finalteam.galleryfinal.model;

public class PhotoInfo {
    private final String path;

    public PhotoInfo(String path) {
        this.path = path;
    }

    public String getPhotoPath() {
        return path;
    }
}
