/*
 * Declares one method that takes a PropRuleActivity instance for injection.
 */
package com.sq.module_first.red;

public interface PropRuleActivity_GeneratedInjector {
  void injectPropRuleActivity(PropRuleActivity propRuleActivity);
}
