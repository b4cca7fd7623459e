/*
 * Three read-only strings filled from the server's JSON; price stays text and is shown as the
 * server sends it.
 */
package com.galnoto.winning.bean;

/**
 * One of the user's orders.
 */
public class Order {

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
