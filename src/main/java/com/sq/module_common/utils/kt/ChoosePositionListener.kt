/*
 * Callback that delivers a chosen item's index together with its name.
 */
package com.sq.module_common.utils.kt

interface ChoosePositionListener  {
    fun choosePosition(position: Int, name: String)
}
