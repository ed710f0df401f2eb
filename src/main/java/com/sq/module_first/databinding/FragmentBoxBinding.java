/*
 * Declares the box fragment's binding type, holding its single RecyclerView. Static factories
 * inflate fragment_box or bind a view that is already inflated. All overloads reach
 * ViewDataBinding's inflateInternal or bind with the fragment_box layout id, and use the default
 * component when none is given.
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
 * Binding for fragment_box.
 */
public abstract class FragmentBoxBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rlBox;

  /**
   * The subclass supplies rlBox already cast to RecyclerView, and this constructor only stores it.
   */
  protected FragmentBoxBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rlBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlBox = rlBox;
  }

  @NonNull
  public static FragmentBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBoxBinding>inflateInternal(inflater, R.layout.fragment_box, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBoxBinding>inflateInternal(inflater, R.layout.fragment_box, null, false, component);
  }

  public static FragmentBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a fragment_box layout.
    return (FragmentBoxBinding)bind(component, view, R.layout.fragment_box);
  }
}
