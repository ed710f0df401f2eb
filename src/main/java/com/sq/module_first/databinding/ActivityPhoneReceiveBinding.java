/*
 * Keeps typed references to the six TextViews of the activity_phone_receive layout and provides
 * inflate and bind factories for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_phone_receive, and every bind overload
 * ends in ViewDataBinding.bind on a view that is already inflated. Overloads without a component
 * argument take DataBindingUtil.getDefaultComponent(). The subclass resolves each view and passes
 * it to the protected constructor.
 */
package com.sq.module_first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sq.module_first.R;

/**
 * Binding for activity_phone_receive.
 */
public abstract class ActivityPhoneReceiveBinding extends ViewDataBinding {
  /**
   * Every view field is final and non-null and is set once in the constructor.
   */
  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhonePay;

  @NonNull
  public final TextView tvRules;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvTips;

  /**
   * All six parameters are TextViews in alphabetical field order, so a swapped argument would
   * still compile but point a field at the wrong view.
   */
  protected ActivityPhoneReceiveBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvBack, TextView tvPhone, TextView tvPhonePay, TextView tvRules, TextView tvService, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBack = tvBack;
    this.tvPhone = tvPhone;
    this.tvPhonePay = tvPhonePay;
    this.tvRules = tvRules;
    this.tvService = tvService;
    this.tvTips = tvTips;
  }

  /**
   * Forwards to the four-argument overload with the default component; attachToRoot true adds the
   * layout to root.
   */
  @NonNull
  public static ActivityPhoneReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_phone_receive and returns its binding object.
    return ViewDataBinding.<ActivityPhoneReceiveBinding>inflateInternal(inflater, R.layout.activity_phone_receive, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhoneReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the caller must insert getRoot() into a
    // hierarchy.
    return ViewDataBinding.<ActivityPhoneReceiveBinding>inflateInternal(inflater, R.layout.activity_phone_receive, null, false, component);
  }

  /**
   * The view must be the root of an activity_phone_receive layout; the default component is
   * supplied.
   */
  public static ActivityPhoneReceiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhoneReceiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from R.layout.activity_phone_receive.
    return (ActivityPhoneReceiveBinding)bind(component, view, R.layout.activity_phone_receive);
  }
}
