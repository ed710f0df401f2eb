/*
 * Lists one category's products in a load-more RecyclerView. sortOrder and page are the shared
 * state. sort stores the new order, resets page to 1, recolours the tabs through showSort and
 * calls initRequest. initRequest fetches the page held in page and moves page forward only when
 * the request succeeds.
 */
package com.sq.module_first.category.activity

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.sq.module_common.arouter.MyActivityUtils
import com.sq.module_common.base.BaseViewVMActivity
import com.sq.module_common.bean.ProductData
import com.sq.module_common.http.NetCallBack
import com.sq.module_common.http.handleRequest
import com.sq.module_common.utils.kt.getMMKVBool
import com.sq.module_common.utils.kt.singleClick
import com.sq.module_first.FirstMainViewModel
import com.sq.module_first.R
import com.sq.module_first.category.adapter.SceneCategoryAdapter
import com.sq.module_first.databinding.ActivityCategorySearchBinding

/**
 * The products of a category (extras title, firstId, secondId), 10 a page, in the default order
 * or by price, up or down at each tap. A product opens the boxes that hold it, or its shop page
 * in audit mode.
 */
class CategorySearchActivity : BaseViewVMActivity<ActivityCategorySearchBinding, FirstMainViewModel>() {
    private lateinit var productAdapter: SceneCategoryAdapter
    private var firstId = ""
    private var secondId = ""
    /**
     * null means the default order; otherwise it holds "asc" or "desc", the only values sort is
     * given.
     */
    private var sortOrder: String? = null
    /**
     * The next page to fetch, counting from 1; sort sets it to 1, and each success sets it to one
     * past the page just loaded.
     */
    private var page = 1

    override fun setLayout(): Int = R.layout.activity_category_search

    override fun initViewModel(): FirstMainViewModel = ViewModelProvider(this)[FirstMainViewModel::class.java]

    override fun initView() {
        setTitle(intent.getStringExtra("title"))
        firstId = intent.getStringExtra("firstId") ?: ""
        secondId = intent.getStringExtra("secondId") ?: ""
        productAdapter = SceneCategoryAdapter(R.layout.item_first_scene)
        mBindView.rvProduct.layoutManager = LinearLayoutManager(mContext)
        mBindView.rvProduct.adapter = productAdapter
        productAdapter.loadMoreModule.setOnLoadMoreListener { initRequest() }
        productAdapter.setOnItemClickListener { _, _, position ->
            val product = productAdapter.data[position]
            if (getMMKVBool("isAudit")) {
                startActivity(
                    Intent(this, ShopDetailActivity::class.java)
                        .putExtra("productId", product.id.toString()).putExtra("titleName", product.name)
                )
            } else {
                MyActivityUtils.toBoxScreenActivity("商品所在魔盒", product.id.toString())
            }
        }
        mBindView.tvSortDefault.singleClick { sort(null) }
        // From null or "desc" a price tap gives "asc", and from "asc" it gives "desc", so three
        // taps starting from the default give asc, desc, asc.
        mBindView.tvSortPrice.singleClick { sort(if (sortOrder == "asc") "desc" else "asc") }
        showSort()
    }

    private fun sort(order: String?) {
        sortOrder = order
        page = 1
        showSort()
        initRequest()
    }

    private fun showSort() {
        val on = ContextCompat.getColor(mContext, R.color.colorPrimary)
        val off = ContextCompat.getColor(mContext, R.color.black)
        mBindView.tvSortDefault.setTextColor(if (sortOrder == null) on else off)
        mBindView.tvSortPrice.setTextColor(if (sortOrder == null) off else on)
        mBindView.tvSortPrice.text = when (sortOrder) {
            "asc" -> "价格 ↑"
            "desc" -> "价格 ↓"
            else -> "价格"
        }
    }

    override fun initRequest() {
        // The callback decides by the page it asked for. A reply to page 1 replaces the list; a
        // reply to page 2 appends and sets page to 3.
        val requested = page
        handleRequest(
            mViewModel.repository.getProductList("", firstId, secondId, if (sortOrder == null) "" else "price", requested, sortOrder),
            null, object : NetCallBack<Any?> {
                @Suppress("UNCHECKED_CAST")
                override fun onSuccess(data: Any?) {
                    val products = data as List<ProductData>
                    if (requested == 1) {
                        productAdapter.setList(products)
                        // The empty view changes only on a first page, so an empty later page
                        // leaves it hidden.
                        mBindView.vSearchEmpty.visibility = if (products.isEmpty()) View.VISIBLE else View.GONE
                    } else {
                        productAdapter.addData(products)
                    }
                    // An empty page turns load-more off until a later request returns products.
                    productAdapter.loadMoreModule.isEnableLoadMore = products.isNotEmpty()
                    productAdapter.loadMoreModule.loadMoreComplete()
                    page = requested + 1
                }
            })
    }

    override fun initLiveData() {
    }
}
