/*
 * Shows the privacy and terms settings screen for its route. invoke takes the scope and back-stack
 * entry of a navigation destination and forwards only the activity and controller.
 */
package com.velrovan.bybelviralmal.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.bybelviralmal.MainActivity
import com.velrovan.bybelviralmal.view.settingMenuprivacyandterms

/**
 * Content of the privacy and terms settings route.
 */
internal class SettingMenuPrivacyContent(
    private val mainActivity: MainActivity,
    private val navController: NavHostController,
) {
    /**
     * Neither parameter is read, and no utils back-handling value is changed on this route.
     */
    @androidx.compose.runtime.Composable
    operator fun invoke(scope: AnimatedContentScope, it: NavBackStackEntry) {
        settingMenuprivacyandterms(mainActivity, navController)
    }
}
