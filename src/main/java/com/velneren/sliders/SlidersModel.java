/*
 * Holds the fourteen string fields of one slider entry, as parsed from JSON by SliderItemViewModel
 * and read back through getters. The fields are package-private and have no setters, so only code
 * in this package can change them after construction.
 */
package com.velneren.sliders;

public class SlidersModel {
    String slider_id;
    String slider_page_id;
    String sliderthumb;
    String slider_title;
    String slider_image;
    String slider_link;
    String sharelink;
    String slider_from;
    String slider_news_id;
    String googlead;
    String facebookad;
    String nativebann;
    String native_app;
    /**
     * slider_news_title comes last in the constructor rather than next to slider_title, so callers
     * must keep that order.
     */
    String slider_news_title;

    /**
     * Every argument is stored as given with no null checks, and since all fourteen are strings,
     * swapped arguments still compile.
     */
    public SlidersModel(String slider_id, String slider_page_id, String sliderthumb, String slider_title, String slider_image, String slider_link, String sharelink, String slider_from, String slider_news_id, String googlead, String facebookad, String nativebann, String native_app, String slider_news_title) {
        this.slider_id = slider_id;
        this.slider_page_id = slider_page_id;
        this.sliderthumb = sliderthumb;
        this.slider_title = slider_title;
        this.slider_image = slider_image;
        this.slider_link = slider_link;
        this.sharelink = sharelink;
        this.slider_from = slider_from;
        this.slider_news_id = slider_news_id;
        this.googlead = googlead;
        this.facebookad = facebookad;
        this.nativebann = nativebann;
        this.native_app = native_app;
        this.slider_news_title = slider_news_title;
    }

    public String getSlider_id() {
        return slider_id;
    }

    public String getSlider_page_id() {
        return slider_page_id;
    }

    public String getSliderthumb() {
        return sliderthumb;
    }

    public String getSlider_title() {
        return slider_title;
    }

    public String getSlider_image() {
        return slider_image;
    }

    public String getSlider_link() {
        return slider_link;
    }

    public String getSharelink() {
        return sharelink;
    }

    public String getSlider_from() {
        return slider_from;
    }

    public String getSlider_news_id() {
        return slider_news_id;
    }

    public String getGooglead() {
        return googlead;
    }

    public String getFacebookad() {
        return facebookad;
    }

    public String getNativebann() {
        return nativebann;
    }

    public String getNative_app() {
        return native_app;
    }

    public String getSlider_news_title() {
        return slider_news_title;
    }
}
