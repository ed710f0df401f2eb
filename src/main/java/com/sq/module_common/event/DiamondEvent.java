package com.sq.module_common.event;

/**
 * Posted when coins changed (a recycle): the box page reloads its balance.
 */
public class DiamondEvent {
}
