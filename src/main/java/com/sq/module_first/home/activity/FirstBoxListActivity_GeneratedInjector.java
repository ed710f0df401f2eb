package com.sq.module_first.home.activity;

public interface FirstBoxListActivity_GeneratedInjector {
  void injectFirstBoxListActivity(FirstBoxListActivity firstBoxListActivity);
}
