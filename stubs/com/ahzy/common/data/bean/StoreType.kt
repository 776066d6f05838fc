// Stand-in for the maker's framework: the store a build is published to, named by its channel string.
package com.ahzy.common.data.bean

enum class StoreType(val channel: String) {
    HUAWEI("huawei"), XIAOMI("xiaomi"), OPPO("oppo"), VIVO("vivo"), HONOR("honor"), TENCENT("tencent");

    companion object {
        fun ofChannel(channel: String?): StoreType? = values().firstOrNull { it.channel == channel }
    }
}
