package com.sq.module_common.event;

/**
 * Posted when the user logs out: screens showing the account reset to the logged-out state.
 */
public class LoginOutEvent {
}
