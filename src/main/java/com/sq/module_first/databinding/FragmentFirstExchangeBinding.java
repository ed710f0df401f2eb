/*
 * Declares the exchange fragment's binding type with thirteen public views. These include a
 * Banner, a sort row of RelativeLayouts with icons and labels, a product RecyclerView, point text
 * views and an empty-search View. Static factories inflate fragment_first_exchange or bind a view
 * that is already inflated. Every overload routes through inflateInternal or bind with that layout
 * id. DataBindingUtil's default component is filled in when none is given.
 */
package com.sq.module_first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sq.module_first.R;
import com.youth.banner.Banner;

/**
 * Binding for fragment_first_exchange.
 */
public abstract class FragmentFirstExchangeBinding extends ViewDataBinding {
  @NonNull
  public final Banner homeExchange;

  @NonNull
  public final ImageView ivCompare;

  @NonNull
  public final ImageView ivPie;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final RelativeLayout rlCompare;

  @NonNull
  public final RelativeLayout rlPie;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvCompare;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvPie;

  @NonNull
  public final TextView tvPointLog;

  /**
   * Typed as plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View vSearchEmpty;

  /**
   * Parameters are in alphabetical field order. The subclass must match this order, because
   * swapping two views of the same type, such as the TextViews, still compiles.
   */
  protected FragmentFirstExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner homeExchange, ImageView ivCompare, ImageView ivPie, LinearLayout llSort, RelativeLayout rlCompare, RelativeLayout rlPie, RecyclerView rvProduct, TextView tvCoin, TextView tvCompare, TextView tvNew, TextView tvPie, TextView tvPointLog, View vSearchEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeExchange = homeExchange;
    this.ivCompare = ivCompare;
    this.ivPie = ivPie;
    this.llSort = llSort;
    this.rlCompare = rlCompare;
    this.rlPie = rlPie;
    this.rvProduct = rvProduct;
    this.tvCoin = tvCoin;
    this.tvCompare = tvCompare;
    this.tvNew = tvNew;
    this.tvPie = tvPie;
    this.tvPointLog = tvPointLog;
    this.vSearchEmpty = vSearchEmpty;
  }

  @NonNull
  public static FragmentFirstExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which stays null until one is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFirstExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFirstExchangeBinding>inflateInternal(inflater, R.layout.fragment_first_exchange, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFirstExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFirstExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated detached from any parent, so the root's layout_ attributes are ignored and the
    // caller must attach the view.
    return ViewDataBinding.<FragmentFirstExchangeBinding>inflateInternal(inflater, R.layout.fragment_first_exchange, null, false, component);
  }

  public static FragmentFirstExchangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFirstExchangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a fragment_first_exchange layout.
    return (FragmentFirstExchangeBinding)bind(component, view, R.layout.fragment_first_exchange);
  }
}
