package com.galnoto.winning.global;

import com.galnoto.winning.bean.User;

/**
 * Holds the logged-in user for the whole app: null before a login succeeds and after logout.
 */
public class Global {

    private static User user;

    public static User getUser() {
        return user;
    }

    public static void setUser(User user) {
        Global.user = user;
    }

    public static void ClearUser() {
        user = null;
    }
}
