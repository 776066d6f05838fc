/*
 * Queries the installed launcher activities once, when the view model is created, and submits them
 * to an adapter. The adapter shares the checked-app LiveData, which is backed by SavedStateHandle,
 * so the selection survives recreation.
 */
package com.altetec.buwan.module.home

import android.app.Application
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.altetec.buwan.data.db.entity.WhiteListApp
import com.altetec.buwan.data.repo.WhiteListRepository
import com.altetec.buwan.module.base.MYBaseViewModel
import kotlinx.coroutines.launch

class CheckWhiteListAppViewModel constructor(
    app: Application,
    savedStateHandle: SavedStateHandle,
    whiteListAppRepo: WhiteListRepository
) : MYBaseViewModel(app) {

    val checkedList: MutableLiveData<List<WhiteListApp>> = savedStateHandle.getLiveData("checkedList")

    val adapter = CheckWhiteListAppAdapter(checkedList)

    init {

        viewModelScope.launch {
            val manager = app.packageManager
            val intent = Intent(Intent.ACTION_MAIN)
            intent.addCategory(Intent.CATEGORY_LAUNCHER)
            val infoList = manager.queryIntentActivities(intent, 0)
            // Each launcher activity becomes one WhiteListApp, so a package with several launcher
            // entries appears more than once.
            val list = infoList.map { WhiteListApp(it.activityInfo.packageName, it.activityInfo.name) }
            adapter.submitList(list)
        }


    }

}
