package com.example.flicker.flickrutil;

/**
 * Base of the Flickr REST calls: the API key and the response format that each call sends.
 */
public class FlickrBaseItem {

    /**
     * The setting (a system property) that points the calls at another REST address, such as a
     * stand-in server. Without it they go to Flickr.
     */
    public static final String REST_URL_SETTING = "flickr.rest.url";

    public static final String FLICKR_REST_URL = "https://www.flickr.com/services/rest/";

    protected String api_key;

    protected String format;

    public FlickrBaseItem(String api_key, String format) {
        this.api_key = api_key;
        this.format = format;
    }

    protected static String restUrl() {
        return System.getProperty(REST_URL_SETTING, FLICKR_REST_URL);
    }
}
