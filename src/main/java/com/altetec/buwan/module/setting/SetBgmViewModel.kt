/*
 * Shares one checkedItem LiveData between this view model and its LockBgmAdapter, so setting its
 * value marks the choice in the list rows.
 */
package com.altetec.buwan.module.setting

import android.app.Application

import androidx.lifecycle.SavedStateHandle

import com.altetec.buwan.data.pojo.LockBgm
import com.altetec.buwan.module.base.MYBaseViewModel

class SetBgmViewModel(application: Application, savedStateHandle: SavedStateHandle) : MYBaseViewModel(application) {

    val checkedItemLiveData = savedStateHandle.getLiveData<LockBgm>("checkedItem")

    val lockBgmAdapter: LockBgmAdapter = LockBgmAdapter(checkedItemLiveData)
}
