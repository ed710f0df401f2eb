/*
 * Builds the activity_pay binding by locating its eleven id-bearing views in one mapBindings walk
 * over the inflated tree. The views are placed in an array at the slots listed in sViewsWithIds
 * and then cast and passed to the parent constructor. The mDirtyFlags field is the only mutable
 * state, and it is shared by invalidateAll (sets 0x1 and requests a rebind), hasPendingBindings
 * (true while nonzero) and executeBindings (resets to 0).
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
public class ActivityPayBindingImpl extends ActivityPayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the views' order in the layout, with slot 0 reserved for the root;
        // for example R.id.btn_pay is slot 11 and becomes btnPay, and R.id.tv_my_coin is slot 1
        // and becomes tvMyCoin.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_my_coin, 1);
        sViewsWithIds.put(R.id.tv_coin_detail, 2);
        sViewsWithIds.put(R.id.rl_pay_amount, 3);
        sViewsWithIds.put(R.id.ll_notice, 4);
        sViewsWithIds.put(R.id.tv_notices, 5);
        sViewsWithIds.put(R.id.ll_wx_pay, 6);
        sViewsWithIds.put(R.id.iv_wx_pay_select, 7);
        sViewsWithIds.put(R.id.ll_ali_pay, 8);
        sViewsWithIds.put(R.id.iv_ali_pay_select, 9);
        sViewsWithIds.put(R.id.iv_phone_bill, 10);
        sViewsWithIds.put(R.id.btn_pay, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Every bit is set at first; the constructor's invalidateAll replaces this with 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size: eleven mapped ids in slots 1 to 11 plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered here to fit the parent's alphabetical parameter order, for
        // example bindings[11] comes first for btnPay; a wrong cast throws ClassCastException
        // during construction.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root for later
        // lookup by DataBindingUtil.getBinding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass by marking the binding dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock serialises this write with executeBindings resetting the same flags.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a pass is still due; after construction the value is 0x1, so
            // this reports true until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so nothing is stored, and every variableId returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Setting 0 clears the pending state; there are no expressions to evaluate, so no view
            // changes.
            mDirtyFlags = 0;
        }
    }
}
