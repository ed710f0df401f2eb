/*
 * Exposes five views of the activity_logistics_info layout, a RecyclerView, three TextViews and a
 * plain View, as final fields. The inflate overloads create the tree from the layout, and the bind
 * overloads wrap an existing tree. ViewDataBinding creates the concrete subclass and passes the
 * views to the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.sq.module_first.R;

/**
 * Binding for activity_logistics_info.
 */
public abstract class ActivityLogisticsInfoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvLogistics;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvCourier;

  @NonNull
  public final TextView tvNumber;

  /**
   * Typed as plain View, so only View methods are reachable through it.
   */
  @NonNull
  public final View vSearchEmpty;

  /**
   * tvCopy, tvCourier and tvNumber share a type, so passing them in another order compiles but
   * mixes up the fields.
   */
  protected ActivityLogisticsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvLogistics, TextView tvCopy, TextView tvCourier, TextView tvNumber, View vSearchEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvLogistics = rvLogistics;
    this.tvCopy = tvCopy;
    this.tvCourier = tvCourier;
    this.tvNumber = tvNumber;
    this.vSearchEmpty = vSearchEmpty;
  }

  @NonNull
  public static ActivityLogisticsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, and the new root view is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogisticsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLogisticsInfoBinding>inflateInternal(inflater, R.layout.activity_logistics_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLogisticsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller must place the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogisticsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLogisticsInfoBinding>inflateInternal(inflater, R.layout.activity_logistics_info, null, false, component);
  }

  /**
   * Wraps views already inflated from activity_logistics_info instead of inflating them again.
   */
  public static ActivityLogisticsInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLogisticsInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLogisticsInfoBinding)bind(component, view, R.layout.activity_logistics_info);
  }
}
