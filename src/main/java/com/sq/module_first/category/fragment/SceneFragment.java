/*
 * Shows one category page: a 5-column grid of second-level types as a list header, above the
 * product list for one first-level type. newInstance passes the types and the first-level id in
 * the arguments; initView reads them, builds both adapters and fills the grid. initRequest asks
 * for page 1 of products, and initLiveData writes the result into the list. The ViewModel is
 * scoped to this fragment, so sibling pages do not receive each other's product results.
 */
package com.sq.module_first.category.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sq.module_common.arouter.MyActivityUtils;
import com.sq.module_common.base.BaseFragment;
import com.sq.module_common.bean.ProductData;
import com.sq.module_common.bean.SecondType;
import com.sq.module_common.utils.kt.MMKVManagerKt;
import com.sq.module_first.FirstMainViewModel;
import com.sq.module_first.R;
import com.sq.module_first.category.activity.ShopDetailActivity;
import com.sq.module_first.category.adapter.SceneCategoryAdapter;
import com.sq.module_first.category.adapter.SceneTypeAdapter;
import com.sq.module_first.databinding.FragmentSceneBinding;

import java.util.ArrayList;
import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class SceneFragment extends BaseFragment<FragmentSceneBinding, FirstMainViewModel> {
    /**
     * The grid lives in a header view inflated by hand, so it is held here rather than reached
     * through mBindView.
     */
    private RecyclerView rlType;
    private List<SecondType> secondTypeList;
    /**
     * Only ever set to 1 in this class; the observer applies results only for page 1.
     */
    private int mPage = 1;
    private SceneTypeAdapter mSceneTypeAdapter;
    private SceneCategoryAdapter sceneAdapter;
    private String firstTypeId = "";
    /**
     * Empty on the first request, so the initial product list is filtered by the first-level type
     * alone; grid clicks overwrite it.
     */
    private String secondTypeId = "";

    public static SceneFragment newInstance(List<SecondType> secondTypeList, String id) {
        Bundle bundle = new Bundle();
        // The cast requires the caller's list to be an ArrayList; any other List type throws
        // ClassCastException here.
        bundle.putParcelableArrayList("secondTypeList", (ArrayList<? extends Parcelable>) secondTypeList);
        bundle.putString("id", id);
        SceneFragment fragment = new SceneFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_scene;
    }

    @Override
    public FirstMainViewModel initViewModel() {
        // Fragment scope gives each page its own mProductDataListBean; with activity scope every
        // page would observe, and overwrite, the same list.
        return new ViewModelProvider(this).get(FirstMainViewModel.class);
    }

    @Override
    public void initView() {
        if (getArguments() != null) {
            secondTypeList = getArguments().getParcelableArrayList("secondTypeList");
        }
        if (getArguments() != null){
            firstTypeId = getArguments().getString("id");
        }
        mPage = 1;
        initRecycler();
        // An empty list leaves the grid with no items, though the header view is still added.
        if (secondTypeList.size() > 0) {
            mSceneTypeAdapter.setList(secondTypeList);
        }
    }

    @Override
    public void initRequest() {
        // Requests page mPage for firstTypeId and the current secondTypeId, leaving the first and
        // fourth parameters empty.
        mViewModel.getProductList("", firstTypeId,secondTypeId, "",mPage);
    }

    @Override
    public void initLiveData() {
        mViewModel.mProductDataListBean.observe(this, productDataList -> {
            // Later pages and empty results are dropped, so an empty response keeps whatever list
            // was already shown.
            if (mPage == 1) {
                if (productDataList.size() > 0) {
                    sceneAdapter.setList(productDataList);
                }
            }
        });
    }

    private void initRecycler() {
        // Inflated with no parent, then added as the product adapter's header so the grid scrolls
        // with the list; nested scrolling is off so the grid does not scroll on its own.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.head_products_select, null);
        rlType = view.findViewById(R.id.rl_type);
        rlType.setLayoutManager(new GridLayoutManager(mContext, 5));
        mSceneTypeAdapter = new SceneTypeAdapter(R.layout.item_first_scene_type);
        rlType.setAdapter(mSceneTypeAdapter);
        rlType.setNestedScrollingEnabled(false);
        mSceneTypeAdapter.setOnItemClickListener((adapter, view1, position) -> {
            // The clicked id is stored before navigating, so a later initRequest would filter by
            // this second-level type.
            secondTypeId = mSceneTypeAdapter.getData().get(position).getId() + "";
            MyActivityUtils.INSTANCE.toCategorySearchActivity(mSceneTypeAdapter.getData().get(position).getName(), firstTypeId, secondTypeId);
        });

        sceneAdapter = new SceneCategoryAdapter(R.layout.item_first_scene);
        mBindView.rlProduct.setLayoutManager(new LinearLayoutManager(mContext));
        sceneAdapter.addHeaderView(view);
        mBindView.rlProduct.setAdapter(sceneAdapter);
        sceneAdapter.setOnItemClickListener((adapter, view1, position) -> {
            // When the stored "isAudit" flag is true, ShopDetailActivity opens with productId and
            // titleName extras; otherwise the box screen opens with only the product id.
            if (MMKVManagerKt.getMMKVBool("isAudit")) {
                Intent intent = new Intent();
                intent.putExtra("productId", sceneAdapter.getData().get(position).getId() + "");
                intent.putExtra("titleName", sceneAdapter.getData().get(position).getName());
                intent.setClass(getActivity(), ShopDetailActivity.class);
                startActivity(intent);
            } else {
                MyActivityUtils.INSTANCE.toBoxScreenActivity("商品所在魔盒", sceneAdapter.getData().get(position).getId() + "");
            }
        });
    }
}
