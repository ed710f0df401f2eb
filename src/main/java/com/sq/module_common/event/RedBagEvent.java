package com.sq.module_common.event;

/**
 * The coupon chosen in the coupon list, for the purchase that asked for it.
 */
public class RedBagEvent {
    private final String id;
    private final String name;

    public RedBagEvent(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
