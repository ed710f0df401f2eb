/*
 * Hilt entry point installed in the activity component. Its single method is how Hilt injects
 * dependencies into AuditFirstMainActivity.
 */
package com.sq.module_first;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AuditFirstMainActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AuditFirstMainActivity_GeneratedInjector {
  void injectAuditFirstMainActivity(AuditFirstMainActivity auditFirstMainActivity);
}
