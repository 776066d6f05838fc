// Stand-in for the maker's framework (TopOn ad helpers): whether a page is in front, read before an ad is shown.
package com.ahzy.topon.module.common

enum class PageState { FOREGROUND, BACKGROUND }
