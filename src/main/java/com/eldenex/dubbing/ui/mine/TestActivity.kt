/*
 * Shows a test layout through setContentView in onCreate. Its tv_test text view gets a click
 * listener that does nothing.
 */
package com.eldenex.dubbing.ui.mine

import android.os.Bundle
import android.widget.TextView

import com.eldenex.dubbing.R

import base.BaseSimpleActivity

/**
 * Describe: 测试界面
 */
class TestActivity : BaseSimpleActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.test_activity)

        findViewById<TextView>(R.id.tv_test).setOnClickListener {
        }
    }

}
