/*
 * Subclasses supply the fragment classes, the content view id, the text color and optional icon
 * and title resources. createTabView builds one indicator from a title and icon pair. The tab
 * change listener clears the old indicator's selected flag before setting the new one, with
 * mCurrentTab holding the index that is marked.
 */
package tab

import android.app.Activity
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TabHost
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.ahzy.base.widget.tab.StableFragmentTabHost

/**
 * The tabs of a StableFragmentTabHost: the fragment of each tab, its icon and title (same index),
 * the content view id, and the tab that is current. The host switches the fragments; this keeps
 * the current tab's indicator selected.
 */
abstract class BaseTabConfig(
    val mTabHost: StableFragmentTabHost,
    val mFragmentManager: FragmentManager,
    val activity: Activity
) {
    abstract val fragmentClasses: Array<Class<*>>
    abstract val contentViewId: Int
    abstract val tabTextColor: Int
    open val tabIconResIds: Array<Int>? = null
    open val tabTitleResIds: Array<Int>? = null

    /**
     * Starts at 0, so the first tab counts as current until the listener first fires.
     */
    var mCurrentTab = 0

    val mOnTabChangeListener = TabHost.OnTabChangeListener { tabId ->
        updateTab(mCurrentTab, false)
        // The tab id is parsed as an index, so tabs must be added with their index as the tag; any
        // other tag throws NumberFormatException.
        mCurrentTab = tabId.toInt()
        updateTab(mCurrentTab, true)
    }

    /**
     * The indicator of one tab: the icon above the title, either one may be left out.
     */
    fun createTabView(titleResId: Int?, iconResId: Int?): View {
        val context = mTabHost.context
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            // 6 dp converted by hand: at density 2.0 this is 12 px above and below.
            val padding = (6 * resources.displayMetrics.density).toInt()
            setPadding(0, padding, 0, padding)
            if (iconResId != null) {
                addView(ImageView(context).apply { setImageResource(iconResId) })
            }
            if (titleResId != null) {
                addView(TextView(context).apply {
                    setText(titleResId)
                    setTextColor(tabTextColor)
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                    gravity = Gravity.CENTER
                })
            }
        }
    }

    /**
     * Marks the indicator of the tab at index as selected or not, so its icon and text show the
     * selected state.
     */
    fun updateTab(index: Int, selected: Boolean) {
        // getChildTabViewAt gives null for an index outside the widget, which is then ignored.
        val view = mTabHost.tabWidget.getChildTabViewAt(index) ?: return
        view.isSelected = selected
    }
}
