package com.sq.module_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sq.module_common.R;

/**
 * Databinding 启动Alipay页面绑定
 */
public abstract class ActivityAlipayStartBinding extends ViewDataBinding {
  /**
   * The three views below come from activity_alipay_start (ll_container, web_btn_back, webview)
   * and are never null once bound.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final ImageButton webBtnBack;

  @NonNull
  public final WebView webview;

  protected ActivityAlipayStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContainer, ImageButton webBtnBack, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContainer = llContainer;
    this.webBtnBack = webBtnBack;
    this.webview = webview;
  }

  /**
   * Uses the default DataBindingComponent. Whether the view joins root follows attachToRoot.
   */
  @NonNull
  public static ActivityAlipayStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @Deprecated
  @NonNull
  public static ActivityAlipayStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_alipay_start itself, so the result always carries this layout's views.
    return ViewDataBinding.<ActivityAlipayStartBinding>inflateInternal(inflater, R.layout.activity_alipay_start, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAlipayStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @Deprecated
  @NonNull
  public static ActivityAlipayStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller places the returned root.
    return ViewDataBinding.<ActivityAlipayStartBinding>inflateInternal(inflater, R.layout.activity_alipay_start, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_alipay_start, because binding is looked up
   * by that layout id.
   */
  public static ActivityAlipayStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @Deprecated
  public static ActivityAlipayStartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from activity_alipay_start.
    return (ActivityAlipayStartBinding)bind(component, view, R.layout.activity_alipay_start);
  }
}
