package com.altetec.buwan.module.base

/**
 * The permission dialog's "一键开启" action: one class, nested in BaseLockSettingDialogFragment;
 * with a flag false, overlay settings open first, then usage access.
 */
typealias LockSettingDialogCallback = BaseLockSettingDialogFragment.Companion.LockSettingDialogCallback
