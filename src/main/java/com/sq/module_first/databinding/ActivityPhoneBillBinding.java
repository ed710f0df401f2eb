/*
 * Keeps typed references to the six id-bearing views of activity_phone_bill: a MagicIndicator tab
 * strip, a ViewPager and four TextViews. It also provides inflate and bind factories for that
 * layout. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_phone_bill, and every bind overload ends in ViewDataBinding.bind. Overloads
 * without a component supply DataBindingUtil.getDefaultComponent(), and the concrete subclass
 * resolves the views and passes them to the protected constructor.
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
import androidx.viewpager.widget.ViewPager;

import com.sq.module_first.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for activity_phone_bill.
 */
public abstract class ActivityPhoneBillBinding extends ViewDataBinding {
  /**
   * Every view field is final and non-null, stored once in the constructor and ready to use when
   * inflate or bind returns.
   */
  @NonNull
  public final MagicIndicator phoneMagic;

  @NonNull
  public final TextView tvBillRule;

  @NonNull
  public final TextView tvFull;

  @NonNull
  public final TextView tvPayPhone;

  @NonNull
  public final TextView tvPhoneAmount;

  @NonNull
  public final ViewPager vgPhoneBill;

  /**
   * Parameters come in alphabetical field order, which the subclass must follow when it passes the
   * resolved views.
   */
  protected ActivityPhoneBillBinding(Object _bindingComponent, View _root, int _localFieldCount, MagicIndicator phoneMagic, TextView tvBillRule, TextView tvFull, TextView tvPayPhone, TextView tvPhoneAmount, ViewPager vgPhoneBill) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneMagic = phoneMagic;
    this.tvBillRule = tvBillRule;
    this.tvFull = tvFull;
    this.tvPayPhone = tvPayPhone;
    this.tvPhoneAmount = tvPhoneAmount;
    this.vgPhoneBill = vgPhoneBill;
  }

  /**
   * Forwards to the four-argument overload with the default component; attachToRoot true attaches
   * the layout to root.
   */
  @NonNull
  public static ActivityPhoneBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_phone_bill and returns the binding created for it.
    return ViewDataBinding.<ActivityPhoneBillBinding>inflateInternal(inflater, R.layout.activity_phone_bill, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhoneBillBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the view tree detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave placing getRoot() into a hierarchy to the caller.
    return ViewDataBinding.<ActivityPhoneBillBinding>inflateInternal(inflater, R.layout.activity_phone_bill, null, false, component);
  }

  /**
   * The view must be the root of an activity_phone_bill layout; the default component is used.
   */
  public static ActivityPhoneBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhoneBillBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for views inflated from R.layout.activity_phone_bill.
    return (ActivityPhoneBillBinding)bind(component, view, R.layout.activity_phone_bill);
  }
}
