// Stand-in for the kbeanie image chooser's ChosenImage: the chosen picture copied into the
// chooser's folder, with a small thumbnail beside it.
package com.kbeanie.imagechooser.api;

public class ChosenImage {
    private final String filePathOriginal;
    private final String fileThumbnailSmall;

    ChosenImage(String filePathOriginal, String fileThumbnailSmall) {
        this.filePathOriginal = filePathOriginal;
        this.fileThumbnailSmall = fileThumbnailSmall;
    }

    public String getFilePathOriginal() {
        return filePathOriginal;
    }

    public String getFileThumbnailSmall() {
        return fileThumbnailSmall;
    }
}
