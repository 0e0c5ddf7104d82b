/*
 * Locates the Dubbing folder under the public DCIM directory as the place for downloaded files.
 */
package com.norbevex.basal.utils

import android.os.Environment
import java.io.File

object MyFileUtils {

    private const val ROOT_FOLDER = "Dubbing"

    /**
     * 下载文件的保存目录（相册目录下），末尾带分隔符；建不出目录时为 null
     */
    fun getRootFolder(): String? {
        val folder = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), ROOT_FOLDER)
        // Returns null only when the folder is missing and mkdirs also fails.
        if (!folder.exists() && !folder.mkdirs()) return null
        return folder.absolutePath + File.separator
    }
}
