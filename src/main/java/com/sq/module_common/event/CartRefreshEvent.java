package com.sq.module_common.event;

/**
 * Posted when prizes left the box cart (a package was paid): the cart reloads.
 */
public class CartRefreshEvent {
}
