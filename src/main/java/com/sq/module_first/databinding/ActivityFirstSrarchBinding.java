/*
 * Exposes the views of the activity_first_srarch layout as typed final fields and offers static
 * ways to get an instance. The inflate overloads build a new view tree from that layout, and the
 * bind overloads wrap a tree that already exists. Each path ends in ViewDataBinding, which creates
 * the concrete subclass and fills the fields through the protected constructor. The overloads that
 * take no component pass DataBindingUtil's default component to the deprecated overloads that take
 * one.
 */
package com.sq.module_first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sq.module_first.R;
import com.youth.banner.Banner;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Binding for activity_first_srarch.
 */
public abstract class ActivityFirstSrarchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final Banner homeBanner;

  @NonNull
  public final RelativeLayout rlHistory;

  @NonNull
  public final RelativeLayout rlHot;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final TagFlowLayout tfSearchHistory;

  @NonNull
  public final TagFlowLayout tfSearchHot;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDeleteHistory;

  @NonNull
  public final View vSearchEmpty;

  /**
   * Each view arrives already found and is stored once. rlHistory and rlHot share a type, as do
   * tfSearchHistory and tfSearchHot, so swapping either pair of arguments still compiles but puts
   * the wrong view in each field.
   */
  protected ActivityFirstSrarchBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etContent, Banner homeBanner, RelativeLayout rlHistory, RelativeLayout rlHot, RecyclerView rvProduct, TagFlowLayout tfSearchHistory, TagFlowLayout tfSearchHot, TextView tvCancel, TextView tvDeleteHistory, View vSearchEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.homeBanner = homeBanner;
    this.rlHistory = rlHistory;
    this.rlHot = rlHot;
    this.rvProduct = rvProduct;
    this.tfSearchHistory = tfSearchHistory;
    this.tfSearchHot = tfSearchHot;
    this.tvCancel = tvCancel;
    this.tvDeleteHistory = tvDeleteHistory;
    this.vSearchEmpty = vSearchEmpty;
  }

  /**
   * root may be null. The new root view is added to root only when attachToRoot is true.
   */
  @NonNull
  public static ActivityFirstSrarchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFirstSrarchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFirstSrarchBinding>inflateInternal(inflater, R.layout.activity_first_srarch, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout parameters are not
   * resolved against any parent.
   */
  @NonNull
  public static ActivityFirstSrarchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFirstSrarchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFirstSrarchBinding>inflateInternal(inflater, R.layout.activity_first_srarch, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from activity_first_srarch instead of inflating a new one.
   */
  public static ActivityFirstSrarchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFirstSrarchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFirstSrarchBinding)bind(component, view, R.layout.activity_first_srarch);
  }
}
