/*
 * Exposes two views of the activity_my_prop layout as final fields: a TabLayout and a ViewPager.
 * The inflate overloads build the tree, the bind overloads wrap an existing one, and
 * ViewDataBinding creates the concrete subclass that fills the fields.
 */
package com.sq.module_first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sq.module_first.R;

/**
 * Binding for activity_my_prop.
 */
public abstract class ActivityMyPropBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabMyProp;

  @NonNull
  public final ViewPager vgMyCoupon;

  /**
   * The two parameters differ in type, so passing them in the wrong order does not compile.
   */
  protected ActivityMyPropBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabMyProp, ViewPager vgMyCoupon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabMyProp = tabMyProp;
    this.vgMyCoupon = vgMyCoupon;
  }

  @NonNull
  public static ActivityMyPropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, and the new root view is attached to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyPropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyPropBinding>inflateInternal(inflater, R.layout.activity_my_prop, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyPropBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyPropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyPropBinding>inflateInternal(inflater, R.layout.activity_my_prop, null, false, component);
  }

  /**
   * Wraps an existing tree from activity_my_prop instead of inflating a new one.
   */
  public static ActivityMyPropBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyPropBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyPropBinding)bind(component, view, R.layout.activity_my_prop);
  }
}
