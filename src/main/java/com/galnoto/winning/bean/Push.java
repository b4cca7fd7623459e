/*
 * Same shape as Order: title, content and price as text, filled from JSON and only read through
 * getters.
 */
package com.galnoto.winning.bean;

/**
 * One of the user's quotations.
 */
public class Push {

    private String title;
    private String content;
    private String price;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getPrice() {
        return price;
    }
}
