/*
 * Colors every match of a search keyword inside a result string.
 */
package com.norbevex.basal.utils

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

object StringUtils {

    /**
     * 把 text 中每处 keyword 标成 colorHex 颜色（如 "#FFFA4A3E"）
     */
    fun matcherSearchTitle(colorHex: String, text: String, keyword: String): CharSequence {
        val spannable = SpannableString(text)
        // An empty keyword would match at the same index forever, so the plain text is returned at
        // once.
        if (keyword.isEmpty()) return spannable
        var index = text.indexOf(keyword)
        while (index >= 0) {
            spannable.setSpan(
                ForegroundColorSpan(Color.parseColor(colorHex)),
                index, index + keyword.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The search resumes after each match, so matches never overlap: "aa" in "aaa" colors
            // only 0..2.
            index = text.indexOf(keyword, index + keyword.length)
        }
        return spannable
    }
}
