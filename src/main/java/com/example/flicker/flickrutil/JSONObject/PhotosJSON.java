package com.example.flicker.flickrutil.JSONObject;

import com.example.flicker.flickrutil.Sizes;

/**
 * The parsed body of a photos.getSizes call made by Photos.getSizes.
 */
public class PhotosJSON extends FlickrBaseItemJSON {

    private Sizes sizes;

    public Sizes getSizes() {
        return sizes;
    }
}
