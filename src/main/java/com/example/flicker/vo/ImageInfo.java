package com.example.flicker.vo;

import android.graphics.Bitmap;

/**
 * One photo of the gallery: its thumbnail for the grid and its larger image for the pager.
 */
public class ImageInfo {

    private Bitmap thumbnailBitmap;

    private Bitmap mediumBitmap;

    public ImageInfo(Bitmap thumbnailBitmap, Bitmap mediumBitmap) {
        this.thumbnailBitmap = thumbnailBitmap;
        this.mediumBitmap = mediumBitmap;
    }

    public Bitmap getThumbnailBitmap() {
        return thumbnailBitmap;
    }

    public Bitmap getMediumBitmap() {
        return mediumBitmap;
    }
}
