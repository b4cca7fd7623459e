/*
 * Read-only supplier record filled from the server's JSON, with no setters; its int id is the
 * value the supplier calls in ApiService take as supplierId.
 */
package com.galnoto.winning.bean;

/**
 * A supplier; is_care is 10 when the user follows it.
 */
public class Supplier {

    private int id;
    private String name;
    private String introduce;
    private String storeUrl;
    private int is_care;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getStoreUrl() {
        return storeUrl;
    }

    public int getIs_care() {
        return is_care;
    }
}
