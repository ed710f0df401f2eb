/*
 * Gives typed access to the box-cart fragment's views: a tips strip with scrolling text, a
 * refreshable list, and a bottom bar with a checkbox and two buttons. The constructor stores the
 * views a subclass passes in. The static inflate and bind overloads create or look up the binding
 * for fragment_box_cart, and the overloads without a component argument fill in DataBindingUtil's
 * default component.
 */
package com.sq.module_first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sq.module_common.widget.MarqueeTextView;
import com.sq.module_first.R;

public abstract class FragmentBoxCartBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatButton btnApplyGood;

  @NonNull
  public final AppCompatButton btnRecover;

  @NonNull
  public final CheckBox cbCart;

  @NonNull
  public final ConstraintLayout csBoxBottom;

  @NonNull
  public final QMUIRoundLinearLayout llTips;

  @NonNull
  public final SmartRefreshLayout refreshBox;

  @NonNull
  public final RecyclerView ryBoxCart;

  @NonNull
  public final MarqueeTextView tvTipsOrder1;

  /**
   * The view parameters follow alphabetical field order after _localFieldCount. A subclass passes
   * views by position, so reordering them would put views in the wrong fields.
   */
  protected FragmentBoxCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnApplyGood, AppCompatButton btnRecover, CheckBox cbCart,
      ConstraintLayout csBoxBottom, QMUIRoundLinearLayout llTips, SmartRefreshLayout refreshBox,
      RecyclerView ryBoxCart, MarqueeTextView tvTipsOrder1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApplyGood = btnApplyGood;
    this.btnRecover = btnRecover;
    this.cbCart = cbCart;
    this.csBoxBottom = csBoxBottom;
    this.llTips = llTips;
    this.refreshBox = refreshBox;
    this.ryBoxCart = ryBoxCart;
    this.tvTipsOrder1 = tvTipsOrder1;
  }

  @NonNull
  public static FragmentBoxCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBoxCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated hierarchy is added to root; with false, root only lends
    // layout parameters to the new root view.
    return ViewDataBinding.<FragmentBoxCartBinding>inflateInternal(inflater, R.layout.fragment_box_cart, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBoxCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBoxCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the new root view gets no layout parameters from a container.
    return ViewDataBinding.<FragmentBoxCartBinding>inflateInternal(inflater, R.layout.fragment_box_cart, null, false, component);
  }

  public static FragmentBoxCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBoxCartBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_box_cart hierarchy; the cast relies on the library
    // returning this binding type for that layout id.
    return (FragmentBoxCartBinding)bind(component, view, R.layout.fragment_box_cart);
  }
}
