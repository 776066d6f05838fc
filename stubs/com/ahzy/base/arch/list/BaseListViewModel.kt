// Stand-in for the maker's framework: a view model that holds the items of a list page.
package com.ahzy.base.arch.list

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ahzy.base.arch.BaseViewModel

abstract class BaseListViewModel<T>(application: Application) : BaseViewModel(application) {
    val items = MutableLiveData<List<T>>(emptyList())
}
