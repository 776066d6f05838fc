package com.altetec.buwan.module.setting

import android.app.Application
import com.altetec.buwan.module.base.MYBaseViewModel

/**
 * The skin chooser's model; the skins and the choice live in its adapter and screen.
 */
class SetSkinViewModel(application: Application) : MYBaseViewModel(application)
