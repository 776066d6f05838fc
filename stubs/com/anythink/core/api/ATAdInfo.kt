// Stand-in for the AnyThink (TopOn) ad SDK's ATAdInfo: facts about a shown ad. No ad network is
// served here, so no ad is ever shown and this carries nothing.
package com.anythink.core.api

class ATAdInfo
