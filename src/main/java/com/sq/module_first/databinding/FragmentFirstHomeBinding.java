/*
 * Declares typed handles for the home fragment's views and the static entry points that produce a
 * binding for the fragment_first_home layout. Every inflate and bind overload ends in the
 * data-binding runtime with that layout id, and the runtime returns the concrete subclass. That
 * subclass locates the views and hands them to the protected constructor, which only stores them.
 * Because the handles are final, a binding keeps the same views for its whole life.
 */
package com.sq.module_first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sq.module_common.view.AutoPollRecyclerView;
import com.sq.module_first.R;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentFirstHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView etContent;

  @NonNull
  public final Banner homeBanner;

  @NonNull
  public final MagicIndicator homeMagic;

  @NonNull
  public final ImageView ivBox;

  @NonNull
  public final ImageView ivFifth;

  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final ImageView ivFourth;

  @NonNull
  public final QMUIRadiusImageView ivHead;

  @NonNull
  public final ImageView ivPhoneBanner;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final ImageView ivSecond;

  @NonNull
  public final ImageView ivService;

  @NonNull
  public final ImageView ivThird;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final LinearLayout rlBroadCast;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final AutoPollRecyclerView rvHomeTip;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLevelName;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final ViewPager vpHome;

  @NonNull
  public final SmartRefreshLayout vrRefresh;

  /**
   * Views arrive in alphabetical field order, not layout order. A subclass must pass each view in
   * its matching position. Many parameters share the ImageView type, so a swapped pair would still
   * compile.
   */
  protected FragmentFirstHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView etContent, Banner homeBanner, MagicIndicator homeMagic, ImageView ivBox,
      ImageView ivFifth, ImageView ivFirst, ImageView ivFourth, QMUIRadiusImageView ivHead,
      ImageView ivPhoneBanner, ImageView ivProduct, ImageView ivSearchIcon, ImageView ivSecond,
      ImageView ivService, ImageView ivThird, LinearLayout llTips, LinearLayout rlBroadCast,
      RelativeLayout rlSearch, AutoPollRecyclerView rvHomeTip, TextView tvContent,
      TextView tvLevelName, TextView tvMore, ViewPager vpHome, SmartRefreshLayout vrRefresh) {
    // _localFieldCount tells the base class how many observable fields to track. The home subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.homeBanner = homeBanner;
    this.homeMagic = homeMagic;
    this.ivBox = ivBox;
    this.ivFifth = ivFifth;
    this.ivFirst = ivFirst;
    this.ivFourth = ivFourth;
    this.ivHead = ivHead;
    this.ivPhoneBanner = ivPhoneBanner;
    this.ivProduct = ivProduct;
    this.ivSearchIcon = ivSearchIcon;
    this.ivSecond = ivSecond;
    this.ivService = ivService;
    this.ivThird = ivThird;
    this.llTips = llTips;
    this.rlBroadCast = rlBroadCast;
    this.rlSearch = rlSearch;
    this.rvHomeTip = rvHomeTip;
    this.tvContent = tvContent;
    this.tvLevelName = tvLevelName;
    this.tvMore = tvMore;
    this.vpHome = vpHome;
    this.vrRefresh = vrRefresh;
  }

  @NonNull
  public static FragmentFirstHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFirstHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. Root may be null, and then no
    // parent supplies layout parameters.
    return ViewDataBinding.<FragmentFirstHomeBinding>inflateInternal(inflater, R.layout.fragment_first_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFirstHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the parentless overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFirstHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<FragmentFirstHomeBinding>inflateInternal(inflater, R.layout.fragment_first_home, null, false, component);
  }

  @NonNull
  public static FragmentFirstHomeBinding bind(@NonNull View view) {
    // For a view that is already inflated; no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFirstHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime picks the subclass by the layout id and checks it against the view's layout tag.
    // The cast therefore holds only for views inflated from fragment_first_home.
    return (FragmentFirstHomeBinding)bind(component, view, R.layout.fragment_first_home);
  }
}
