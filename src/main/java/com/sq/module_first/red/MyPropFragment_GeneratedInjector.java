/*
 * Declares one method that takes a MyPropFragment instance for injection.
 */
package com.sq.module_first.red;

public interface MyPropFragment_GeneratedInjector {
  void injectMyPropFragment(MyPropFragment myPropFragment);
}
