/*
 * Holds the deserialized reply of a photo-set request; its photoset field carries the photos that
 * PhotoSets.getPhotos returns.
 */
package com.example.flicker.flickrutil.JSONObject;

import com.example.flicker.flickrutil.PhotoSet;

public class PhotoSetsJSON extends FlickrBaseItemJSON{

    private PhotoSet photoset;

    public PhotoSet getPhotoset() {
        return photoset;
    }

    public void setPhotoset(PhotoSet photoset) {
        this.photoset = photoset;
    }
}
