/*
 * Holds direct references to the submit-order screen's views, from the address and receiver
 * sections through the goods list, fee rows, two payment options and remark field to the submit
 * button. It also offers factory methods that create or attach the binding for
 * activity_submit_order. The constructor only stores the views it is given; a subclass locates
 * them. Each inflate and bind overload without a component argument forwards to the matching
 * overload that takes DataBindingUtil's default component, and only those overloads reach the
 * library's inflation or lookup.
 */
package com.sq.module_first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sq.module_first.R;

/**
 * Abstract, so instances come only from the inflate and bind methods, which return the binding the
 * library creates for this layout.
 */
public abstract class ActivitySubmitOrderBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout csOrderAddress;

  @NonNull
  public final ConstraintLayout csSettingReceive;

  @NonNull
  public final AppCompatEditText etOrderRemark;

  @NonNull
  public final AppCompatImageView ivAliPaySelect;

  @NonNull
  public final AppCompatImageView ivWxPaySelect;

  @NonNull
  public final LinearLayout llAliPay;

  @NonNull
  public final LinearLayout llGoods;

  @NonNull
  public final LinearLayout llWxPay;

  @NonNull
  public final RecyclerView ryGoods;

  @NonNull
  public final AppCompatTextView tvAmount1;

  @NonNull
  public final AppCompatTextView tvCarriageAmount;

  @NonNull
  public final AppCompatTextView tvCarriageTitle;

  @NonNull
  public final AppCompatTextView tvDeductAmount;

  @NonNull
  public final AppCompatTextView tvOrderFeeDes;

  @NonNull
  public final AppCompatTextView tvOrderNumber;

  @NonNull
  public final AppCompatTextView tvOrderRemark;

  @NonNull
  public final AppCompatTextView tvPayOrderAmount;

  @NonNull
  public final AppCompatTextView tvPayTitle;

  @NonNull
  public final AppCompatTextView tvSettingReceive;

  @NonNull
  public final AppCompatTextView tvSubmitOrder;

  @NonNull
  public final AppCompatTextView tvUnfold;

  @NonNull
  public final AppCompatTextView tvUserAddress;

  @NonNull
  public final AppCompatTextView tvUserName;

  @NonNull
  public final AppCompatTextView tvUserPhone;

  @NonNull
  public final View vLine2;

  /**
   * The parameters after _localFieldCount are in alphabetical field order, and a subclass passes
   * views by position, so this order must not change. _localFieldCount is the number of observable
   * fields the subclass tracks.
   */
  protected ActivitySubmitOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout csOrderAddress, ConstraintLayout csSettingReceive,
      AppCompatEditText etOrderRemark, AppCompatImageView ivAliPaySelect,
      AppCompatImageView ivWxPaySelect, LinearLayout llAliPay, LinearLayout llGoods,
      LinearLayout llWxPay, RecyclerView ryGoods, AppCompatTextView tvAmount1,
      AppCompatTextView tvCarriageAmount, AppCompatTextView tvCarriageTitle,
      AppCompatTextView tvDeductAmount, AppCompatTextView tvOrderFeeDes,
      AppCompatTextView tvOrderNumber, AppCompatTextView tvOrderRemark,
      AppCompatTextView tvPayOrderAmount, AppCompatTextView tvPayTitle,
      AppCompatTextView tvSettingReceive, AppCompatTextView tvSubmitOrder,
      AppCompatTextView tvUnfold, AppCompatTextView tvUserAddress, AppCompatTextView tvUserName,
      AppCompatTextView tvUserPhone, View vLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.csOrderAddress = csOrderAddress;
    this.csSettingReceive = csSettingReceive;
    this.etOrderRemark = etOrderRemark;
    this.ivAliPaySelect = ivAliPaySelect;
    this.ivWxPaySelect = ivWxPaySelect;
    this.llAliPay = llAliPay;
    this.llGoods = llGoods;
    this.llWxPay = llWxPay;
    this.ryGoods = ryGoods;
    this.tvAmount1 = tvAmount1;
    this.tvCarriageAmount = tvCarriageAmount;
    this.tvCarriageTitle = tvCarriageTitle;
    this.tvDeductAmount = tvDeductAmount;
    this.tvOrderFeeDes = tvOrderFeeDes;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderRemark = tvOrderRemark;
    this.tvPayOrderAmount = tvPayOrderAmount;
    this.tvPayTitle = tvPayTitle;
    this.tvSettingReceive = tvSettingReceive;
    this.tvSubmitOrder = tvSubmitOrder;
    this.tvUnfold = tvUnfold;
    this.tvUserAddress = tvUserAddress;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
    this.vLine2 = vLine2;
  }

  @NonNull
  public static ActivitySubmitOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubmitOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new hierarchy is added to root; with false, root only supplies
    // layout parameters for the inflated root view.
    return ViewDataBinding.<ActivitySubmitOrderBinding>inflateInternal(inflater, R.layout.activity_submit_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubmitOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubmitOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view gets no parent layout parameters and is not
    // attached anywhere.
    return ViewDataBinding.<ActivitySubmitOrderBinding>inflateInternal(inflater, R.layout.activity_submit_order, null, false, component);
  }

  public static ActivitySubmitOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubmitOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_submit_order hierarchy; the cast assumes the
    // library returns this binding type for that layout id.
    return (ActivitySubmitOrderBinding)bind(component, view, R.layout.activity_submit_order);
  }
}
