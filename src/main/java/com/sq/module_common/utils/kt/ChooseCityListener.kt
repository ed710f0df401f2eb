/*
 * Callback that delivers a chosen city as one name string.
 */
package com.sq.module_common.utils.kt

interface ChooseCityListener  {
    fun chooseCity(city: String)
}
