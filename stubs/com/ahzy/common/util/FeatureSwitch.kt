// Stand-in for the maker's framework: feature switches. The keyless switch (which would unlock every
// paid feature) stays off; a keyed switch reads the bool resource "ahzy_switch_<key>" shipped with the
// app (res/values/ahzy.xml) and is off when there is none.
package com.ahzy.common.util

import com.ahzy.common.AhzyApplication

object FeatureSwitch {

    fun isEnabled(): Boolean = false

    fun isEnabled(key: String): Boolean {
        val app = AhzyApplication.instance
        val id = app.resources.getIdentifier("ahzy_switch_$key", "bool", app.packageName)
        return id != 0 && app.resources.getBoolean(id)
    }
}
