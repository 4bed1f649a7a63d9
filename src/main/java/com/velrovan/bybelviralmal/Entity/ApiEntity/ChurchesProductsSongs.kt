package com.velrovan.bybelviralmal.Entity.ApiEntity

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import java.util.Locale

/** Bundled content of the nearby churches, the Bible products and the music player. */
private const val CONTENT_FILE = "churches_products_songs.json"

/** A church; [distance] is its distance in km from the device, "0.0" when the location is unknown. */
data class church(
    val id: String,
    val chruch_name: String,
    val chruch_description: String,
    val chruch_address: String,
    val latitude: Double,
    val longitude: Double,
    val phone_no: String,
    val landline: String,
    val distance: String = "0.0"
)

data class product(val id: String, val name: String, val image: String, val price: String, val description: String, val link: String)

data class song(val id: String, val title: String, val artist: String, val cover: String, val audio: String)

/** Distance in km with one decimal from [from] to [c]; "0.0" without a location. */
fun churchDistance(from: Location?, c: church): String {
    if (from == null) return "0.0"
    val metres = FloatArray(1)
    Location.distanceBetween(from.latitude, from.longitude, c.latitude, c.longitude, metres)
    return String.format(Locale.US, "%.1f", metres[0] / 1000)
}

/** The device's last known location (GPS, else network); null without a location permission. */
fun lastKnownLocation(context: Context): Location? {
    val granted = listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        .any { context.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED }
    if (!granted) return null
    val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    return listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER).firstNotNullOfOrNull {
        try { manager.getLastKnownLocation(it) } catch (e: SecurityException) { null }
    }
}

/** The churches with their distance from the last known location, nearest first. */
fun nearbyChurches(context: Context): List<church> {
    val here = lastKnownLocation(context)
    return readAssetJson(context, CONTENT_FILE).getJSONArray("churches").objects().map {
        church(
            it.getString("id"), it.getString("name"), it.getString("description"), it.getString("address"),
            it.getDouble("latitude"), it.getDouble("longitude"), it.getString("phone"), it.getString("landline")
        ).let { c -> c.copy(distance = churchDistance(here, c)) }
    }.sortedBy { it.distance.toDouble() }
}

fun products(context: Context): List<product> =
    readAssetJson(context, CONTENT_FILE).getJSONArray("products").objects().map {
        product(it.getString("id"), it.getString("name"), it.getString("image"), it.getString("price"), it.getString("description"), it.getString("link"))
    }

fun songs(context: Context): List<song> =
    readAssetJson(context, CONTENT_FILE).getJSONArray("songs").objects().map {
        song(it.getString("id"), it.getString("title"), it.getString("artist"), it.getString("cover"), it.getString("audio"))
    }
