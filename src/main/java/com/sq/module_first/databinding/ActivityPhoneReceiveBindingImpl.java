/*
 * Builds the activity_phone_receive binding by resolving its six TextViews in one mapBindings walk
 * into a seven-slot array and passing them to the parent constructor. The mDirtyFlags field is the
 * only mutable state. invalidateAll sets it to 0x1 and requests a rebind, hasPendingBindings
 * reports whether it is nonzero, and executeBindings resets it to zero.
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
public class ActivityPhoneReceiveBindingImpl extends ActivityPhoneReceiveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids to slots with slot 0 kept for the root; for example R.id.tv_tips is slot 2 and
        // ends up in tvTips, the last constructor argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_back, 1);
        sViewsWithIds.put(R.id.tv_tips, 2);
        sViewsWithIds.put(R.id.tv_phone, 3);
        sViewsWithIds.put(R.id.tv_phone_pay, 4);
        sViewsWithIds.put(R.id.tv_rules, 5);
        sViewsWithIds.put(R.id.tv_service, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Every bit is set at first, and the constructor's invalidateAll changes it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityPhoneReceiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array length: six mapped ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPhoneReceiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of slots follows the parent's alphabetical parameters (1, 3, 4, 5, 6, 2);
        // because every cast is to TextView, a wrong slot would bind the wrong view silently
        // instead of failing.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag so that setRootTag can record this binding for
        // DataBindingUtil.getBinding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that an initial pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the reset in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flags count as pending, which holds from construction until the first
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored and every id returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so no change ever causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zero marks the binding as current; there is nothing to write into the views.
            mDirtyFlags = 0;
        }
    }
}
