// Stand-in for the maker's framework: the status of an order, handed to a payment's result callback.
package com.ahzy.common.data.bean

data class OrderStatusWithOutTokenResp(val orderNo: String?, val paid: Boolean)
