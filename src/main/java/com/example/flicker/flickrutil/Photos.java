/*
 * Fetches the available sizes of one photo through flickr.photos.getSizes. It sends the inherited
 * REST endpoint, format and API key in the query string and returns the Size list taken out of
 * PhotosJSON.
 */
package com.example.flicker.flickrutil;

import com.example.flicker.flickrutil.JSONObject.PhotosJSON;
import com.hintdesk.core.utils.JSONHttpClient;

import java.util.ArrayList;
import java.util.List;

public class Photos extends FlickrBaseItem {
    public Photos(String api_key, String format) {
        super(api_key, format);
    }

    public List<Size> getSizes(String photoId) {

        JSONHttpClient jsonHttpClient = new JSONHttpClient();
        PhotosJSON photosJSON = jsonHttpClient.Get(
                String.format("%s?method=flickr.photos.getSizes&format=%s&api_key=%s&photo_id=%s",
                        restUrl(), format, api_key, photoId)
                , new ArrayList<>(), PhotosJSON.class);

        // Unwraps two levels: the reply's sizes object, then its size list.
        return photosJSON.getSizes().getSize();
    }
}
