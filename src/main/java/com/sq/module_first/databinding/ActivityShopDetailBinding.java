/*
 * Declares the shop detail screen's binding type with fifteen public view fields. These include a
 * Banner, two ImageButtons, a ConstraintLayout, a RecyclerView, a divider View and several
 * AppCompatTextViews. It also offers static factories for activity_shop_detail. The constructor
 * only stores the views it receives in declared order. The inflate and bind overloads route
 * through inflateInternal or bind with the one layout id, using DataBindingUtil's default
 * component when none is passed.
 */
package com.sq.module_first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sq.module_first.R;
import com.youth.banner.Banner;

/**
 * Binding for activity_shop_detail.
 */
public abstract class ActivityShopDetailBinding extends ViewDataBinding {
  @NonNull
  public final Banner bannerProduct;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnService;

  @NonNull
  public final ConstraintLayout cs1;

  @NonNull
  public final RecyclerView ryProdcut;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tvMyPoints;

  @NonNull
  public final AppCompatTextView tvMyPointsDesc;

  @NonNull
  public final AppCompatTextView tvOpenBox;

  @NonNull
  public final AppCompatTextView tvPointsExchange;

  @NonNull
  public final AppCompatTextView tvProductName;

  @NonNull
  public final AppCompatTextView tvProductPoints;

  @NonNull
  public final AppCompatTextView tvProductPrice;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View vLine;

  /**
   * Views must arrive in declared field order. A subclass that swaps two arguments of the same
   * type, such as two AppCompatTextViews, still compiles but binds the wrong views.
   */
  protected ActivityShopDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner bannerProduct, ImageButton btnBack, ImageButton btnService, ConstraintLayout cs1, RecyclerView ryProdcut, AppCompatTextView tv1, AppCompatTextView tvMyPoints, AppCompatTextView tvMyPointsDesc, AppCompatTextView tvOpenBox, AppCompatTextView tvPointsExchange, AppCompatTextView tvProductName, AppCompatTextView tvProductPoints, AppCompatTextView tvProductPrice, AppCompatTextView tvTitle, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerProduct = bannerProduct;
    this.btnBack = btnBack;
    this.btnService = btnService;
    this.cs1 = cs1;
    this.ryProdcut = ryProdcut;
    this.tv1 = tv1;
    this.tvMyPoints = tvMyPoints;
    this.tvMyPointsDesc = tvMyPointsDesc;
    this.tvOpenBox = tvOpenBox;
    this.tvPointsExchange = tvPointsExchange;
    this.tvProductName = tvProductName;
    this.tvProductPoints = tvProductPoints;
    this.tvProductPrice = tvProductPrice;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @NonNull
  public static ActivityShopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShopDetailBinding>inflateInternal(inflater, R.layout.activity_shop_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShopDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<ActivityShopDetailBinding>inflateInternal(inflater, R.layout.activity_shop_detail, null, false, component);
  }

  public static ActivityShopDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShopDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an existing view and expects view to be the root of an
    // activity_shop_detail layout.
    return (ActivityShopDetailBinding)bind(component, view, R.layout.activity_shop_detail);
  }
}
