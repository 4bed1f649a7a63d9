/*
 * Parses media.json into image categories, quotes and video categories on the first call to
 * mediaContent. Every later call returns that same MediaContent from a file-level cache. Each list
 * keeps the order of its JSON array, and a missing key throws org.json's JSONException.
 */
package com.velrovan.bybelviralmal.Entity.ApiEntity

import android.content.Context

/** The bundled quotes, images and videos of media.json. */
data class ImageItem(val id: String, val title: String, val url: String)
data class ImageCategory(val id: String, val name: String, val images: List<ImageItem>)
data class TextQuote(val id: String, val author: String, val text: String)
data class VideoItem(val id: String, val title: String, val thumbnail: String, val url: String)
data class VideoCategory(val id: String, val name: String, val videos: List<VideoItem>)
data class MediaContent(val imageCategories: List<ImageCategory>, val quotes: List<TextQuote>, val videoCategories: List<VideoCategory>)

/**
 * Null until a parse succeeds; the cache is not tied to any Context, so later callers get the
 * first result.
 */
private var media: MediaContent? = null

/**
 * The also step stores the result only after every array has parsed, so a failed parse leaves the
 * cache null and the next call retries.
 */
fun mediaContent(context: Context): MediaContent = media ?: readAssetJson(context, "media.json").let { json ->
    MediaContent(
        json.getJSONArray("imageCategories").objects().map { c ->
            ImageCategory(c.getString("id"), c.getString("name"),
                c.getJSONArray("images").objects().map { ImageItem(it.getString("id"), it.getString("title"), it.getString("url")) })
        },
        json.getJSONArray("quotes").objects().map { TextQuote(it.getString("id"), it.getString("author"), it.getString("text")) },
        json.getJSONArray("videoCategories").objects().map { c ->
            VideoCategory(c.getString("id"), c.getString("name"), c.getJSONArray("videos").objects().map {
                VideoItem(it.getString("id"), it.getString("title"), it.getString("thumbnail"), it.getString("url"))
            })
        }
    )
}.also { media = it }
