/*
 * Sorts white-list apps by label with Chinese-locale collation, calling appName for every
 * comparison.
 */
package com.altetec.buwan.data.repo

import com.altetec.buwan.data.db.entity.WhiteListApp
import java.text.Collator
import java.util.Locale

/**
 * Orders a plan's white list by the apps' shown names.
 */
object PlanOrderings {
    @JvmField
    val WHITE_LIST_APP_NAME: Comparator<WhiteListApp> = compareBy(Collator.getInstance(Locale.CHINA)) { it.appName() }
}
