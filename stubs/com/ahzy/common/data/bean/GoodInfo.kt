// Stand-in for the maker's framework: a good on sale (VIP plan or single-use charge).
package com.ahzy.common.data.bean

data class GoodInfo(
    val id: Long,
    val type: String,
    val name: String?,
    val memberType: String?,
    val realPrice: Double?,
    val originalPrice: Double?,
    val copyStyle: String? = null,
    val bottomCopy: String? = null,
)
