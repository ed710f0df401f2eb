package com.sq.module_common.event;

/**
 * Posted when the user agrees to the privacy terms: the app may start its setup.
 */
public class EnterAppEvent {
}
