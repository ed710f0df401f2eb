/*
 * Shows the "rule" extra as plain text in a padded, scrollable TextView built in code without a
 * layout. A missing or empty extra shows 暂无说明 instead, and the padding of 48 is in pixels.
 */
package com.sq.module_first.red

import android.os.Bundle
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/**
 * The rules of my props: the text of extra "rule".
 */
class PropRuleActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "道具说明"
        val text = TextView(this).apply {
            setPadding(48, 48, 48, 48)
            text = intent.getStringExtra("rule")?.takeIf { it.isNotEmpty() } ?: "暂无说明"
        }
        setContentView(ScrollView(this).apply { addView(text) })
    }
}
