/*
 * Gives typed access to the product recycler view of fragment_scene, and creates the binding by
 * inflating that layout or by wrapping an already inflated view. The overloads without a component
 * fill in DataBindingUtil.getDefaultComponent() and forward to their component-taking twins.
 * Inflation therefore always ends in ViewDataBinding.inflateInternal, and wrapping in the
 * inherited bind, both with R.layout.fragment_scene.
 */
package com.sq.module_first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sq.module_first.R;

/**
 * Binding for fragment_scene.
 */
public abstract class FragmentSceneBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rlProduct;

  /**
   * Called by the concrete subclass after it has mapped the recycler view out of the inflated
   * tree; the final field is set only here.
   */
  protected FragmentSceneBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rlProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlProduct = rlProduct;
  }

  @NonNull
  public static FragmentSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the tree is not added to it.
    return ViewDataBinding.<FragmentSceneBinding>inflateInternal(inflater, R.layout.fragment_scene, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return ViewDataBinding.<FragmentSceneBinding>inflateInternal(inflater, R.layout.fragment_scene, null, false, component);
  }

  public static FragmentSceneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSceneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root of a fragment_scene inflation.
    return (FragmentSceneBinding)bind(component, view, R.layout.fragment_scene);
  }
}
