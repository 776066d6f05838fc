/*
 * Makes a span clickable so that it opens either a web address or raw HTML in a web page fragment,
 * with target holding both kinds. A target starting with http, https or file is opened as a URL.
 * Anything else is passed as HTML, along with page options, through an ActivityNavigator. The span
 * is drawn in the given color, or else in the theme's primary color, with no underline.
 */
package agreement

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.ahzy.common.module.web.WebPageFragment
import fragment.ActivityNavigator

class HtmlLinkSpan(
    val context: Context,
    val color: Int?,
    val target: String,
    val title: String
) : ClickableSpan() {
    override fun onClick(widget: View) {
        if (
            target.startsWith("http://")
            || target.startsWith("https://")
            || target.startsWith("file://")
        ) {
            WebPageFragment.openWebPageFragment(
                context, target, title, false, null, true, true
            )
        } else {
            // Raw html content is shown in a web page fragment
            val navigator = ActivityNavigator(context)
            navigator.put("title", title)
            navigator.put("html", target)
            navigator.put("need_close", false)
            navigator.put("need_toolbar", true)
            navigator.put("need_status_bar", true)
            navigator.put("close_color", null)
            navigator.start(WebPageFragment::class.java)
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        try {
            // A null color falls back to the theme's primary color, which is read below.
            if (color != null) {
                ds.color = color
            } else {
                val typedArray = context.obtainStyledAttributes(
                    intArrayOf(android.R.attr.colorPrimary)
                )
                ds.color = typedArray.getColor(0, 0xFF00FF00.toInt())
                typedArray.recycle()
            }
            ds.isUnderlineText = false
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
