/*
 * Concrete subclass of ActivityFirstBoxDetailsBinding. mapBindings fills a 38-slot array from the
 * root using the id table, and the constructor hands slots 1 to 37 to the parent in slot order.
 * Slot 0, the root LinearLayout, stays here. Besides plain image, text, layout and list views, the
 * views include a QMUI round layout, a Banner, an AutoPollRecyclerView and a MarqueeTextView. No
 * observed fields are watched, and the dirty-flag methods only track whether a pass is pending.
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
public class ActivityFirstBoxDetailsBindingImpl extends ActivityFirstBoxDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Entries run alphabetically by id name, and the slot numbers follow that order, from
        // iv_free at 1 to tv_tips_order_1 at 37.
        sViewsWithIds.put(R.id.iv_free, 1);
        sViewsWithIds.put(R.id.iv_left, 2);
        sViewsWithIds.put(R.id.iv_like, 3);
        sViewsWithIds.put(R.id.iv_like_name, 4);
        sViewsWithIds.put(R.id.iv_music, 5);
        sViewsWithIds.put(R.id.iv_right, 6);
        sViewsWithIds.put(R.id.ll_five, 7);
        sViewsWithIds.put(R.id.ll_five_tag, 8);
        sViewsWithIds.put(R.id.ll_level, 9);
        sViewsWithIds.put(R.id.ll_level_1, 10);
        sViewsWithIds.put(R.id.ll_notices, 11);
        sViewsWithIds.put(R.id.ll_one, 12);
        sViewsWithIds.put(R.id.ll_pay, 13);
        sViewsWithIds.put(R.id.ll_tips, 14);
        sViewsWithIds.put(R.id.product_banner, 15);
        sViewsWithIds.put(R.id.rv_detail_tip, 16);
        sViewsWithIds.put(R.id.rv_level, 17);
        sViewsWithIds.put(R.id.rv_level_1, 18);
        sViewsWithIds.put(R.id.rv_product, 19);
        sViewsWithIds.put(R.id.rv_product_recommend, 20);
        sViewsWithIds.put(R.id.tv_back, 21);
        sViewsWithIds.put(R.id.tv_coin, 22);
        sViewsWithIds.put(R.id.tv_five, 23);
        sViewsWithIds.put(R.id.tv_five_tag, 24);
        sViewsWithIds.put(R.id.tv_instructions, 25);
        sViewsWithIds.put(R.id.tv_level_1, 26);
        sViewsWithIds.put(R.id.tv_level_2, 27);
        sViewsWithIds.put(R.id.tv_level_3, 28);
        sViewsWithIds.put(R.id.tv_level_4, 29);
        sViewsWithIds.put(R.id.tv_level_5, 30);
        sViewsWithIds.put(R.id.tv_more, 31);
        sViewsWithIds.put(R.id.tv_more_more, 32);
        sViewsWithIds.put(R.id.tv_one, 33);
        sViewsWithIds.put(R.id.tv_pay, 34);
        sViewsWithIds.put(R.id.tv_rules, 35);
        sViewsWithIds.put(R.id.tv_shop_name, 36);
        sViewsWithIds.put(R.id.tv_tips_order_1, 37);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityFirstBoxDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 38 slots: the root at 0 plus the 37 table entries at 1 to 37.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ActivityFirstBoxDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the local field count: no observable fields are watched, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (com.youth.banner.Banner) bindings[15]
            , (com.sq.module_common.view.AutoPollRecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (com.sq.module_common.widget.MarqueeTextView) bindings[37]
            );
        // Slot 0, the root, is not passed to the parent and is kept here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's plain tag once mapping is done.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding on that view returns
        // this object.
        setRootTag(root);
        // Marks the binding dirty so that the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is written and read under this object's lock, so a flag set on one thread is
        // seen by executeBindings on another.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; the base class schedules the pass.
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
        // Returns true for every id and stores nothing.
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
            // Clearing it to 0 makes hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
