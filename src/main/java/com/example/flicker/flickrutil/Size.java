/*
 * Describes one rendition of a photo as returned by the size lookup; of its string fields, only
 * source has accessors.
 */
package com.example.flicker.flickrutil;

public class Size {

    private String media;

    private String label;

    private String width;

    private String height;

    private String source;

    private String url;

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
