/*
 * Holds a composable lambda that emits nothing, for filling a title slot.
 */
package com.velrovan.bybelviralmal.view.verseeditor

import androidx.compose.runtime.Composable

val emptyTitle: @Composable () -> Unit = {}
