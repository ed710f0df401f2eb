/*
 * Keeps typed references to the eleven views of the activity_pay layout, including a RecyclerView,
 * three ImageViews and three LinearLayout containers. It also offers static inflate and bind
 * factories that all resolve to R.layout.activity_pay. Inflate overloads end in
 * ViewDataBinding.inflateInternal, and bind overloads end in ViewDataBinding.bind on an existing
 * view. Overloads without a component use DataBindingUtil.getDefaultComponent(), and the concrete
 * subclass passes the looked-up views to the protected constructor.
 */
package com.sq.module_first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sq.module_first.R;

/**
 * Binding for activity_pay.
 */
public abstract class ActivityPayBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null, set once by the constructor and readable as soon as
   * inflate or bind returns.
   */
  @NonNull
  public final TextView btnPay;

  @NonNull
  public final ImageView ivAliPaySelect;

  @NonNull
  public final ImageView ivPhoneBill;

  @NonNull
  public final ImageView ivWxPaySelect;

  @NonNull
  public final LinearLayout llAliPay;

  @NonNull
  public final LinearLayout llNotice;

  @NonNull
  public final LinearLayout llWxPay;

  @NonNull
  public final RecyclerView rlPayAmount;

  @NonNull
  public final TextView tvCoinDetail;

  @NonNull
  public final TextView tvMyCoin;

  @NonNull
  public final TextView tvNotices;

  /**
   * Parameters follow the alphabetical order of the field names, not the order of the views in the
   * layout, so the subclass must pass each view in that order.
   */
  protected ActivityPayBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnPay, ImageView ivAliPaySelect, ImageView ivPhoneBill, ImageView ivWxPaySelect, LinearLayout llAliPay, LinearLayout llNotice, LinearLayout llWxPay, RecyclerView rlPayAmount, TextView tvCoinDetail, TextView tvMyCoin, TextView tvNotices) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay = btnPay;
    this.ivAliPaySelect = ivAliPaySelect;
    this.ivPhoneBill = ivPhoneBill;
    this.ivWxPaySelect = ivWxPaySelect;
    this.llAliPay = llAliPay;
    this.llNotice = llNotice;
    this.llWxPay = llWxPay;
    this.rlPayAmount = rlPayAmount;
    this.tvCoinDetail = tvCoinDetail;
    this.tvMyCoin = tvMyCoin;
    this.tvNotices = tvNotices;
  }

  /**
   * Uses the default component and forwards to the four-argument overload; attachToRoot true adds
   * the inflated layout to root.
   */
  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_pay and returns the binding object created for it, typed by the
    // generic argument.
    return ViewDataBinding.<ActivityPayBinding>inflateInternal(inflater, R.layout.activity_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the result detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller has to place getRoot() into a
    // hierarchy itself.
    return ViewDataBinding.<ActivityPayBinding>inflateInternal(inflater, R.layout.activity_pay, null, false, component);
  }

  /**
   * The view must be the root of an activity_pay layout; the default component is supplied.
   */
  public static ActivityPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having come from R.layout.activity_pay.
    return (ActivityPayBinding)bind(component, view, R.layout.activity_pay);
  }
}
