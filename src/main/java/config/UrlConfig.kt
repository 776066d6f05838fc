/*
 * Compile-time constants for the two agreement page addresses, plus alias names that resolve to
 * the very same strings.
 */
package config

/** Addresses of the user agreement and the privacy policy pages. */
object UrlConfig {
    const val userAgreementUrl = "https://www.app.example/agreement/user.html"
    const val privacyPolicyUrl = "https://www.app.example/agreement/privacy.html"

    const val userUrl = userAgreementUrl
    const val privacyUrl = privacyPolicyUrl
}
