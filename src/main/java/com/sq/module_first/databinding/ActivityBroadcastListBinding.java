/*
 * Typed handle on the activity_broadcast_list layout, exposing its RecyclerView rvBroadcast and
 * View vSearchEmpty as final fields. The static inflate and bind methods all route to
 * ViewDataBinding with that layout id; the overloads without a component pass the default
 * component from DataBindingUtil, and the overloads taking an Object component are deprecated.
 */
package com.sq.module_first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sq.module_first.R;

public abstract class ActivityBroadcastListBinding extends ViewDataBinding {
  public final RecyclerView rvBroadcast;

  public final View vSearchEmpty;

  /**
   * The subclass supplies the two views already located in the inflated tree; they are assigned
   * once and never change.
   */
  protected ActivityBroadcastListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvBroadcast, View vSearchEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvBroadcast = rvBroadcast;
    this.vSearchEmpty = vSearchEmpty;
  }

  /**
   * attachToRoot decides whether the inflated layout is added to root or only uses root for its
   * layout parameters.
   */
  public static ActivityBroadcastListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBroadcastListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityBroadcastListBinding>inflateInternal(inflater, R.layout.activity_broadcast_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment; the caller must add the root view itself.
   */
  public static ActivityBroadcastListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBroadcastListBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ActivityBroadcastListBinding>inflateInternal(inflater, R.layout.activity_broadcast_list, null, false, component);
  }

  /**
   * For a view already inflated from activity_broadcast_list, with no new inflation.
   */
  public static ActivityBroadcastListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBroadcastListBinding bind(View view, Object component) {
    return (ActivityBroadcastListBinding)bind(component, view, R.layout.activity_broadcast_list);
  }
}
