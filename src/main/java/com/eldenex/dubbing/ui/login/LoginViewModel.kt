/*
 * Requests the verification code and logs in through baseRequest, publishing each outcome to a
 * LiveData that LoginActivity observes. Both kinds of failure go to errorMsg.
 */
package com.eldenex.dubbing.ui.login

import androidx.lifecycle.MutableLiveData
import account.UserIdBinder
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.myLaunch
import com.norbevex.basal.base.request
import com.norbevex.basal.data.UserBean
import com.norbevex.basal.utils.SPUtils

/**
 * 手机号验证码登录：发验证码，用验证码登录；失败时 errorMsg 收到服务器的消息
 */
class LoginViewModel : BaseViewModel() {
    val codeSent = MutableLiveData<String>()
    val loginResult = MutableLiveData<UserBean>()
    val errorMsg = MutableLiveData<String>()

    fun getVerifyCode(phone: String) {
        myLaunch({ baseRequest.loginWithGetVerify(phone, "") }, {
            // codeSent carries the phone number the code was sent to, but the activity uses it
            // only as a signal.
            codeSent.value = phone
        }, {
            errorMsg.value = it.errorMsg
        })
    }

    /**
     * Saves the user and binds its id, as MainViewModel.getUserInfo does, before publishing it.
     */
    fun login(phone: String, code: String) {
        request({ baseRequest.loginWithPhoneVerify(phone, code) }, {
            // The user is saved and the id bound before loginResult is set, because its observer
            // finishes the activity and later pages read the user from SPUtils.
            SPUtils.setUser(it)
            UserIdBinder.bindUserId(it.userId.toString())
            loginResult.value = it
        }, {
            errorMsg.value = it.errorMsg
        })
    }
}
