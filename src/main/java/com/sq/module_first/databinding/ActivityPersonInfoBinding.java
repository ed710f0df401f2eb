/*
 * Keeps typed references to the four id-bearing views of activity_person_info: an ImageView, a
 * TextView and two RelativeLayout rows. It offers inflate and bind factories for that layout.
 * Every inflate overload ends in ViewDataBinding.inflateInternal and every bind overload in
 * ViewDataBinding.bind, with DataBindingUtil.getDefaultComponent() filled in where no component is
 * passed. The subclass resolves the views and hands them to the protected constructor.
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

import com.sq.module_first.R;

/**
 * Binding for activity_person_info.
 */
public abstract class ActivityPersonInfoBinding extends ViewDataBinding {
  /**
   * All view fields are final and non-null and are assigned once in the constructor.
   */
  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final RelativeLayout rlUserPrivacy;

  @NonNull
  public final RelativeLayout rlUserProtocol;

  @NonNull
  public final TextView tvName;

  /**
   * Parameter order is alphabetical by field name, so the subclass must pass the privacy row
   * before the protocol row.
   */
  protected ActivityPersonInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgIcon, RelativeLayout rlUserPrivacy, RelativeLayout rlUserProtocol, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.rlUserPrivacy = rlUserPrivacy;
    this.rlUserProtocol = rlUserProtocol;
    this.tvName = tvName;
  }

  /**
   * Forwards to the four-argument overload with the default component; attachToRoot true adds the
   * layout to root.
   */
  @NonNull
  public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_person_info and returns the binding object made for it.
    return ViewDataBinding.<ActivityPersonInfoBinding>inflateInternal(inflater, R.layout.activity_person_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the caller must add getRoot() to a hierarchy.
    return ViewDataBinding.<ActivityPersonInfoBinding>inflateInternal(inflater, R.layout.activity_person_info, null, false, component);
  }

  /**
   * The view must be the root of an activity_person_info layout; the default component is used.
   */
  public static ActivityPersonInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from R.layout.activity_person_info.
    return (ActivityPersonInfoBinding)bind(component, view, R.layout.activity_person_info);
  }
}
