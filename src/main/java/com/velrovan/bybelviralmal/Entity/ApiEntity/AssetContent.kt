package com.velrovan.bybelviralmal.Entity.ApiEntity

import android.content.Context
import org.json.JSONArray
import org.json.JSONObject

/** Reads a bundled JSON file from src/main/assets: the content the app once fetched from its servers. */
fun readAssetJson(context: Context, name: String): JSONObject =
    JSONObject(context.assets.open(name).bufferedReader().use { it.readText() })

/** The objects of a JSON array, in order. */
fun JSONArray.objects(): List<JSONObject> = (0 until length()).map { getJSONObject(it) }
