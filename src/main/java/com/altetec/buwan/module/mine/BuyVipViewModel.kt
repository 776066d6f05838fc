package com.altetec.buwan.module.mine

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.ahzy.common.module.mine.vip.AhzyVipViewModel

/**
 * The VIP purchase screen's model: goods, pay channel and payment come from the framework's
 * vip model.
 */
class BuyVipViewModel(application: Application, val savedStateHandle: SavedStateHandle) :
    AhzyVipViewModel(application)
