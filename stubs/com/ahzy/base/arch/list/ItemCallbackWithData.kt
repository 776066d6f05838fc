// Stand-in for the maker's framework: the DiffUtil callback the list adapters take.
package com.ahzy.base.arch.list

import androidx.recyclerview.widget.DiffUtil

abstract class ItemCallbackWithData<T : Any> : DiffUtil.ItemCallback<T>()
