/*
 * Shows two switches, one for external storage read and write and one for phone state, and a tap
 * on either asks for that group of permissions through PermissionRequest. Every result ends in
 * changeSwitchState, which reads the real grant status again and sets both switches, so a switch
 * follows the system and not the tap. A permanent denial also adds a retained RationaleFragment,
 * and its callbacks set the switches the same way.
 */
package com.eldenex.dubbing.ui.mine

import android.os.Bundle
import android.view.View

import app.dubbing.binding.PermissionBinding

import com.eldenex.dubbing.R
import com.eldenex.dubbing.base.BaseActivity
import com.norbevex.basal.base.BaseViewModel

import permission.PermissionCallback
import permission.PermissionRequest
import permission.PermissionRequestListener
import permission.PermissionUtils
import permission.RationaleFragment

/**
 * Describe: 权限管理
 */
class PermissionManagerActivity : BaseActivity<BaseViewModel, PermissionBinding>() {

    override fun onNoRepeatClick(v: View) {
    }

    override fun getLayoutId() = R.layout.permission_manager_activity

    /**
     * Set to false because nothing on this screen reads a view model; BaseViewModel is only there
     * to fill the type argument.
     */
    override val useViewModel: Boolean
        get() = false

    override fun initView() {
        mBinding.pocketTitle.backView.setOnClickListener {
            finish()
        }
        // This switch asks for read and write together, and changeSwitchState checks it only when
        // both are granted.
        mBinding.sdCardSwitch.setOnClickListener {
            openPermission(
                arrayListOf(
                    "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE"
                ))
        }
        mBinding.phoneStateSwitch.setOnClickListener {
            openPermission(
                arrayListOf(
                    "android.permission.READ_PHONE_STATE"
                ))
        }
    }

    /**
     * Each tap builds a new request, so one tap's listener never sees another tap's result.
     */
    private fun openPermission(pList: ArrayList<String>) {
        PermissionRequest(this@PermissionManagerActivity)
            .setPermissions(pList)
            .request(object : PermissionRequestListener {
                override fun onDenied(permissions: List<String>?, never: Boolean) {
                    // Both switches show the real state at once; only a permanent denial also
                    // shows the rationale fragment.
                    changeSwitchState()
                    if (never) {
                        RationaleFragment().apply {
                            this.arguments = Bundle().also {
                                // The denied permissions go to the fragment as a string array list
                                // under the request_permissions key.
                                it.putStringArrayList("request_permissions", permissions as ArrayList<String>?)
                            }
                            // A retained platform fragment keeps its instance, with this listener,
                            // when the activity is recreated on a configuration change.
                            this.setRetainInstance(true)
                            this.cancelableOnBack = true
                            this.listener = object : PermissionCallback {
                                override fun onDenied() {
                                    changeSwitchState()
                                }
                                override fun onGranted() {
                                    changeSwitchState()
                                }
                            }
                        }.apply {
                            // The platform fragmentManager adds the fragment, tagged by its own
                            // toString. commitAllowingStateLoss keeps the commit from throwing if
                            // the activity has already saved its state.
                            this@PermissionManagerActivity.fragmentManager.beginTransaction().add(this, this.toString()).commitAllowingStateLoss()
                        }
                    }
                }
                override fun onGranted(permissions: List<String>?, all: Boolean) {
                    // A partial grant also reaches onDenied, which sets the switches.
                    if (all) {
                        changeSwitchState()
                    }
                }
            })
    }

    override fun initData() {

    }

    /**
     * Both groups are read each time, whichever one was requested. So the two switches always
     * match the current grants, even when another screen changes them.
     */
    private fun changeSwitchState() {
        mBinding.phoneStateSwitch.isChecked = PermissionRequest.isGranted(this@PermissionManagerActivity, "android.permission.READ_PHONE_STATE")
        mBinding.sdCardSwitch.isChecked = PermissionUtils.areAllGranted(
            this@PermissionManagerActivity,
            arrayListOf(
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE"
            )
        )
    }
}
