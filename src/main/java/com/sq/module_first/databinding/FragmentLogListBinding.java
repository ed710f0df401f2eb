/*
 * Declares the log list fragment's binding type, holding a SmartRefreshLayout and a RecyclerView.
 * Static factories inflate fragment_log_list or bind a view that is already inflated. Each
 * overload reaches inflateInternal or bind with that layout id. When no DataBindingComponent is
 * passed, the default one is used.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sq.module_first.R;

/**
 * Binding for fragment_log_list.
 */
public abstract class FragmentLogListBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLog;

  @NonNull
  public final RecyclerView ryLog;

  /**
   * In FragmentLogListBindingImpl, refreshLog receives the layout's root view itself and ryLog
   * receives the list inside it.
   */
  protected FragmentLogListBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout refreshLog, RecyclerView ryLog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLog = refreshLog;
    this.ryLog = ryLog;
  }

  @NonNull
  public static FragmentLogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLogListBinding>inflateInternal(inflater, R.layout.fragment_log_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLogListBinding>inflateInternal(inflater, R.layout.fragment_log_list, null, false, component);
  }

  public static FragmentLogListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLogListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a fragment_log_list layout.
    return (FragmentLogListBinding)bind(component, view, R.layout.fragment_log_list);
  }
}
