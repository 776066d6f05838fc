// Stand-in for the maker's framework: the purchase page's view model: the goods of goodTypes() (read from
// the app's ahzy_goods resource, "type|id|name|memberType|price|originalPrice;..."), the selected good, the
// pay channel and the enabled channels, and a loading flag.
package com.ahzy.common.module.mine.vip

import android.app.Application
import android.widget.TextView
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.common.data.bean.GoodInfo
import com.ahzy.common.data.bean.GoodInfoWrap
import com.ahzy.common.data.bean.PayChannel
import com.altetec.buwan.R

open class AhzyVipViewModel(application: Application) : BaseViewModel(application) {

    @JvmField
    val oSelectGood = MutableLiveData<GoodInfoWrap>()
    @JvmField
    val oPayChannel = MutableLiveData(PayChannel.WEPAY)
    @JvmField
    val oPayChannelEnableList = ObservableArrayList<PayChannel>().apply { addAll(PayChannel.values()) }
    val oLoading = MutableLiveData(false)
    var goodList: List<GoodInfoWrap>? = null

    /** The good types this page sells. */
    open fun goodTypes(): Set<String> = setOf("VIP")

    fun loadGoods(): List<GoodInfoWrap> {
        val types = goodTypes()
        val list = application.getString(R.string.ahzy_goods).split(';').map { it.split('|') }
            .filter { it[0] in types }
            .map { GoodInfoWrap(GoodInfo(it[1].toLong(), it[0], it[2], it[3].ifEmpty { null }, it[4].toDouble(), it[5].toDouble())) }
        goodList = list
        return list
    }

    fun selectGood(good: GoodInfoWrap?) {
        oSelectGood.value?.select?.set(false)
        good?.select?.set(true)
        oSelectGood.value = good
    }

    fun selectPayChannel(channel: PayChannel) {
        oPayChannel.value = channel
    }

    fun showLoading() {
        oLoading.value = true
    }

    fun hideLoading() {
        oLoading.value = false
    }

    companion object {
        /** The amount a payment of the good asks for. */
        @JvmStatic
        fun payAmount(goodInfo: GoodInfo, @Suppress("UNUSED_PARAMETER") autoRenew: Boolean): Double = goodInfo.realPrice ?: 0.0

        /** Shows the good's price, after the label when one is given. */
        @JvmStatic
        fun setGoodInfoText(textView: TextView, goodInfo: GoodInfo?, label: String?) {
            textView.text = if (goodInfo == null) "" else "${label ?: ""}¥${goodInfo.realPrice ?: 0.0}"
        }
    }
}
