/*
 * Abstract view binding for activity_category_search. It holds the sort row, its two sort tabs,
 * the product list and the empty-state view as public final fields. The protected constructor
 * takes those views in alphabetical field order, and every inflate and bind overload resolves to a
 * base-class call for the same layout.
 */
package com.sq.module_first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sq.module_first.R;

/**
 * Binding for activity_category_search.
 */
public abstract class ActivityCategorySearchBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final TextView tvSortDefault;

  @NonNull
  public final TextView tvSortPrice;

  /**
   * Declared as a plain View, so callers can change its visibility but cannot use a narrower type
   * without a cast.
   */
  @NonNull
  public final View vSearchEmpty;

  protected ActivityCategorySearchBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llSort, RecyclerView rvProduct, TextView tvSortDefault, TextView tvSortPrice, View vSearchEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSort = llSort;
    this.rvProduct = rvProduct;
    this.tvSortDefault = tvSortDefault;
    this.tvSortPrice = tvSortPrice;
    this.vSearchEmpty = vSearchEmpty;
  }

  @NonNull
  public static ActivityCategorySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the four-argument form, which takes an explicit component, is
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCategorySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root.
    return ViewDataBinding.<ActivityCategorySearchBinding>inflateInternal(inflater, R.layout.activity_category_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCategorySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent and not attached; the caller adds the root view where it belongs.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCategorySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCategorySearchBinding>inflateInternal(inflater, R.layout.activity_category_search, null, false, component);
  }

  public static ActivityCategorySearchBinding bind(@NonNull View view) {
    // For a view already inflated from activity_category_search.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCategorySearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCategorySearchBinding)bind(component, view, R.layout.activity_category_search);
  }
}
