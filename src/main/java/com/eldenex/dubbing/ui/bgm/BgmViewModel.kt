package com.eldenex.dubbing.ui.bgm

import androidx.lifecycle.MutableLiveData

import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.model.bean.BgmBean

/**
 * @Description: 背景音乐
 */
class BgmViewModel : BaseViewModel() {

    //选中的背景音乐，bgm_activity 底部栏显示它
    val selectBgmBean = MutableLiveData<BgmBean>()
}
