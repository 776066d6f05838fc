// Stand-in for the maker's framework: the Mine tab's version check, run in the fragment's scope.
package com.ahzy.common.module.mine

import kotlinx.coroutines.CoroutineScope

@Suppress("FunctionName", "UNUSED_PARAMETER")
fun VersionCheckCoroutine(fragment: AhzyMineFragment<*, *>, unused: Any?): suspend CoroutineScope.() -> Unit = {
    fragment.viewModel.checkVersion()
}
