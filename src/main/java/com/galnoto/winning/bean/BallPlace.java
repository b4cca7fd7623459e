package com.galnoto.winning.bean;

import java.io.Serializable;

/**
 * A sports place as the server answers it; is_love is 10 when the user has collected it. It travels
 * whole in Intents, so it is Serializable.
 */
public class BallPlace implements Serializable {

    private int id;
    private String name;
    private String city;
    private String type;
    private String address;
    private String open_time;
    private String phone;
    private String line;
    private String image;
    private int is_love;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCity() {
        return city;
    }

    public String getType() {
        return type;
    }

    public String getAddress() {
        return address;
    }

    public String getOpen_time() {
        return open_time;
    }

    public String getPhone() {
        return phone;
    }

    public String getLine() {
        return line;
    }

    public String getImage() {
        return image;
    }

    public int getIs_love() {
        return is_love;
    }
}
