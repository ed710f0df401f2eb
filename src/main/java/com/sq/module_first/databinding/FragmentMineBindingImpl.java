/*
 * Binds the mine fragment's layout and wires one click listener from MineViewModel onto eleven of
 * its views. mapBindings fills a 26-slot array: the id table supplies slots 12 to 25, and layout
 * tags locate the root in slot 0 and the views in slots 1 to 11. The constructor casts each slot
 * into the superclass fields. Two dirty bits share one lock: 0x1 is set by setVm and 0x2 by a full
 * invalidation. executeBindings takes and clears both, and if either is set it assigns
 * vm.getViewClick(), or null when there is no model, to all eleven views.
 */
package com.sq.module_first.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sq.module_first.BR;
import com.sq.module_first.R;

public class FragmentMineBindingImpl extends FragmentMineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Numbering starts at 12 because slots 1 to 11 belong to the clickable views, which carry
        // binding tags in the layout instead of id entries.
        sViewsWithIds.put(R.id.iv_login, 12);
        sViewsWithIds.put(R.id.ll_user_photo, 13);
        sViewsWithIds.put(R.id.ll_notification, 14);
        sViewsWithIds.put(R.id.tv_open_notification, 15);
        sViewsWithIds.put(R.id.iv_notification_close, 16);
        sViewsWithIds.put(R.id.tv_user_name, 17);
        sViewsWithIds.put(R.id.tv_user_phone, 18);
        sViewsWithIds.put(R.id.ll_middle, 19);
        sViewsWithIds.put(R.id.ll_top, 20);
        sViewsWithIds.put(R.id.tv_coin, 21);
        sViewsWithIds.put(R.id.iv_account, 22);
        sViewsWithIds.put(R.id.tv_coins, 23);
        sViewsWithIds.put(R.id.iv_point, 24);
        sViewsWithIds.put(R.id.tv_points, 25);
    }
    @NonNull
    private final SmartRefreshLayout mboundView0;

    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is slot 0, plus the eleven tagged views, plus the fourteen ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.sq.module_common.widget.CommonMineLayout) bindings[4]
            , (com.sq.module_common.widget.CommonMineLayout) bindings[6]
            , (com.sq.module_common.widget.CommonMineLayout) bindings[7]
            , (com.sq.module_common.widget.CommonMineLayout) bindings[5]
            , (com.sq.module_common.widget.CommonMineLayout) bindings[8]
            , (com.sq.module_common.widget.CommonMineLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.sq.module_common.widget.CommonMineLayout) bindings[10]
            , (com.sq.module_common.widget.CommonMineLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[1]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[19]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            );
        // Clears the binding tags left on the eleven mapped views once mapping has consumed them.
        this.csBoxCart.setTag(null);
        this.csMyAddress.setTag(null);
        this.csMyCollect.setTag(null);
        this.csMyOrder.setTag(null);
        this.csMyPoints.setTag(null);
        this.csMyRed.setTag(null);
        this.csRechargeIntegral.setTag(null);
        this.csRechargeMoney.setTag(null);
        this.csService.setTag(null);
        this.csSetting.setTag(null);
        this.ivUserPhoto.setTag(null);
        // The root is held here and not exposed as a superclass field. Its tag is cleared before
        // setRootTag attaches this binding to it.
        this.mboundView0 = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask in executeBindings. The call from the constructor
                // therefore applies listeners on the first pass, even before a model exists.
                mDirtyFlags = 0x2L;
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
        // Only BR.vm is accepted, and any other id returns false without changing anything. Under
        // BR.vm, an object that is not a MineViewModel makes the cast throw ClassCastException.
        if (BR.vm == variableId) {
            setVm((com.sq.module_first.tab.mine.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.sq.module_first.tab.mine.MineViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // OR keeps a pending invalidation bit. For example, flags of 0x2 become 0x3 and are
            // still served by one pass.
            mDirtyFlags |= 0x1L;
        }
        // Observers learn that vm changed before the rebind is scheduled.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A setVm that arrives during this pass
        // sets them again and causes another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mVm is read once, so both blocks below use the same model even if setVm runs meanwhile.
        com.sq.module_first.tab.mine.MineViewModel vm = mVm;
        android.view.View.OnClickListener viewClickVmOnClickListener = null;
        // The mask 0x3 covers both bits. After only setVm the flags are 0x1, and after
        // construction they are 0x2, so either case enters.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no model the listener stays null, so the views below drop any earlier
                // listener.
                if (vm != null) {
                    // read vm.viewClick
                    viewClickVmOnClickListener = vm.getViewClick();
                }
        }
        // The same mask as above, so the listener read in this pass is always applied in this
        // pass.
        if ((dirtyFlags & 0x3L) != 0) {

            this.csBoxCart.setOnClickListener(viewClickVmOnClickListener);
            this.csMyAddress.setOnClickListener(viewClickVmOnClickListener);
            this.csMyCollect.setOnClickListener(viewClickVmOnClickListener);
            this.csMyOrder.setOnClickListener(viewClickVmOnClickListener);
            this.csMyPoints.setOnClickListener(viewClickVmOnClickListener);
            this.csMyRed.setOnClickListener(viewClickVmOnClickListener);
            this.csRechargeIntegral.setOnClickListener(viewClickVmOnClickListener);
            this.csRechargeMoney.setOnClickListener(viewClickVmOnClickListener);
            this.csService.setOnClickListener(viewClickVmOnClickListener);
            this.csSetting.setOnClickListener(viewClickVmOnClickListener);
            this.ivUserPhoto.setOnClickListener(viewClickVmOnClickListener);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
