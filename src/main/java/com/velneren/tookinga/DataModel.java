/*
 * Plain holder for one article: ten public string fields, all set by the constructor and open to
 * direct reads and writes.
 */
package com.velneren.tookinga;

public class DataModel {

    public String data;
    public String articleType;
    public String shortdesc;
    public String fulldesc;
    public String title;
    public String news_id;

    public String sharelink;

    public String image;



    /**
     * Each parameter is stored in the field of the same name, including publishdate and category,
     * which are declared further down. Nothing is checked, so null or empty values are kept as
     * given.
     */
    public DataModel(String data, String articleType, String shortdesc, String fulldesc, String title,
                     String news_id,String sharelink,String image,String publishdate,String category) {
        this.data = data;
        this.articleType = articleType;
        this.shortdesc = shortdesc;
        this.fulldesc = fulldesc;
        this.title = title;
        this.news_id = news_id;
        this.sharelink = sharelink;
        this.image = image;
        this.publishdate = publishdate;
        this.category = category;
    }

    public String publishdate;

    public String category;

}
