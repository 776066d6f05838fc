/*
 * Two names for one conversion: dpToPx only forwards to dp2px, which calls QMUIDisplayHelper.
 */
package util

import android.content.Context
import com.qmuiteam.qmui.util.QMUIDisplayHelper

/** dp to pixels with the context's display density (QMUI's display helper). */
object DensityUtil {

    @JvmStatic
    fun dp2px(context: Context, dp: Int): Int = QMUIDisplayHelper.dp2px(context, dp)

    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Int = dp2px(context, dp)
}
