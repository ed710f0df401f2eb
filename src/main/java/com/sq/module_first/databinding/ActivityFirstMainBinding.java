/*
 * Abstract view binding for activity_first_main: a FrameLayout container, a LinearLayout tab bar
 * and five RelativeLayout tabs, held as public final fields. They are filled through the protected
 * constructor in alphabetical field order. Each inflate overload ends in inflateInternal with this
 * layout and each bind overload in the base bind call, using the default component unless one is
 * passed to the deprecated forms.
 */
package com.sq.module_first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sq.module_first.R;

/**
 * Binding for activity_first_main.
 */
public abstract class ActivityFirstMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final LinearLayout llTabs;

  @NonNull
  public final RelativeLayout rlTabFifth;

  @NonNull
  public final RelativeLayout rlTabFirst;

  @NonNull
  public final RelativeLayout rlTabFourth;

  @NonNull
  public final RelativeLayout rlTabSecond;

  @NonNull
  public final RelativeLayout rlTabThird;

  /**
   * Parameters are in alphabetical order, so rlTabFifth comes before rlTabFirst; a subclass must
   * pass the views in this order, not in tab order from first to fifth.
   */
  protected ActivityFirstMainBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flContainer, LinearLayout llTabs, RelativeLayout rlTabFifth, RelativeLayout rlTabFirst, RelativeLayout rlTabFourth, RelativeLayout rlTabSecond, RelativeLayout rlTabThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.llTabs = llTabs;
    this.rlTabFifth = rlTabFifth;
    this.rlTabFirst = rlTabFirst;
    this.rlTabFourth = rlTabFourth;
    this.rlTabSecond = rlTabSecond;
    this.rlTabThird = rlTabThird;
  }

  @NonNull
  public static ActivityFirstMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFirstMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root; with false, root only supplies
    // the layout parameters.
    return ViewDataBinding.<ActivityFirstMainBinding>inflateInternal(inflater, R.layout.activity_first_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFirstMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFirstMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching; the caller places the root view.
    return ViewDataBinding.<ActivityFirstMainBinding>inflateInternal(inflater, R.layout.activity_first_main, null, false, component);
  }

  public static ActivityFirstMainBinding bind(@NonNull View view) {
    // For a view already inflated from activity_first_main.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFirstMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, which is cast here to this type.
    return (ActivityFirstMainBinding)bind(component, view, R.layout.activity_first_main);
  }
}
