package com.sq.module_first.setting;

public interface FirstPersonInfoActivity_GeneratedInjector {
  void injectFirstPersonInfoActivity(FirstPersonInfoActivity firstPersonInfoActivity);
}
