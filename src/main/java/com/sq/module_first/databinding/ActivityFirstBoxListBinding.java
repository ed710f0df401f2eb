/*
 * Holds typed references to the box list screen's product list and its empty-search view, and
 * offers the ways to obtain one. Every inflate overload ends in inflateInternal with the
 * activity_first_box_list layout, while bind attaches to a view already inflated from that layout.
 * Overloads without a component argument fill in DataBindingUtil's default component.
 */
package com.sq.module_first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sq.module_first.R;

public abstract class ActivityFirstBoxListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final View vSearchEmpty;

  protected ActivityFirstBoxListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvProduct, View vSearchEmpty) {
    // Both views arrive already located in the layout by the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvProduct = rvProduct;
    this.vSearchEmpty = vSearchEmpty;
  }

  @NonNull
  public static ActivityFirstBoxListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFirstBoxListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFirstBoxListBinding>inflateInternal(inflater, R.layout.activity_first_box_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFirstBoxListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFirstBoxListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating without a parent: root is null and attachToRoot is false, so the caller must add
    // the returned root view itself.
    return ViewDataBinding.<ActivityFirstBoxListBinding>inflateInternal(inflater, R.layout.activity_first_box_list, null, false, component);
  }

  public static ActivityFirstBoxListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFirstBoxListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (ActivityFirstBoxListBinding)bind(component, view, R.layout.activity_first_box_list);
  }
}
