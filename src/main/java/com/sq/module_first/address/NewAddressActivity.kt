/*
 * Form screen for adding or editing a delivery address. initView fills the fields from intent
 * extras and opens an AreaSelector to pick the area. The confirm handler checks the fields in a
 * fixed order and passes them to AddressViewModel.submitAddress. The stored location is the area
 * text and the detail text joined by two spaces, and prefilling splits it at those same two
 * spaces.
 */
package com.sq.module_first.address

import androidx.lifecycle.ViewModelProvider
import com.example.areaselectorlibrary.AreaSelector
import com.example.areaselectorlibrary.OnSelectedResultListener
import com.sq.module_common.base.BaseBindingVmActivity as BaseActivity
import com.sq.module_common.utils.java.L
import com.sq.module_common.utils.kt.handleSwitchButton
import com.sq.module_common.utils.kt.singleClick
import com.sq.module_common.utils.kt.toastMSG
import com.sq.module_first.R
import com.sq.module_first.databinding.ActivityNewAddressBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NewAddressActivity : BaseActivity<AddressViewModel,ActivityNewAddressBinding>() {

    private var mPostId: String? = null
    private var mName: String? = null
    private var mPhone: String? = null
    /**
     * Set to 1 when the extra is missing, so a new address starts with the switch fed the value 1.
     */
    private var mDefault = 1
    private var mLocation: String? = null

    /**
     * A provider scoped to the activity keeps the same view model across configuration changes.
     */
    override fun initViewModel(): AddressViewModel {
        return ViewModelProvider(this).get(AddressViewModel::class.java)
    }

    override fun setLayout(): Int = R.layout.activity_new_address

    override fun initView() {

        setTitle(resources.getString(R.string.tv_new_address))

        // Each extra may be absent. Absent strings stay null and their fields are left empty.
        intent?.run {
            mName = getStringExtra("name")
            mPhone = getStringExtra("phone")
            mDefault = getIntExtra("isDefault",1)
            mLocation = getStringExtra("location")
            mPostId = getStringExtra("postId")
        }

        mName?.let {
            mBindView.etName.setText(it)
        }

        mPhone?.let {
            mBindView.etPhone.setText(it)
        }

        mLocation?.let {
            // Expects the two-space separator used at submit. For example, "A-B-C-D  Room 5" gives
            // the area "A-B-C-D", and the detail "  Room 5" loses its spaces to become "Room5".
            val firstIndex = it.indexOf("  ")

            mBindView.tvSelectLocation.text = it.substring(0,firstIndex)
            mBindView.etLocationDesc.setText(it.substring(firstIndex).replace(" ",""))
        }


        // Sets the initial state of the default-address switch from mDefault.
        handleSwitchButton(mBindView.btnAddressSetting, mDefault)

        mBindView.tvSelectLocation.singleClick {
            val areaSelector = AreaSelector(this)

            areaSelector.setOnSelectedResultListener(object : OnSelectedResultListener {
                override fun SelectedData(
                    province: String?,
                    city: String?,
                    district: String?,
                    street: String?
                ) {
                    // Only an empty string fails these checks. A null city, district or street
                    // passes, and province is not checked. On a failure the toast shows and the
                    // label keeps its earlier text.
                    if(city == "") {
                        toastMSG("请选择所在市")
                        return
                    }

                    if(district == "") {

                        toastMSG("请选择所在区")
                        return
                    }

                    if(street == "") {

                        toastMSG("请选择所在街道")
                        return
                    }

                    // Joins the four parts with hyphens.
                    mBindView.tvSelectLocation.text = "$province-$city-$district-$street"

                    L.i("wwb_location",mBindView.tvSelectLocation.text.toString())
                }
            })

            areaSelector.build().showSelector()

        }

        mBindView.btnConfirm.singleClick {
            // Checks run in order, and the first failure shows its toast and stops. The phone
            // check only tests for fewer than 11 characters, so any longer input passes.
            if(mBindView.etName.text.toString().length == 0) {
                toastMSG("请输入收货人姓名")
                return@singleClick
            }

            if(mBindView.etPhone.text.toString().length < 11) {
                toastMSG("请输入收货人手机号")
                return@singleClick
            }

            if(mBindView.tvSelectLocation.text.toString().length == 0) {

                toastMSG("请选择所在地区")
                return@singleClick

            }

            if(mBindView.etLocationDesc.text.toString().length == 0) {
                toastMSG("请输入详细地址")
                return@singleClick
            }
            // Sends the area and detail joined by two spaces, with all spaces stripped from the
            // detail. The switch maps to 1 when checked, otherwise 0.
            mViewModel.submitAddress(1,mPostId,mBindView.etName.text.toString(),mBindView.etPhone.text.toString(),"${mBindView.tvSelectLocation.text}  ${mBindView.etLocationDesc.text.toString().replace(" ", "")}",if(mBindView.btnAddressSetting.isChecked) 1 else 0,showLoadingDialog(),this)
        }

    }

    /**
     * No initial request is made. The screen is filled only from intent extras.
     */
    override fun initRequest() {

    }

    /**
     * No LiveData is observed in this activity.
     */
    override fun initLiveData() {

    }

}
