package com.galnoto.winning.bean;

import java.io.Serializable;

/**
 * A supplier's circle post; its id is its supplier's id, which the lists open that supplier's
 * circle list with.
 */
public class SupplierCircle implements Serializable {

    private int id;
    private String name;
    private String storeUrl;
    private String title;
    private String content;
    private String picUrl;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getStoreUrl() {
        return storeUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getPicUrl() {
        return picUrl;
    }
}
