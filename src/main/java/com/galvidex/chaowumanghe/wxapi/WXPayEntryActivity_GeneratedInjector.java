/*
 * Declares the hook through which the activity gets its repository field injected.
 */
package com.galvidex.chaowumanghe.wxapi;

public interface WXPayEntryActivity_GeneratedInjector {
  void injectWXPayEntryActivity(WXPayEntryActivity wXPayEntryActivity);
}
