/*
 * Gives typed access to the refresh layout and the recycler view of fragment_my_exchange, and
 * creates the binding either by inflating that layout or by wrapping a view already inflated from
 * it. Each overload without a component argument passes DataBindingUtil.getDefaultComponent() on
 * to its component-taking twin. As a result, all inflation ends in ViewDataBinding.inflateInternal
 * with this layout id, and all wrapping ends in the inherited bind with the same id.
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
 * Binding for fragment_my_exchange.
 */
public abstract class FragmentMyExchangeBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshBox;

  @NonNull
  public final RecyclerView ryBoxCart;

  /**
   * The concrete subclass hands both views in once it has mapped them from the inflated layout;
   * the fields are final and set only here.
   */
  protected FragmentMyExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout refreshBox, RecyclerView ryBoxCart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshBox = refreshBox;
    this.ryBoxCart = ryBoxCart;
  }

  @NonNull
  public static FragmentMyExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentMyExchangeBinding>inflateInternal(inflater, R.layout.fragment_my_exchange, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no layout parameters
    // from a container.
    return ViewDataBinding.<FragmentMyExchangeBinding>inflateInternal(inflater, R.layout.fragment_my_exchange, null, false, component);
  }

  public static FragmentMyExchangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyExchangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a fragment_my_exchange inflation.
    return (FragmentMyExchangeBinding)bind(component, view, R.layout.fragment_my_exchange);
  }
}
