package com.bridario.blindbox

import android.app.Activity
import androidx.lifecycle.ViewModel

class SplashViewModel : ViewModel() {

    fun getInitData(activity: Activity) {
    }

    fun submitOaId() {
    }
}
