package com.velrovan.bybelviralmal

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** A text size of [size] sp that ignores the user's font scale. */
@Composable
fun getNonScaledSp(size: Int): TextUnit = (size / LocalDensity.current.fontScale).sp

@Composable
@JvmName("getNonScaledSpOfReceiver")
fun Int.getNonScaledSp(): TextUnit = getNonScaledSp(size = this)

val Int.nonScaledSp: TextUnit
    @Composable
    @JvmName("nonScaledSpOfReceiver")
    get() = getNonScaledSp(size = this)
