/*
 * Keeps typed references to the six views of the activity_new_address layout and provides static
 * factories that produce them. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_new_address. Every bind overload ends in ViewDataBinding.bind on a view that
 * is already inflated. The concrete subclass looks the views up and passes them through the
 * protected constructor, and overloads without a component argument fill it in from
 * DataBindingUtil.getDefaultComponent().
 */
package com.sq.module_first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sq.module_first.R;

/**
 * Binding for activity_new_address.
 */
public abstract class ActivityNewAddressBinding extends ViewDataBinding {
  /**
   * Every view field is final and non-null and is assigned exactly once, in the constructor, so
   * callers can read it straight after inflate or bind.
   */
  @NonNull
  public final SwitchCompat btnAddressSetting;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText etLocationDesc;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView tvSelectLocation;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the
   * views arrive already resolved, so this constructor only stores them.
   */
  protected ActivityNewAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, SwitchCompat btnAddressSetting, TextView btnConfirm, EditText etLocationDesc, EditText etName, EditText etPhone, TextView tvSelectLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddressSetting = btnAddressSetting;
    this.btnConfirm = btnConfirm;
    this.etLocationDesc = etLocationDesc;
    this.etName = etName;
    this.etPhone = etPhone;
    this.tvSelectLocation = tvSelectLocation;
  }

  /**
   * Delegates to the four-argument overload with the default component; when attachToRoot is true
   * the inflated layout is added to root.
   */
  @NonNull
  public static ActivityNewAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_new_address and returns the binding object produced for it, typed
    // through the generic argument.
    return ViewDataBinding.<ActivityNewAddressBinding>inflateInternal(inflater, R.layout.activity_new_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component, so the result is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the caller responsible for adding getRoot() to
    // a view hierarchy.
    return ViewDataBinding.<ActivityNewAddressBinding>inflateInternal(inflater, R.layout.activity_new_address, null, false, component);
  }

  /**
   * The view passed in must be the root of an activity_new_address layout for the returned binding
   * to refer to the right views.
   */
  public static ActivityNewAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id given here; passing a view from a different layout does not
    // yield a usable ActivityNewAddressBinding.
    return (ActivityNewAddressBinding)bind(component, view, R.layout.activity_new_address);
  }
}
