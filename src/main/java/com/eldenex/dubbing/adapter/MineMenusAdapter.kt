/*
 * Menu list adapter that inflates one item layout for every row: the one passed in, or the
 * settings layout by default. Each row binds a CommonMenuBean through the MenuItemBindingBase
 * binding. Row clicks go to the listener with the row's position and item. The listener is read
 * when the click happens, so a listener set after binding still receives clicks.
 */
package com.eldenex.dubbing.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import app.dubbing.binding.MenuItemBindingBase
import com.eldenex.dubbing.R
import com.norbevex.basal.base.BaseRecyclerAdapter
import com.norbevex.basal.base.BaseRecyclerViewHolder
import com.norbevex.basal.model.bean.CommonMenuBean

/**
 * 菜单列表：设置页用 setting_recycler_view，我的页用 profile_menu_item，点一行回调该行
 */
class MineMenusAdapter(ctx: Context, @LayoutRes private val layoutId: Int = R.layout.setting_recycler_view) :
    BaseRecyclerAdapter<CommonMenuBean>(ctx) {

    private var listener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(position: Int, data: CommonMenuBean)
    }

    override fun onCreateCustomerViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder {
        // The layout passed in must generate a binding of type MenuItemBindingBase, or the cast on
        // assignment fails.
        val itemBinding = DataBindingUtil.inflate<MenuItemBindingBase>(mInflater, layoutId, parent, false)
        return MenuViewHolder(itemBinding)
    }

    override fun onBindCustomerViewHolder(holder: BaseRecyclerViewHolder, position: Int) {
        // When there is no item at this position the row is left as it was.
        getItem(position)?.let { (holder as MenuViewHolder).setContent(position, it) }
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    internal inner class MenuViewHolder(private var mBinding: MenuItemBindingBase) :
        BaseRecyclerViewHolder(mBinding.root) {

        fun setContent(position: Int, data: CommonMenuBean) {
            mBinding.setMenu(data)
            // Applies the new menu at once, so a recycled row does not show the previous item's
            // text for a frame.
            mBinding.executePendingBindings()
            // Replaced on every bind. The captured position and data are those of the latest bind
            // of this row.
            mBinding.root.setOnClickListener {
                listener?.onItemClick(position, data)
            }
        }
    }
}
