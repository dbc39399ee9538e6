/*
 * Holds one configuration record in a single data class: ad on/off switches, interval counts,
 * policy and update text, and a list of ad entries.
 */
package com.alteto.fff_skin.Ads.model

data class UpdateModel(
    var AdsOnOff: Boolean,
    val AppOpenTime: Int,
    val BackInterOnOff: Boolean,
    val BackIntervalCount: Int,
    val BannerOnOff: Boolean,
    val CustomUrl: String,
    val DialogTimeInSec: Int,
    val FullScreenOnOff: Boolean,
    val InterOnOff: Boolean,
    val IntervalCount: Int,
    val LargeNativeOnOff: Boolean,
    val MiniNativeOnOff: Boolean,
    val OneSignalAppId: String,
    val OpenAdsOnOff: Boolean,
    val PolicyLink: String,
    val PolicyOnOff: Boolean,
    val ShowDialogBeforeAds: Boolean,
    val buttonName: String,
    val buttonSkip: String,
    val description: String,
    val flag: String,
    val link: String,
    val success: Boolean,
    val title: String,
    val version: Int,
    val AdData: List<AdData>
)
