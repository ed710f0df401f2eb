/*
 * Hosts the box cart: it sets the title and puts BoxFirstFragment in fl_container.
 */
package com.sq.module_first.cart

import androidx.lifecycle.ViewModelProvider
import com.sq.module_common.base.BaseViewVMActivity
import com.sq.module_first.R
import com.sq.module_first.databinding.ActivityBoxCartBinding

/**
 * My box cart: the prizes drawn, to recycle or to send (BoxFirstFragment).
 */
class BoxCartActivity : BaseViewVMActivity<ActivityBoxCartBinding, BoxCartViewModel>() {
    override fun setLayout(): Int = R.layout.activity_box_cart

    override fun initViewModel(): BoxCartViewModel = ViewModelProvider(this)[BoxCartViewModel::class.java]

    override fun initView() {
        setTitle("我的盒柜")
        // replace clears anything already in fl_container, and the tag lets the fragment be found
        // later by name.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_container, BoxFirstFragment.newInstance(), "BoxFirstFragment")
            .commit()
    }

    /**
     * Nothing is requested or observed here; the activity only holds the fragment.
     */
    override fun initRequest() {
    }

    override fun initLiveData() {
    }
}
