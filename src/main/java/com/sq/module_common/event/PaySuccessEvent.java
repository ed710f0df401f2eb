package com.sq.module_common.event;

/**
 * Posted when a payment has gone through: the paying screens close or refresh.
 */
public class PaySuccessEvent {
}
