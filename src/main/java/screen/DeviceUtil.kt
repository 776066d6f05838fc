/*
 * Device check delegated to QMUIDeviceHelper, for choosing the status bar height resource.
 */
package screen

import com.qmuiteam.qmui.util.QMUIDeviceHelper

object DeviceUtil {
    /** Meizu phones keep their status bar height under status_bar_height_large. */
    @JvmStatic
    fun useLargeStatusBar(): Boolean = QMUIDeviceHelper.isMeizu()
}
