/*
 * Gives typed access to the two views of the fragment_my_prop layout, a SmartRefreshLayout and a
 * RecyclerView, held in final fields set once by the constructor. The static factories either
 * inflate the layout or wrap a view that already exists. The overloads without a component
 * argument pass DataBindingUtil's default component on to the deprecated overloads, which do the
 * actual work.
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

public abstract class FragmentMyPropBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshProp;

  @NonNull
  public final RecyclerView ryMyProp;

  protected FragmentMyPropBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshProp, RecyclerView ryMyProp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshProp = refreshProp;
    this.ryMyProp = ryMyProp;
  }

  @NonNull
  public static FragmentMyPropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyPropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_my_prop and returns the binding made for it;
    // attachToRoot decides whether the new tree is added to root.
    return ViewDataBinding.<FragmentMyPropBinding>inflateInternal(inflater, R.layout.fragment_my_prop, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyPropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyPropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the tree comes back detached and no parent layout params are
    // applied.
    return ViewDataBinding.<FragmentMyPropBinding>inflateInternal(inflater, R.layout.fragment_my_prop, null, false, component);
  }

  public static FragmentMyPropBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyPropBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for the view; the cast holds only
    // when the view belongs to this layout.
    return (FragmentMyPropBinding)bind(component, view, R.layout.fragment_my_prop);
  }
}
