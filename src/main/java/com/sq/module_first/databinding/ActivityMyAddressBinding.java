/*
 * Exposes three views of the activity_my_address layout as final fields: a RecyclerView, a
 * TextView and a plain View. The inflate overloads build the tree, the bind overloads wrap an
 * existing one, and ViewDataBinding creates the concrete subclass that fills the fields.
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
 * Binding for activity_my_address.
 */
public abstract class ActivityMyAddressBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvAddress;

  @NonNull
  public final TextView tvAddAddress;

  /**
   * Plain View type, so only View methods are available here.
   */
  @NonNull
  public final View vSearchEmpty;

  /**
   * Each view is stored once, and none of the fields is reassigned later.
   */
  protected ActivityMyAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvAddress, TextView tvAddAddress, View vSearchEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAddress = rvAddress;
    this.tvAddAddress = tvAddAddress;
    this.vSearchEmpty = vSearchEmpty;
  }

  @NonNull
  public static ActivityMyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, and the new root view joins root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyAddressBinding>inflateInternal(inflater, R.layout.activity_my_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the caller must add the result to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyAddressBinding>inflateInternal(inflater, R.layout.activity_my_address, null, false, component);
  }

  /**
   * Binds to an existing tree from activity_my_address rather than inflating one.
   */
  public static ActivityMyAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyAddressBinding)bind(component, view, R.layout.activity_my_address);
  }
}
