/*
 * Names the four lock kinds, each with its Chinese display label.
 */
package com.altetec.buwan.data.db

/**
 * The kind of a lock plan or lock history; the DAOs store the constant's name.
 */
enum class LockType(val type: String) {
    OneKeyLock("一键锁机"),
    Regular("定时锁机"),
    Strict("严格模式"),
    Supervise("监督模式"),
}
