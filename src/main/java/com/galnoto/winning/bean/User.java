/*
 * Read-only record that the login and avatar calls answer with; its id is the userId many calls
 * send.
 */
package com.galnoto.winning.bean;

/**
 * The logged-in user.
 */
public class User {

    private int id;
    private String name;
    private String avatar;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }
}
