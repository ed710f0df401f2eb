/*
 * Declares typed handles for the mine fragment's views, a bindable MineViewModel slot, and the
 * static entry points that produce a binding for the fragment_mine layout. The inflate and bind
 * overloads all pass through the data-binding runtime, which builds the concrete subclass. That
 * subclass hands every view to the protected constructor here. Its setVm fills mVm and schedules
 * the views to be rebound. getVm only reads the field, so it returns null until setVm has been
 * called.
 */
package com.sq.module_first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.sq.module_common.widget.CommonMineLayout;
import com.sq.module_first.R;
import com.sq.module_first.tab.mine.MineViewModel;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final CommonMineLayout csBoxCart;

  @NonNull
  public final CommonMineLayout csMyAddress;

  @NonNull
  public final CommonMineLayout csMyCollect;

  @NonNull
  public final CommonMineLayout csMyOrder;

  @NonNull
  public final CommonMineLayout csMyPoints;

  @NonNull
  public final CommonMineLayout csMyRed;

  @NonNull
  public final ConstraintLayout csRechargeIntegral;

  @NonNull
  public final ConstraintLayout csRechargeMoney;

  @NonNull
  public final CommonMineLayout csService;

  @NonNull
  public final CommonMineLayout csSetting;

  @NonNull
  public final AppCompatImageView ivAccount;

  @NonNull
  public final AppCompatImageView ivLogin;

  @NonNull
  public final AppCompatImageView ivNotificationClose;

  @NonNull
  public final AppCompatImageView ivPoint;

  @NonNull
  public final QMUIRadiusImageView ivUserPhoto;

  @NonNull
  public final QMUIRoundLinearLayout llMiddle;

  @NonNull
  public final QMUIRoundLinearLayout llNotification;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llUserPhoto;

  @NonNull
  public final AppCompatTextView tvCoin;

  @NonNull
  public final AppCompatTextView tvCoins;

  @NonNull
  public final QMUIRoundButton tvOpenNotification;

  @NonNull
  public final AppCompatTextView tvPoints;

  @NonNull
  public final AppCompatTextView tvUserName;

  @NonNull
  public final AppCompatTextView tvUserPhone;

  @Bindable
  protected MineViewModel mVm;

  /**
   * Takes twenty-five views in alphabetical field order. Many share CommonMineLayout or
   * AppCompatTextView, so the subclass must keep positions exact, because a swap would still
   * compile.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonMineLayout csBoxCart, CommonMineLayout csMyAddress, CommonMineLayout csMyCollect,
      CommonMineLayout csMyOrder, CommonMineLayout csMyPoints, CommonMineLayout csMyRed,
      ConstraintLayout csRechargeIntegral, ConstraintLayout csRechargeMoney,
      CommonMineLayout csService, CommonMineLayout csSetting, AppCompatImageView ivAccount,
      AppCompatImageView ivLogin, AppCompatImageView ivNotificationClose,
      AppCompatImageView ivPoint, QMUIRadiusImageView ivUserPhoto,
      QMUIRoundLinearLayout llMiddle, QMUIRoundLinearLayout llNotification, LinearLayout llTop,
      LinearLayout llUserPhoto, AppCompatTextView tvCoin, AppCompatTextView tvCoins,
      QMUIRoundButton tvOpenNotification, AppCompatTextView tvPoints, AppCompatTextView tvUserName,
      AppCompatTextView tvUserPhone) {
    // The mine subclass passes 0 here because it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.csBoxCart = csBoxCart;
    this.csMyAddress = csMyAddress;
    this.csMyCollect = csMyCollect;
    this.csMyOrder = csMyOrder;
    this.csMyPoints = csMyPoints;
    this.csMyRed = csMyRed;
    this.csRechargeIntegral = csRechargeIntegral;
    this.csRechargeMoney = csRechargeMoney;
    this.csService = csService;
    this.csSetting = csSetting;
    this.ivAccount = ivAccount;
    this.ivLogin = ivLogin;
    this.ivNotificationClose = ivNotificationClose;
    this.ivPoint = ivPoint;
    this.ivUserPhoto = ivUserPhoto;
    this.llMiddle = llMiddle;
    this.llNotification = llNotification;
    this.llTop = llTop;
    this.llUserPhoto = llUserPhoto;
    this.tvCoin = tvCoin;
    this.tvCoins = tvCoins;
    this.tvOpenNotification = tvOpenNotification;
    this.tvPoints = tvPoints;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
  }

  /**
   * The implementation stores the model, sets its dirty bit, notifies observers and requests a
   * rebind. A null model removes the click listeners on the next pass.
   */
  public abstract void setVm(@Nullable MineViewModel vm);

  @Nullable
  public MineViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller must add the returned root view to a container.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View view) {
    // Binds to existing views rather than inflating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime resolves the subclass from fragment_mine and the view's layout tag. A view from
    // another layout is not of this type.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
