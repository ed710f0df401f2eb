package com.sq.module_common

import android.app.Application
import androidx.multidex.MultiDexApplication

/**
 * The Application base of the modules: publishes the running Application for code that has no
 * Context at hand.
 */
open class FirstApplication : MultiDexApplication() {

    companion object {
        lateinit var application: Application
    }

    override fun onCreate() {
        super.onCreate()
        application = this
    }
}
