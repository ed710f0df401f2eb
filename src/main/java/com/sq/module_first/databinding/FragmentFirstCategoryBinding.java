/*
 * Exposes the first-category fragment's views as final fields: a banner, a search row with its
 * text and icon, a service icon, and a tab strip over a ViewPager. It also provides inflate and
 * bind entry points for fragment_first_category. The constructor only records the views handed to
 * it, in parameter order. Each overload without a component argument delegates with
 * DataBindingUtil's default component.
 */
package com.sq.module_first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.sq.module_first.R;
import com.youth.banner.Banner;

public abstract class FragmentFirstCategoryBinding extends ViewDataBinding {

  @NonNull
  public final Banner categoryBanner;

  @NonNull
  public final TextView etContent;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final ImageView ivService;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final SlidingTabLayout tlHome;

  @NonNull
  public final ViewPager vpHome;

  /**
   * The view parameters come in alphabetical field order after _localFieldCount; a subclass passes
   * views by position, so this order must be kept.
   */
  protected FragmentFirstCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner categoryBanner, TextView etContent, ImageView ivSearchIcon,
      ImageView ivService, RelativeLayout rlSearch, SlidingTabLayout tlHome, ViewPager vpHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryBanner = categoryBanner;
    this.etContent = etContent;
    this.ivSearchIcon = ivSearchIcon;
    this.ivService = ivService;
    this.rlSearch = rlSearch;
    this.tlHome = tlHome;
    this.vpHome = vpHome;
  }

  @NonNull
  public static FragmentFirstCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFirstCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new hierarchy is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentFirstCategoryBinding>inflateInternal(inflater, R.layout.fragment_first_category, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFirstCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFirstCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view gets no container layout
    // parameters.
    return ViewDataBinding.<FragmentFirstCategoryBinding>inflateInternal(inflater, R.layout.fragment_first_category, null, false, component);
  }

  public static FragmentFirstCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFirstCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_first_category hierarchy; the cast assumes the
    // library returns this binding type for that layout id.
    return (FragmentFirstCategoryBinding)bind(component, view, R.layout.fragment_first_category);
  }
}
