/*
 * Declares the red-list screen's binding type, with its RecyclerView and empty-search View as
 * public fields. Static factories either inflate the activity_red_list layout or attach to a view
 * that is already inflated. Every inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with that one layout id. When no DataBindingComponent is given, the
 * default one is filled in.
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

/**
 * Binding for activity_red_list.
 */
public abstract class ActivityRedListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvRed;

  @NonNull
  public final View vSearchEmpty;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * ActivityRedListBindingImpl passes 0.
   */
  protected ActivityRedListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvRed, View vSearchEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRed = rvRed;
    this.vSearchEmpty = vSearchEmpty;
  }

  @NonNull
  public static ActivityRedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRedListBinding>inflateInternal(inflater, R.layout.activity_red_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, LayoutInflater ignores the layout_ attributes on the layout's root. The
    // caller must also add the returned root to a container.
    return ViewDataBinding.<ActivityRedListBinding>inflateInternal(inflater, R.layout.activity_red_list, null, false, component);
  }

  public static ActivityRedListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRedListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_red_list layout.
    return (ActivityRedListBinding)bind(component, view, R.layout.activity_red_list);
  }
}
