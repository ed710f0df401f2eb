package com.sq.module_common.event;

/**
 * Posted when a box order is paid: the box page opens the draw.
 */
public class PayZfbnBoxSuccessEvent {
    private final int type;

    public PayZfbnBoxSuccessEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
