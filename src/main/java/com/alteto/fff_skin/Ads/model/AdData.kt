/*
 * Immutable holder for one ad entry, compared and copied by all seven fields as a data class.
 */
package com.alteto.fff_skin.Ads.model

data class AdData(
    val banner: String,
    val desc: String,
    val id: Int,
    val logo: String,
    val btnText: String,
    val openUrl: String,
    val title: String
)
