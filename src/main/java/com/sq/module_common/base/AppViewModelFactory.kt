package com.sq.module_common.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.sq.module_common.repository.AllRepository

/**
 * The work Hilt's ViewModel factory does: a ViewModel whose constructor takes AllRepository gets
 * the app's one instance; any other is made by its no-argument constructor.
 */
object AppViewModelFactory : ViewModelProvider.Factory {
    val repository = AllRepository()

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return try {
            modelClass.getConstructor(AllRepository::class.java).newInstance(repository)
        } catch (e: NoSuchMethodException) {
            modelClass.getConstructor().newInstance()
        }
    }
}
