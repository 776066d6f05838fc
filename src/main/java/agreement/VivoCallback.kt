/*
 * Holds no state; onPageFinished only clears the shared static WebPageFragment.pageCallback.
 */
package agreement

import com.ahzy.common.module.web.WebPageFragment

/**
 * Set on WebPageFragment before the privacy page opens on the vivo channel; once that page has
 * loaded it takes itself off, so later pages are not reported to it.
 */
class VivoCallback : WebPageFragment.PageCallback {
    override fun onPageFinished(fragment: WebPageFragment, url: String?) {
        // The identity check leaves in place any callback that was registered after this one.
        if (WebPageFragment.pageCallback === this) {
            WebPageFragment.pageCallback = null
        }
    }
}
