package injection

import org.koin.core.Koin
import org.koin.core.context.GlobalContext

/** The started Koin container, or null before startKoin. */
object KoinHolder {
    @JvmStatic
    val koin: Koin?
        get() = GlobalContext.getOrNull()
}
