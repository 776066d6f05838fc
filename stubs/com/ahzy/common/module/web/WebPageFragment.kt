// Stand-in for the maker's framework: a page that opens a URL (or shows raw html) in a WebView under a
// title bar; it is hosted by FragmentContainActivity and reads its extras ("url", "html", "title",
// "need_toolbar") from its arguments.
package com.ahzy.common.module.web

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.ahzy.base.arch.fragment.FragmentContainActivity
import com.qmuiteam.qmui.widget.QMUITopBar

class WebPageFragment : Fragment() {

    /** Told when a page has loaded. */
    fun interface PageCallback {
        fun onPageFinished(fragment: WebPageFragment, url: String?)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = arguments ?: Bundle()
        val context = requireContext()
        val webView = WebView(context)
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                pageCallback?.onPageFinished(this@WebPageFragment, url)
            }
        }
        val url = args.getString("url")
        if (url != null) webView.loadUrl(url)
        else webView.loadDataWithBaseURL(null, args.getString("html") ?: "", "text/html", "utf-8", null)
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            if (args.getBoolean("need_toolbar", true)) {
                val bar = QMUITopBar(context)
                bar.setTitle(args.getString("title"))
                bar.addLeftBackImageButton().setOnClickListener { requireActivity().finish() }
                addView(bar, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            }
            addView(webView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }

    companion object Starter {

        /** Set before a page opens; told when that page has loaded. */
        @JvmStatic
        var pageCallback: PageCallback? = null

        fun openWebPageFragment(fragment: Fragment, url: String, title: String) {
            openWebPageFragment(fragment.requireContext(), url, title, false, null, true, true)
        }

        fun openWebPageFragment(
            context: Context, url: String, title: String, needClose: Boolean, closeColor: Int?,
            needToolbar: Boolean, needStatusBar: Boolean,
        ) {
            val intent = Intent(context, FragmentContainActivity::class.java)
                .putExtra(FragmentContainActivity.INTENT_FRAGMENT_NAME, WebPageFragment::class.java.name)
                .putExtra("url", url)
                .putExtra("title", title)
                .putExtra("need_close", needClose)
                .putExtra("close_color", closeColor)
                .putExtra("need_toolbar", needToolbar)
                .putExtra("need_status_bar", needStatusBar)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
