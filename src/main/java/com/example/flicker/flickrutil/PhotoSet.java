package com.example.flicker.flickrutil;

import java.util.List;

/**
 * The photoset of a photosets.getPhotos response, with its photos in the set's order.
 */
public class PhotoSet {

    private List<Photo> photo;

    public List<Photo> getPhoto() {
        return photo;
    }
}
