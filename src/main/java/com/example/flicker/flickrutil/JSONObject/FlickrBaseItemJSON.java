package com.example.flicker.flickrutil.JSONObject;

/**
 * Base of the parsed Flickr responses.
 */
public class FlickrBaseItemJSON {
}
