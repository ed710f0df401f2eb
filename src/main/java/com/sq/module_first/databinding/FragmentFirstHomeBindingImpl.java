/*
 * Sets up the view binding for the home fragment's layout. A static table gives twenty-two layout
 * ids the slots 1 to 22, and mapBindings fills a 23-slot array from the view tree. The constructor
 * casts each slot into the superclass's view fields, and the root SmartRefreshLayout in slot 0
 * becomes vrRefresh. The only state is one dirty flag under this object's lock: construction and
 * invalidateAll set it and schedule a rebind, executeBindings clears it, and hasPendingBindings
 * reads it. With no variables or observed fields, a rebind changes no view.
 */
package com.sq.module_first.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sq.module_first.R;

public class FragmentFirstHomeBindingImpl extends FragmentFirstHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // A slot is the view's index in the mapped array. For example, home_magic at 20 becomes
        // bindings[20] and is cast to MagicIndicator for the third constructor argument.
        sViewsWithIds.put(R.id.iv_box, 1);
        sViewsWithIds.put(R.id.rl_search, 2);
        sViewsWithIds.put(R.id.iv_search_icon, 3);
        sViewsWithIds.put(R.id.et_content, 4);
        sViewsWithIds.put(R.id.iv_service, 5);
        sViewsWithIds.put(R.id.home_banner, 6);
        sViewsWithIds.put(R.id.iv_first, 7);
        sViewsWithIds.put(R.id.iv_second, 8);
        sViewsWithIds.put(R.id.iv_third, 9);
        sViewsWithIds.put(R.id.iv_fourth, 10);
        sViewsWithIds.put(R.id.iv_fifth, 11);
        sViewsWithIds.put(R.id.rv_home_tip, 12);
        sViewsWithIds.put(R.id.rl_broad_cast, 13);
        sViewsWithIds.put(R.id.iv_head, 14);
        sViewsWithIds.put(R.id.tv_level_name, 15);
        sViewsWithIds.put(R.id.iv_product, 16);
        sViewsWithIds.put(R.id.tv_content, 17);
        sViewsWithIds.put(R.id.ll_tips, 18);
        sViewsWithIds.put(R.id.iv_phone_banner, 19);
        sViewsWithIds.put(R.id.home_magic, 20);
        sViewsWithIds.put(R.id.tv_more, 21);
        sViewsWithIds.put(R.id.vp_home, 22);
    }

    public FragmentFirstHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the root slot 0 plus the slots 1 to 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentFirstHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, so the slot numbers jump around.
        // bindings[0], the root, comes last as vrRefresh.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (com.youth.banner.Banner) bindings[6]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[20]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[14]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.sq.module_common.view.AutoPollRecyclerView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (androidx.viewpager.widget.ViewPager) bindings[22]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            );
        // vrRefresh is the root. Its layout tag is cleared after mapping, and then setRootTag
        // attaches this binding to it.
        this.vrRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag bit 0x1 marks a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A nonzero value means executeBindings has not run since the last invalidation. The lock
        // pairs with the writes in invalidateAll and executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered 0 observable fields, so no change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is cleared, because there are no views to update.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
