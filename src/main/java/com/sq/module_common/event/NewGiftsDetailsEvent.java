package com.sq.module_common.event;

/**
 * Asks for the new-gift box with this id to be shown.
 */
public class NewGiftsDetailsEvent {
    private final String boxId;

    public NewGiftsDetailsEvent(String boxId) {
        this.boxId = boxId;
    }

    public String getBoxId() {
        return boxId;
    }
}
