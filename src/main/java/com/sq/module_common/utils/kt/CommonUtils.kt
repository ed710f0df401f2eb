package com.sq.module_common.utils.kt

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.sq.module_common.FirstApplication
import com.sq.module_common.R
import com.sq.module_common.arouter.MyActivityUtils
import com.sq.module_common.bean.BroadcastBean
import com.sq.module_common.view.AutoPollRecyclerView
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The backend's address, from the base_url setting; it ends with "/".
 */
fun getBaseUrl(): String {
    return FirstApplication.application.getString(R.string.base_url)
}

fun toastMSG(msg: String) {
    ToastUtils.showLong(msg)
}

/**
 * A request's fields as its JSON body.
 */
fun getRequestBody(map: Map<String, Any?>): RequestBody {
    return Gson().toJson(map).toRequestBody("application/json; charset=utf-8".toMediaType())
}

/**
 * Runs the request on the io threads and hands its result to the main thread.
 */
fun <T : Any> simpleObservable(observable: Observable<T>): Observable<T> {
    return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}

private const val CLICK_INTERVAL = 500L

/**
 * A click listener that drops taps coming within CLICK_INTERVAL ms of the last one it ran.
 */
fun <T : View> T.singleClick(block: (T) -> Unit) {
    var lastClick = -CLICK_INTERVAL
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick >= CLICK_INTERVAL) {
            lastClick = now
            block(this)
        }
    }
}

fun TextView.setAnyText(text: Any?) {
    this.text = text?.toString() ?: ""
}

/**
 * Runs onStart now and onEnd after CLICK_INTERVAL ms, on the main thread.
 */
fun clickDelay(onEnd: () -> Unit, onStart: () -> Unit) {
    onStart()
    Handler(Looper.getMainLooper()).postDelayed({ onEnd() }, CLICK_INTERVAL)
}

/**
 * 1 shows the view, -1 takes it out of the layout.
 */
fun View.hideView(type: Int) {
    visibility = if (type == 1) View.VISIBLE else View.GONE
}

fun ImageView.loadImageUrl(url: String?) {
    Glide.with(this).load(url).into(this)
}

/**
 * Runs block for a logged-in user (a stored token); anyone else is sent to log in.
 */
fun loginDoNext(block: () -> Unit) {
    if (getMMKVString("userToken").isEmpty()) {
        MyActivityUtils.toLoginActivity()
    } else {
        block()
    }
}

/**
 * The winners ticker of the home page: the broadcasts in `rows` rows that scroll by themselves.
 */
fun initHorizontalRy(context: Context, recyclerView: AutoPollRecyclerView, rows: Int, list: List<BroadcastBean>) {
    recyclerView.layoutManager = GridLayoutManager(context, rows, GridLayoutManager.HORIZONTAL, false)
    recyclerView.adapter = object : BaseQuickAdapter<BroadcastBean, BaseViewHolder>(R.layout.item_broadcast_tip, list.toMutableList()) {
        override fun convert(holder: BaseViewHolder, item: BroadcastBean) {
            holder.getView<ImageView>(R.id.iv_tip_avatar).loadImageUrl(item.userAvatar)
            holder.setText(R.id.tv_tip_content, "${item.userName} 开出了 ${item.productName}")
        }
    }
    recyclerView.start()
}

/**
 * The winners ticker of a box page, in `rows` rows.
 */
fun initHorizontalDetailsRy(context: Context, recyclerView: AutoPollRecyclerView, rows: Int, list: List<BroadcastBean>) =
    initHorizontalRy(context, recyclerView, rows, list)

/**
 * A switch that shows a yes/no setting: checked when isDefault is 1.
 */
fun handleSwitchButton(button: CompoundButton, isDefault: Int) {
    button.isChecked = isDefault == 1
}

/**
 * Puts an icon beside the text: position 1 left, 2 top, 3 right, 4 bottom.
 */
fun TextView.setDrawableImg(position: Int, @DrawableRes res: Int) {
    val icon = ContextCompat.getDrawable(context, res)
    setCompoundDrawablesRelativeWithIntrinsicBounds(
        if (position == 1) icon else null, if (position == 2) icon else null,
        if (position == 3) icon else null, if (position == 4) icon else null
    )
}
