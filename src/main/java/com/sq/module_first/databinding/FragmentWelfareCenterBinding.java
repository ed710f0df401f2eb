/*
 * Gives typed access to eight views of the fragment_welfare_center layout: a sign button, three
 * CommonDayTaskLayout rows, a service image, a LinearLayout and two RecyclerViews. The fields are
 * final and are filled once by the protected constructor from views found in the inflated tree.
 * The static inflate and bind methods build the binding for this layout. The overloads without a
 * component fill in DataBindingUtil's default component and delegate to the deprecated overloads,
 * which call into ViewDataBinding.
 */
package com.sq.module_first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sq.module_common.widget.CommonDayTaskLayout;
import com.sq.module_first.R;

public abstract class FragmentWelfareCenterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSign;

  @NonNull
  public final CommonDayTaskLayout csDayTask1;

  @NonNull
  public final CommonDayTaskLayout csDayTask2;

  @NonNull
  public final CommonDayTaskLayout csDayTask3;

  @NonNull
  public final ImageView ivService;

  @NonNull
  public final LinearLayout llEverySign;

  @NonNull
  public final RecyclerView ryEveryTask;

  @NonNull
  public final RecyclerView rySign;

  /**
   * The parameter order must match the order in which the subclass passes its mapped views; a swap
   * of same-typed arguments, such as the three CommonDayTaskLayout rows, would still compile but
   * attach the wrong views.
   */
  protected FragmentWelfareCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnSign, CommonDayTaskLayout csDayTask1,
      CommonDayTaskLayout csDayTask2, CommonDayTaskLayout csDayTask3, ImageView ivService,
      LinearLayout llEverySign, RecyclerView ryEveryTask, RecyclerView rySign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSign = btnSign;
    this.csDayTask1 = csDayTask1;
    this.csDayTask2 = csDayTask2;
    this.csDayTask3 = csDayTask3;
    this.ivService = ivService;
    this.llEverySign = llEverySign;
    this.ryEveryTask = ryEveryTask;
    this.rySign = rySign;
  }

  @NonNull
  public static FragmentWelfareCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWelfareCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_welfare_center under root; when attachToRoot is false, root only
    // supplies layout params.
    return ViewDataBinding.<FragmentWelfareCenterBinding>inflateInternal(inflater, R.layout.fragment_welfare_center, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWelfareCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWelfareCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated tree is returned unattached.
    return ViewDataBinding.<FragmentWelfareCenterBinding>inflateInternal(inflater, R.layout.fragment_welfare_center, null, false, component);
  }

  public static FragmentWelfareCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWelfareCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding type; the cast expects a view from this layout.
    return (FragmentWelfareCenterBinding)bind(component, view, R.layout.fragment_welfare_center);
  }
}
