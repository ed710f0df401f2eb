/*
 * Exposes four views of the activity_my_order layout as final fields: a MagicIndicator, a
 * LinearLayout, a TextView and a ViewPager. The inflate overloads create the tree from the layout,
 * and the bind overloads wrap an existing one. ViewDataBinding creates the concrete subclass,
 * which passes the found views to the protected constructor.
 */
package com.sq.module_first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.sq.module_first.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for activity_my_order.
 */
public abstract class ActivityMyOrderBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator homeOrder;

  @NonNull
  public final LinearLayout llTips1;

  @NonNull
  public final TextView tvTipsOrder1;

  @NonNull
  public final ViewPager vgOrder;

  /**
   * Each parameter has a distinct type, so any reordering by a subclass fails to compile rather
   * than binding the wrong view.
   */
  protected ActivityMyOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, MagicIndicator homeOrder, LinearLayout llTips1, TextView tvTipsOrder1, ViewPager vgOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeOrder = homeOrder;
    this.llTips1 = llTips1;
    this.tvTipsOrder1 = tvTipsOrder1;
    this.vgOrder = vgOrder;
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, and the root view is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyOrderBinding>inflateInternal(inflater, R.layout.activity_my_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must place the returned root
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyOrderBinding>inflateInternal(inflater, R.layout.activity_my_order, null, false, component);
  }

  /**
   * Wraps a tree already inflated from activity_my_order.
   */
  public static ActivityMyOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyOrderBinding)bind(component, view, R.layout.activity_my_order);
  }
}
