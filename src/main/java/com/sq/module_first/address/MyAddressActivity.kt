/*
 * Shows the user's addresses from AddressViewModel and opens the address form to add or edit one.
 * It can also return the tapped address to the screen that asked for a choice. The list is
 * observed once and loaded on every resume, so edits made in the form show up on return.
 */
package com.sq.module_first.address

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sq.module_common.arouter.MyActivityUtils
import com.sq.module_common.base.BaseViewVMActivity
import com.sq.module_common.bean.AddressBean
import com.sq.module_common.utils.kt.singleClick
import com.sq.module_first.R
import com.sq.module_first.databinding.ActivityMyAddressBinding

/**
 * My addresses. Extra type 0 manages them (a tap edits one); type 1 chooses one for a delivery
 * and hands it back (result 200 with postId, postMan, postPhone, postAddress).
 */
class MyAddressActivity : BaseViewVMActivity<ActivityMyAddressBinding, AddressViewModel>() {
    /**
     * Each row shows the name and phone joined by two spaces, then the address; the default label
     * shows only when isDefault is 1.
     */
    private val addressAdapter = object : BaseQuickAdapter<AddressBean, BaseViewHolder>(R.layout.item_address) {
        override fun convert(holder: BaseViewHolder, item: AddressBean) {
            holder.setText(R.id.tv_address_man, "${item.postMan}  ${item.postPhone}")
                .setText(R.id.tv_address_detail, item.postAddress)
                .setGone(R.id.tv_address_default, item.isDefault != 1)
        }
    }

    override fun setLayout(): Int = R.layout.activity_my_address

    override fun initViewModel(): AddressViewModel = ViewModelProvider(this)[AddressViewModel::class.java]

    override fun initView() {
        setTitle("我的地址")
        // A missing extra reads as 0, so the screen then manages addresses.
        val choosing = intent.getIntExtra("type", 0) == 1
        mBindView.rvAddress.layoutManager = LinearLayoutManager(mContext)
        mBindView.rvAddress.adapter = addressAdapter
        addressAdapter.setOnItemClickListener { _, _, position ->
            val address = addressAdapter.data[position]
            if (choosing) {
                // The result code is 200, not RESULT_OK, so the caller has to check for 200.
                setResult(
                    200, Intent().putExtra("postId", address.postId).putExtra("postMan", address.postMan)
                        .putExtra("postPhone", address.postPhone).putExtra("postAddress", address.postAddress)
                )
                finish()
            } else {
                // Passing postId makes the form's save change this address instead of adding one.
                MyActivityUtils.toNewAddressActivity(address.postMan, address.postPhone, address.postAddress, address.isDefault, address.postId)
            }
        }
        // With no arguments the form starts empty and its save adds an address; singleClick drops
        // a second tap within 500 ms.
        mBindView.tvAddAddress.singleClick { MyActivityUtils.toNewAddressActivity() }
    }

    // The list is read again each time the screen shows, so a saved address appears.
    override fun onResume() {
        super.onResume()
        // onResume also runs on the first show, so this is the only load and initRequest is left
        // empty.
        mViewModel.getAddressList()
    }

    override fun initRequest() {
    }

    override fun initLiveData() {
        mViewModel.addressList.observe(this) {
            // setList replaces the rows, and the empty view shows only when the list has no items.
            addressAdapter.setList(it)
            mBindView.vSearchEmpty.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
        }
    }
}
