/*
 * Small app helpers: error logging, the version name, and measuring or emptying the cache folders.
 * Size and clearing both go through cacheFolders, so they always cover the same folders: the
 * internal cache, plus the external cache when storage is mounted.
 */
package com.norbevex.basal.utils

import android.app.Activity
import android.content.Context
import android.os.Environment
import android.util.Log
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode

fun loge(msg: String, tag: String = "dubbing") {
    Log.e(tag, msg)
}

/** 当前应用的版本名 */
fun getVersionName(context: Context, activity: Activity): String =
    activity.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

/** 内部和外部缓存目录的总大小，如 "0K"、"1.25MB" */
fun getTotalCacheSize(context: Context): String {
    // Sums the file lengths recursively across every folder, then formats the total.
    val size = cacheFolders(context).sumOf { folderSize(it) }
    return formatSize(size)
}

/** 清空内部和外部缓存目录 */
fun clearAllCache(context: Context) {
    // Deletes only the contents; the cache directories themselves stay in place.
    cacheFolders(context).forEach { folder -> folder.listFiles()?.forEach { it.deleteRecursively() } }
}

private fun cacheFolders(context: Context): List<File> {
    val folders = arrayListOf(context.cacheDir)
    if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
        context.externalCacheDir?.let { folders.add(it) }
    }
    return folders
}

/**
 * When listFiles returns null, that directory counts as 0 bytes.
 */
private fun folderSize(file: File): Long =
    if (file.isDirectory) file.listFiles()?.sumOf { folderSize(it) } ?: 0L else file.length()

private fun formatSize(size: Long): String {
    val units = arrayOf("K", "MB", "GB", "TB")
    // Starts in K: 1536 bytes gives 1.5, shown as "1.5K". 2097152 gives 2048, which is at least
    // 1024, so the loop below divides again to give "2MB".
    var value = BigDecimal(size).divide(BigDecimal(1024))
    var unit = 0
    while (value >= BigDecimal(1024) && unit < units.size - 1) {
        value = value.divide(BigDecimal(1024))
        unit++
    }
    // Zero bytes gives "0K". Otherwise the value is rounded half-up to two decimals with trailing
    // zeros removed.
    if (value.signum() == 0) return "0K"
    return value.setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString() + units[unit]
}
