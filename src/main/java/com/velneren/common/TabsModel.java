/*
 * Holds one tab entry as five strings fixed by the constructor. Only the name, URL and page id
 * have getters; isprefrence and subresponse are stored but not read here.
 */
package com.velneren.common;

public class TabsModel {
    String telname;
    String url;
    String pageid;
    String isprefrence;
    String subresponse;

    public TabsModel(String telname, String url, String pageid, String isprefrence, String subresponse) {
        this.telname = telname;
        this.url = url;
        this.pageid = pageid;
        this.isprefrence = isprefrence;
        this.subresponse = subresponse;
    }

    public String getTelname() {
        return telname;
    }

    public String getUrl() {
        return url;
    }

    public String getPageid() {
        return pageid;
    }
}
