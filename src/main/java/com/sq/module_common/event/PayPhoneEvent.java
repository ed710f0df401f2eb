package com.sq.module_common.event;

/**
 * Posted when a phone top-up was applied for: the phone-fee screens reload.
 */
public class PayPhoneEvent {
}
