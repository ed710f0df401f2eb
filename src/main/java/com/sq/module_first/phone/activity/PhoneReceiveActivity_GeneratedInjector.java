package com.sq.module_first.phone.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for Hilt to inject into members of {@link PhoneReceiveActivity}.
 * <p>
 * This should not be referenced directly.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PhoneReceiveActivity_GeneratedInjector {
  /**
   * Installed in ActivityComponent, so the injection can only reach bindings from that component
   * and its parents.
   */
  void injectPhoneReceiveActivity(PhoneReceiveActivity phoneReceiveActivity);
}
