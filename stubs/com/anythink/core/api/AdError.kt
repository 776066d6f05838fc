// Stand-in for the AnyThink (TopOn) ad SDK's AdError: an ad failed to load (no ad network here, so no details).
package com.anythink.core.api

class AdError
