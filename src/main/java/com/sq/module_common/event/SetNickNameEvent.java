package com.sq.module_common.event;

/**
 * The nickname entered in the nickname dialog.
 */
public class SetNickNameEvent {
    private final String nickName;

    public SetNickNameEvent(String nickName) {
        this.nickName = nickName;
    }

    public String getNickName() {
        return nickName;
    }
}
