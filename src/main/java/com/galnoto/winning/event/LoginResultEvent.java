/*
 * Posted on EventBus's default bus after login succeeds, once Global already holds the user.
 */
package com.galnoto.winning.event;

public class LoginResultEvent {
}
