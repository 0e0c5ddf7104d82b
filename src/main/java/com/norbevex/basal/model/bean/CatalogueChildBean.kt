/*
 * Holds one catalogue item's name, duration and size, all as strings, serializable within
 * CatalogueBean.
 */
package com.norbevex.basal.model.bean

import java.io.Serializable

data class CatalogueChildBean(
    val itemDuration: String,
    val itemName: String,
    val itemSize: String
):Serializable
