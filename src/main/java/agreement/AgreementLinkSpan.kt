/*
 * Makes a span of agreement text clickable. A tap opens the user agreement or the privacy policy
 * in a web page fragment, chosen by type. The span is drawn in the theme's primary color with no
 * underline.
 */
package agreement

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.ahzy.common.AccountManager
import com.ahzy.common.module.web.WebPageFragment
import config.UrlConfig

class AgreementLinkSpan(
    val context: Context,
    val type: Int,
    val title: String,
) : ClickableSpan() {
    override fun onClick(widget: View) {
        // 点击事件
        if (type == TYPE_PRIVACY) {
            // Only privacy links on this channel set a page callback, and it is set before the
            // page opens; other links leave the callback as it was.
            if (AccountManager.getChannel(context) == "vivo") {
                // vivo渠道
                WebPageFragment.pageCallback = VivoCallback()
            }
        }

        // Any type other than TYPE_USER opens the privacy policy URL.
        WebPageFragment.openWebPageFragment(
            context,
            if (type == TYPE_USER) UrlConfig.userAgreementUrl else UrlConfig.privacyPolicyUrl,
            title,
            false,
            null,
            true,
            true
        )
    }

    override fun updateDrawState(ds: TextPaint) {
        try {
            val typedArray = context.obtainStyledAttributes(
                intArrayOf(android.R.attr.colorPrimary)
            )
            // The fallback color is used when the theme has no colorPrimary.
            ds.color = typedArray.getColor(0, 0xFF00FF00.toInt())
            typedArray.recycle()
            ds.isUnderlineText = false
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    companion object {
        const val TYPE_USER = 0
        const val TYPE_PRIVACY = 1
    }
}
