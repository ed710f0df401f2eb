/*
 * Keeps typed references to the seven id-bearing views of activity_phone_topup: an EditText, a
 * RecyclerView and five TextViews. It also offers static factories that produce the binding. The
 * inflate overloads end in ViewDataBinding.inflateInternal with R.layout.activity_phone_topup, and
 * the bind overloads end in ViewDataBinding.bind for a view that is already inflated. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent(), and a concrete subclass supplies
 * the resolved views through the protected constructor.
 */
package com.sq.module_first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sq.module_first.R;

/**
 * Binding for activity_phone_topup.
 */
public abstract class ActivityPhoneTopupBinding extends ViewDataBinding {
  /**
   * Every view field is final and non-null, assigned once in the constructor and usable as soon as
   * inflate or bind returns.
   */
  @NonNull
  public final EditText edPhone;

  @NonNull
  public final RecyclerView rvPhone;

  @NonNull
  public final TextView tvMyAmount;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvRules;

  @NonNull
  public final TextView tvService;

  /**
   * Parameters follow alphabetical field order; since five of them are TextViews, passing them in
   * the wrong order would compile but mix up fields.
   */
  protected ActivityPhoneTopupBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText edPhone, RecyclerView rvPhone, TextView tvMyAmount, TextView tvOrder, TextView tvPay, TextView tvRules, TextView tvService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edPhone = edPhone;
    this.rvPhone = rvPhone;
    this.tvMyAmount = tvMyAmount;
    this.tvOrder = tvOrder;
    this.tvPay = tvPay;
    this.tvRules = tvRules;
    this.tvService = tvService;
  }

  /**
   * Forwards to the four-argument overload with the default component; attachToRoot true adds the
   * layout to root.
   */
  @NonNull
  public static ActivityPhoneTopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneTopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_phone_topup and returns the binding object created for it.
    return ViewDataBinding.<ActivityPhoneTopupBinding>inflateInternal(inflater, R.layout.activity_phone_topup, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhoneTopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the view tree detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneTopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add getRoot() to a hierarchy
    // itself.
    return ViewDataBinding.<ActivityPhoneTopupBinding>inflateInternal(inflater, R.layout.activity_phone_topup, null, false, component);
  }

  /**
   * The view must be the root of an activity_phone_topup layout; the default component is used.
   */
  public static ActivityPhoneTopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhoneTopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views that came from R.layout.activity_phone_topup.
    return (ActivityPhoneTopupBinding)bind(component, view, R.layout.activity_phone_topup);
  }
}
