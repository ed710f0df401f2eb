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
 * Binding for activity_first_box_screen.
 */
public abstract class ActivityFirstBoxScreenBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final View vSearchEmpty;

  protected ActivityFirstBoxScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvProduct, View vSearchEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvProduct = rvProduct;
    this.vSearchEmpty = vSearchEmpty;
  }

  @NonNull
  public static ActivityFirstBoxScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFirstBoxScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFirstBoxScreenBinding>inflateInternal(inflater, R.layout.activity_first_box_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFirstBoxScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFirstBoxScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFirstBoxScreenBinding>inflateInternal(inflater, R.layout.activity_first_box_screen, null, false, component);
  }

  public static ActivityFirstBoxScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFirstBoxScreenBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFirstBoxScreenBinding)bind(component, view, R.layout.activity_first_box_screen);
  }
}
