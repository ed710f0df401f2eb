/*
 * Wires fragment_box_cart's eight id'd views and its ConstraintLayout root into
 * FragmentBoxCartBinding, with no variables or observed fields. mapBindings collects nine slots
 * from the root, and the private constructor casts them into the superclass fields and marks the
 * binding dirty. executeBindings only clears that flag, and every method that touches the flag
 * does so under this object's lock.
 */
package com.sq.module_first.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sq.module_first.R;

public class FragmentBoxCartBindingImpl extends FragmentBoxCartBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 belongs to the root, so the mapped ids fill slots 1 through 8.
        sViewsWithIds.put(R.id.ll_tips, 1);
        sViewsWithIds.put(R.id.tv_tips_order_1, 2);
        sViewsWithIds.put(R.id.refresh_box, 3);
        sViewsWithIds.put(R.id.ry_box_cart, 4);
        sViewsWithIds.put(R.id.cs_box_bottom, 5);
        sViewsWithIds.put(R.id.cb_cart, 6);
        sViewsWithIds.put(R.id.btn_apply_good, 7);
        sViewsWithIds.put(R.id.btn_recover, 8);
    }

    public FragmentBoxCartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the eight mapped ids plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentBoxCartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order: btnApplyGood comes first from slot 7, and
        // tvTipsOrder1 comes last from slot 2. Each index must match the map above, or the cast
        // fails or a field gets the wrong view.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (android.widget.CheckBox) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.sq.module_common.widget.MarqueeTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll sets the flag to 0x1 and requests a rebind, so a binding pass is scheduled
        // right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
