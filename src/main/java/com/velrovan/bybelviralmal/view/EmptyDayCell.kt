/*
 * Composable with an empty body, so it draws nothing at all.
 */
package com.velrovan.bybelviralmal.view

import androidx.compose.runtime.Composable

@Composable
fun EmptyDayCell() {
}
