package com.example.flicker.flickrutil;

import java.util.List;

/**
 * The sizes of a photos.getSizes response, smallest first in Flickr's order.
 */
public class Sizes {

    private List<Size> size;

    public List<Size> getSize() {
        return size;
    }
}
