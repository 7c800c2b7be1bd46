/*
 * Fetches the photos of one photo set. It builds a flickr.photosets.getPhotos REST URL from the
 * inherited endpoint, format and API key, then maps the JSON reply onto PhotoSetsJSON.
 */
package com.example.flicker.flickrutil;

import com.example.flicker.flickrutil.JSONObject.PhotoSetsJSON;
import com.hintdesk.core.utils.JSONHttpClient;

import java.util.ArrayList;
import java.util.List;

public class PhotoSets extends FlickrBaseItem{
    public PhotoSets(String api_key, String format) {
        super(api_key, format);
    }

    public List<Photo> getPhotos(String photoSetId) {

        JSONHttpClient jsonHttpClient=new JSONHttpClient();
        // An empty list goes as the second argument, since every query value already travels in
        // the formatted URL.
        PhotoSetsJSON photoSetsJSON= jsonHttpClient.Get(
                String.format("%s?method=flickr.photosets.getPhotos&format=%s&api_key=%s&photoset_id=%s",
                        restUrl(),format,api_key,photoSetId),new ArrayList<>(),PhotoSetsJSON.class);

        // Unwraps two levels: the reply's photoset, then that set's photo list.
        return photoSetsJSON.getPhotoset().getPhoto();
    }
}
