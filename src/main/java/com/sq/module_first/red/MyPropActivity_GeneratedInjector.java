/*
 * Declares one method that takes a MyPropActivity instance for injection.
 */
package com.sq.module_first.red;

public interface MyPropActivity_GeneratedInjector {
  void injectMyPropActivity(MyPropActivity myPropActivity);
}
