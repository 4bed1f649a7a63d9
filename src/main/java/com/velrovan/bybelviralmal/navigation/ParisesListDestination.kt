/*
 * Composes ParisesList for its route with the activity and nav controller held since construction.
 * No route arguments are read, so the list gets the same inputs on every visit.
 */
package com.velrovan.bybelviralmal.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bybelviralmal.MainActivity
import com.velrovan.bybelviralmal.view.praises.ParisesList

internal class ParisesListDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {

    @Composable
    operator fun invoke(scope: AnimatedContentScope, it: NavBackStackEntry) {
        ParisesList(mainActivity = mainActivity, navHostController = navController)
    }
}
