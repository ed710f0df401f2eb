/*
 * An empty class with no fields or methods, so its type alone carries meaning.
 */
package com.sq.module_common.event;

public class CloseNewGiftBoxEvent {
}
