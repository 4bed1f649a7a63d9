package com.velrovan.bybelviralmal.view.MusicPlayer.musicPlayer_View

import androidx.compose.runtime.Composable

/** The error card's content of AddNewPlayListLambda10: the same placeholder image as AddNewPlayListLambda11. */
internal val AddNewPlayListLambda12: @Composable () -> Unit = AddNewPlayListLambda11
