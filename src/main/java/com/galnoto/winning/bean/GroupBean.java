/*
 * Holds a group's name, profile, base address and logo address as read-only fields; it is
 * Serializable so ActivityFellowInfo can receive it whole as an Intent extra.
 */
package com.galnoto.winning.bean;

import java.io.Serializable;

/**
 * A group the user belongs to.
 */
public class GroupBean implements Serializable {

    private String name;
    private String profile;
    private String base_address;
    private String logo;

    public String getName() {
        return name;
    }

    public String getProfile() {
        return profile;
    }

    public String getBase_address() {
        return base_address;
    }

    public String getLogo() {
        return logo;
    }
}
