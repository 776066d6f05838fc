// Stand-in for the maker's framework: the payment channels.
package com.ahzy.common.data.bean

enum class PayChannel { WEPAY, ALIPAY }
