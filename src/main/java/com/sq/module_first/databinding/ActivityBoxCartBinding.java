/*
 * Abstract view binding for activity_box_cart that exposes its FrameLayout container. Every
 * inflate and bind overload ends in a base-class call for that layout, and the concrete subclass
 * supplies the view references through the protected constructor.
 */
package com.sq.module_first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sq.module_first.R;

/**
 * Binding for activity_box_cart.
 */
public abstract class ActivityBoxCartBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; it is passed on to
   * ViewDataBinding.
   */
  protected ActivityBoxCartBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
  }

  @NonNull
  public static ActivityBoxCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBoxCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBoxCartBinding>inflateInternal(inflater, R.layout.activity_box_cart, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBoxCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBoxCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBoxCartBinding>inflateInternal(inflater, R.layout.activity_box_cart, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static ActivityBoxCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBoxCartBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, which is cast here to this type.
    return (ActivityBoxCartBinding)bind(component, view, R.layout.activity_box_cart);
  }
}
