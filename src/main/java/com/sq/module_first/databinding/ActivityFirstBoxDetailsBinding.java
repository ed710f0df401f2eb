/*
 * Typed handle on the activity_first_box_details layout, holding final references to its views:
 * image and text views, linear layouts, several RecyclerViews, a Banner, an auto-scrolling list
 * and a marquee text. The constructor receives every view in one long parameter list and assigns
 * each to the field of the same name. The static inflate and bind methods route to ViewDataBinding
 * with this layout id; overloads without a component use the default component, and the
 * Object-component overloads are deprecated.
 */
package com.sq.module_first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.sq.module_common.view.AutoPollRecyclerView;
import com.sq.module_common.widget.MarqueeTextView;
import com.sq.module_first.R;
import com.youth.banner.Banner;

public abstract class ActivityFirstBoxDetailsBinding extends ViewDataBinding {
  public final ImageView ivFree;

  public final ImageView ivLeft;

  public final ImageView ivLike;

  public final ImageView ivLikeName;

  public final ImageView ivMusic;

  public final ImageView ivRight;

  public final LinearLayout llFive;

  public final LinearLayout llFiveTag;

  public final LinearLayout llLevel;

  public final LinearLayout llLevel1;

  /**
   * Declared as the rounded QMUI layout rather than a plain LinearLayout, so rounding settings can
   * be reached without a cast.
   */
  public final QMUIRoundLinearLayout llNotices;

  public final LinearLayout llOne;

  public final LinearLayout llPay;

  public final LinearLayout llTips;

  /**
   * A youth Banner, configured by its caller the same way as the category banner.
   */
  public final Banner productBanner;

  /**
   * The common AutoPollRecyclerView subclass, so its own methods are reachable without a cast.
   */
  public final AutoPollRecyclerView rvDetailTip;

  public final RecyclerView rvLevel;

  public final RecyclerView rvLevel1;

  public final RecyclerView rvProduct;

  public final RecyclerView rvProductRecommend;

  public final TextView tvBack;

  public final TextView tvCoin;

  public final TextView tvFive;

  public final TextView tvFiveTag;

  public final TextView tvInstructions;

  public final TextView tvLevel1;

  public final TextView tvLevel2;

  public final TextView tvLevel3;

  public final TextView tvLevel4;

  public final TextView tvLevel5;

  public final TextView tvMore;

  public final TextView tvMoreMore;

  public final TextView tvOne;

  public final TextView tvPay;

  public final TextView tvRules;

  public final TextView tvShopName;

  /**
   * Typed as MarqueeTextView so its own methods are reachable without a cast.
   */
  public final MarqueeTextView tvTipsOrder1;

  /**
   * Parameters run in a fixed alphabetical order, and many share a type; a subclass that passes
   * two TextViews in swapped order still compiles but binds each field to the wrong view.
   */
  protected ActivityFirstBoxDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivFree, ImageView ivLeft, ImageView ivLike,
      ImageView ivLikeName, ImageView ivMusic, ImageView ivRight, LinearLayout llFive,
      LinearLayout llFiveTag, LinearLayout llLevel, LinearLayout llLevel1,
      QMUIRoundLinearLayout llNotices, LinearLayout llOne, LinearLayout llPay, LinearLayout llTips,
      Banner productBanner, AutoPollRecyclerView rvDetailTip, RecyclerView rvLevel,
      RecyclerView rvLevel1, RecyclerView rvProduct, RecyclerView rvProductRecommend,
      TextView tvBack, TextView tvCoin, TextView tvFive, TextView tvFiveTag,
      TextView tvInstructions, TextView tvLevel1, TextView tvLevel2, TextView tvLevel3,
      TextView tvLevel4, TextView tvLevel5, TextView tvMore, TextView tvMoreMore, TextView tvOne,
      TextView tvPay, TextView tvRules, TextView tvShopName, MarqueeTextView tvTipsOrder1) {
    // _localFieldCount is forwarded unchanged for the base class's observed-field tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFree = ivFree;
    this.ivLeft = ivLeft;
    this.ivLike = ivLike;
    this.ivLikeName = ivLikeName;
    this.ivMusic = ivMusic;
    this.ivRight = ivRight;
    this.llFive = llFive;
    this.llFiveTag = llFiveTag;
    this.llLevel = llLevel;
    this.llLevel1 = llLevel1;
    this.llNotices = llNotices;
    this.llOne = llOne;
    this.llPay = llPay;
    this.llTips = llTips;
    this.productBanner = productBanner;
    this.rvDetailTip = rvDetailTip;
    this.rvLevel = rvLevel;
    this.rvLevel1 = rvLevel1;
    this.rvProduct = rvProduct;
    this.rvProductRecommend = rvProductRecommend;
    this.tvBack = tvBack;
    this.tvCoin = tvCoin;
    this.tvFive = tvFive;
    this.tvFiveTag = tvFiveTag;
    this.tvInstructions = tvInstructions;
    this.tvLevel1 = tvLevel1;
    this.tvLevel2 = tvLevel2;
    this.tvLevel3 = tvLevel3;
    this.tvLevel4 = tvLevel4;
    this.tvLevel5 = tvLevel5;
    this.tvMore = tvMore;
    this.tvMoreMore = tvMoreMore;
    this.tvOne = tvOne;
    this.tvPay = tvPay;
    this.tvRules = tvRules;
    this.tvShopName = tvShopName;
    this.tvTipsOrder1 = tvTipsOrder1;
  }

  /**
   * attachToRoot decides whether the inflated layout is added to root or root only supplies its
   * layout parameters.
   */
  public static ActivityFirstBoxDetailsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFirstBoxDetailsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityFirstBoxDetailsBinding>inflateInternal(inflater, R.layout.activity_first_box_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment; the caller must place the root view itself.
   */
  public static ActivityFirstBoxDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFirstBoxDetailsBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ActivityFirstBoxDetailsBinding>inflateInternal(inflater, R.layout.activity_first_box_details, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_first_box_details instead of inflating a new one.
   */
  public static ActivityFirstBoxDetailsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFirstBoxDetailsBinding bind(View view, Object component) {
    // The cast is needed because the base bind returns the general binding type.
    return (ActivityFirstBoxDetailsBinding)bind(component, view, R.layout.activity_first_box_details);
  }
}
