package com.velneren.dropdownmodel;

/**
 * One entry of the dropdown spinner: the sub-tab's id, its Telugu title and its feed URL.
 */
public class SpinnerModel {

    private String id;
    private String teltitle;
    private String url;

    public SpinnerModel(String id, String teltitle, String url) {
        this.id = id;
        this.teltitle = teltitle;
        this.url = url;
    }

    /**
     * The title shown in the spinner row.
     */
    public String getName() {
        return teltitle;
    }

    public String getUrl() {
        return url;
    }
}
