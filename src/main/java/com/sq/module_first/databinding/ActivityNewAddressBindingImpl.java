/*
 * Builds the activity_new_address binding by walking the inflated view tree once through
 * mapBindings. Each view whose id appears in sViewsWithIds is placed at the array slot given
 * there, and those views are then handed to the parent constructor. The mDirtyFlags field links
 * invalidateAll, hasPendingBindings and executeBindings: invalidation sets a bit and requests a
 * rebind, the check reports any nonzero value, and the binding pass resets the field to zero.
 */
package com.sq.module_first.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sq.module_first.R;

/**
 * The layout declares no variables, so a binding pass only clears the dirty flags.
 */
public class ActivityNewAddressBindingImpl extends ActivityNewAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 belongs to the root, so ids
        // start at 1, and for example R.id.btn_confirm goes to slot 6 and ends up in btnConfirm.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_name, 1);
        sViewsWithIds.put(R.id.et_phone, 2);
        sViewsWithIds.put(R.id.tv_select_location, 3);
        sViewsWithIds.put(R.id.et_location_desc, 4);
        sViewsWithIds.put(R.id.btn_address_setting, 5);
        sViewsWithIds.put(R.id.btn_confirm, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1 before any
     * caller can use the object.
     */
    private long mDirtyFlags = -1L;

    public ActivityNewAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array length: the root in slot 0 plus the six ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityNewAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because no observable variable is tracked; each cast must match the
        // view's type in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's existing tag so that setRootTag can store this binding on the root,
        // where DataBindingUtil.getBinding looks for it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with executeBindings clearing the same
        // field.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending; right after construction the value is 0x1, so
            // this returns true until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so nothing is stored and every id, known or not, returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 ends the pending state that hasPendingBindings reports; no view is
            // touched because there is nothing to bind.
            mDirtyFlags = 0;
        }
    }
}
