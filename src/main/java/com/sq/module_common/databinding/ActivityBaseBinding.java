/*
 * Data-binding class for the activity_base layout: the included common bar and the content frame
 * that BaseViewVMActivity fills with each screen's own layout. It is abstract; inflate and bind
 * pass the layout id to ViewDataBinding, which creates the concrete class for that layout.
 */
package com.sq.module_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sq.module_common.R;

/**
 * Databinding 页面基础布局：标题栏 + 内容
 */
public abstract class ActivityBaseBinding extends ViewDataBinding {
  @NonNull
  public final LayoutCommonBarBinding commonBar;

  @NonNull
  public final FrameLayout flContent;

  /**
   * The bar's own binding is registered with setContainedBinding, so it is rebound and invalidated
   * as a child of this one.
   */
  protected ActivityBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutCommonBarBinding commonBar, FrameLayout flContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonBar = commonBar;
    setContainedBinding(this.commonBar);
    this.flContent = flContent;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The short forms use the app's default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBaseBinding>inflateInternal(inflater, R.layout.activity_base, root, attachToRoot, component);
  }

  public static ActivityBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_base layout.
    return (ActivityBaseBinding)bind(component, view, R.layout.activity_base);
  }
}
