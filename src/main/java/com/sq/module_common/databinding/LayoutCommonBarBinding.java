/*
 * Typed handles for the layout_common_bar title bar (a back image button, close and refresh text
 * buttons, a right-side text and a title) plus static ways to get a binding by inflating the
 * layout or wrapping a view inflated from it. The component-less methods fill in DataBindingUtil's
 * default component and forward to the deprecated ones, which pass the layout id to
 * ViewDataBinding.
 */
package com.sq.module_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sq.module_common.R;

/**
 * Databinding 通用标题栏
 */
public abstract class LayoutCommonBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnRefresh;

  @NonNull
  public final TextView tvCommonRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive in alphabetical field order, not layout order; the subclass picks each one from
   * its slot.
   */
  protected LayoutCommonBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnBack, TextView btnClose, TextView btnRefresh, TextView tvCommonRight,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.btnRefresh = btnRefresh;
    this.tvCommonRight = tvCommonRight;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutCommonBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCommonBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the bar is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<LayoutCommonBarBinding>inflateInternal(inflater, R.layout.layout_common_bar, root, attachToRoot, component);
  }

  public static LayoutCommonBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCommonBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from layout_common_bar.
    return (LayoutCommonBarBinding)bind(component, view, R.layout.layout_common_bar);
  }
}
