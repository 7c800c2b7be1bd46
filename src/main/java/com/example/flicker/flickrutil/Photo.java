package com.example.flicker.flickrutil;

/**
 * One photo of a photoset, as photosets.getPhotos lists it.
 */
public class Photo {

    private String id;

    public String getId() {
        return id;
    }
}
