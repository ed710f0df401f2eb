/*
 * Declares a single method that takes a FirstBoxScreenActivity to inject into it.
 */
package com.sq.module_first.home.activity;

public interface FirstBoxScreenActivity_GeneratedInjector {
  void injectFirstBoxScreenActivity(FirstBoxScreenActivity firstBoxScreenActivity);
}
