package com.sq.module_common.event;

/**
 * Asks the box page to buy again: type "pay" pays again by the last way, a number reopens the
 * purchase for that many boxes.
 */
public class OpenBoxEvent {
    private final String type;

    public OpenBoxEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
