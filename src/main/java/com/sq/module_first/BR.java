/*
 * Data binding ids for layout variables: _all stands for every property, and vm has id 1.
 */
package com.sq.module_first;

public class BR {
  public static final int _all = 0;

  public static final int vm = 1;
}
