package com.sq.module_common.event;

/**
 * Posted when a box bought with coins is opened: the purchase sheet closes.
 */
public class PayOpenBoxSuccessEvent {
}
