package com.norbevex.basal.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 列表 ViewHolder 基类
 */
open class BaseRecyclerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
