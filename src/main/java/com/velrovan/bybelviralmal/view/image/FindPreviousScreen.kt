package com.velrovan.bybelviralmal.view.image

/** The route that opened the image screens; back from a single image returns there. */
private var previousScreen = ""

fun setFindPrevious_Screen(route: String) { previousScreen = route }
fun getFindPrevious_Screen(): String = previousScreen
