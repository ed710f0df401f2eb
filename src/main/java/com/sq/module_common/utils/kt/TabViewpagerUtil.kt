/*
 * Builds a row of TextViews, one for each title, and puts it in the MagicIndicator. A tap on a tab
 * sets the ViewPager's page. The pager's page-change listener then recolours every tab, so clicks
 * and swipes both go through one select function.
 */
package com.sq.module_common.utils.kt

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * The tab strip over a ViewPager: one title a page, the current one in selectedColor (and bold
 * when boldSelected), others in normalColor; a tap turns the page, a swipe moves the selection.
 */
object TabViewpagerUtil {

    fun initTabViewpager(
        context: Context, indicator: MagicIndicator, viewPager: ViewPager, titles: List<String>,
        @ColorRes normalColor: Int, @ColorRes selectedColor: Int, boldSelected: Boolean
    ) {
        val strip = LinearLayout(context)
        // Tabs keep the order of titles, so a tab's index is its page index; there should be one
        // title for each page.
        val tabs = titles.mapIndexed { index, title ->
            TextView(context).apply {
                text = title
                textSize = 16f
                gravity = Gravity.CENTER
                // The padding is 24 raw pixels, not dp.
                setPadding(24, 0, 24, 0)
                // This only changes the page; the colours follow through onPageSelected.
                setOnClickListener { viewPager.currentItem = index }
                strip.addView(this, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT))
            }
        }
        // Restyles every tab. With 3 tabs and position 1, tab 1 gets selectedColor and full
        // opacity (bold too if boldSelected), while tabs 0 and 2 get normalColor at 0.6 alpha.
        fun select(position: Int) {
            tabs.forEachIndexed { index, tab ->
                val selected = index == position
                tab.isSelected = selected
                tab.setTextColor(ContextCompat.getColor(context, if (selected) selectedColor else normalColor))
                tab.typeface = if (selected && boldSelected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
                tab.alpha = if (selected) 1f else 0.6f
            }
        }
        // The old content is removed first, so a repeat call replaces the strip instead of adding
        // a second one.
        indicator.removeAllViews()
        indicator.addView(strip)
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = select(position)
        })
        // The first page shown fires no onPageSelected, so the start state is set here.
        select(viewPager.currentItem)
    }
}
