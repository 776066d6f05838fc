/*
 * Keeps the amount and the global setting for GlobalSettingActivity as LiveData backed by a
 * SavedStateHandle.
 */
package com.altetec.buwan.module.setting

import android.app.Application

import androidx.lifecycle.SavedStateHandle

import com.altetec.buwan.data.pojo.GlobalSetting
import com.altetec.buwan.module.base.MYBaseViewModel

class GlobalSettingViewModel(app: Application, savedStateHandle: SavedStateHandle) : MYBaseViewModel(app) {

    /**
     * 金额
     */
    val amountLiveData = savedStateHandle.getLiveData<AmountSettingDialog.MoneyAmount>("amount")

    /**
     *全局设置
     */
    val settingLiveData = savedStateHandle.getLiveData<GlobalSetting>("setting",
        GlobalSetting.loadSetting())
}
