// Stand-in for the AnyThink (TopOn) ad SDK's AdError: why an ad failed to load.
package com.anythink.core.api

class AdError(val code: String, val desc: String) {
    fun getFullErrorInfo(): String = "code:$code, desc:$desc"
}
