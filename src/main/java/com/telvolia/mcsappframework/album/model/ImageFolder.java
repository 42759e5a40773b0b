/*
 * Holds one album folder for the picker: its path, cover image, image count and a display name
 * that is set only as a side effect of setPath.
 */
package com.telvolia.mcsappframework.album.model;

public class ImageFolder {
    private String path;
    private String coverImage;
    private String name;
    private int count;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
        int start = this.path.lastIndexOf("/");
        // The name keeps the slash: setPath("/sdcard/DCIM") gives start 7 and name "/DCIM".
        name = this.path.substring(start);
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
