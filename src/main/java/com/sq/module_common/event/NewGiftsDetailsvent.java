package com.sq.module_common.event;

/**
 * Asks for the new-gift box with this id to be shown.
 */
public class NewGiftsDetailsvent {
    private final String boxId;

    public NewGiftsDetailsvent(String boxId) {
        this.boxId = boxId;
    }

    public String getBoxId() {
        return boxId;
    }
}
