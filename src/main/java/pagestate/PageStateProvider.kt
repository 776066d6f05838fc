/*
 * RewardAdInitCallback reads this before it shows a loaded reward video.
 */
package pagestate

import com.ahzy.topon.module.common.PageState

/** A screen that tells whether it is in the foreground (ads show only then). */
interface PageStateProvider {
    val pageState: PageState
}
