/*
 * Concrete binding for fragment_welfare_center. A static table gives each id'd view a slot number,
 * and mapBindings fills an array with the root at slot 0 and the eight views in their slots. The
 * constructor passes these to the parent's fields and marks the binding dirty. With no variables
 * in the layout, the rebind pass only clears that flag.
 */
package com.sq.module_first.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sq.module_common.widget.CommonDayTaskLayout;
import com.sq.module_first.R;

public class FragmentWelfareCenterBindingImpl extends FragmentWelfareCenterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 8 follow this table; the constructor reads each index back and casts it to
        // the field's type, so any change here must be mirrored there.
        sViewsWithIds.put(R.id.iv_service, 1);
        sViewsWithIds.put(R.id.ll_every_sign, 2);
        sViewsWithIds.put(R.id.ry_sign, 3);
        sViewsWithIds.put(R.id.btn_sign, 4);
        sViewsWithIds.put(R.id.ry_every_task, 5);
        sViewsWithIds.put(R.id.cs_day_task_1, 6);
        sViewsWithIds.put(R.id.cs_day_task_2, 7);
        sViewsWithIds.put(R.id.cs_day_task_3, 8);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentWelfareCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root at 0 plus eight id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentWelfareCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[4]
            , (CommonDayTaskLayout) bindings[6]
            , (CommonDayTaskLayout) bindings[7]
            , (CommonDayTaskLayout) bindings[8]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[2]
            , (RecyclerView) bindings[5]
            , (RecyclerView) bindings[3]
            );
        // The root ConstraintLayout has no field in the parent, so it is kept here and its tag is
        // cleared before setRootTag attaches this binding.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit; a pending rebind stays until executeBindings resets
                // it.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so resetting the flag is all this pass does.
            mDirtyFlags = 0;
        }
    }
}
