package com.velrovan.bybelviralmal.Entity.ApiEntity.bible_story

import android.content.Context
import com.velrovan.bybelviralmal.Entity.ApiEntity.objects
import com.velrovan.bybelviralmal.Entity.ApiEntity.readAssetJson
import org.json.JSONArray

/** A story at [index] in sub-category [subcat] (0 where the category has none) of category [qid]. */
data class Story(val id: String, val title: String, val text: String, val qid: String, val subcat: Int, val index: Int)

data class StorySubCategory(val title: String, val stories: List<Story>)

/** A story category; without sub-categories its stories form one untitled sub-category. */
data class StoryCategory(val qid: String, val title: String, val version: String, val hasSubCategories: Boolean, val subs: List<StorySubCategory>) {
    val stories: List<Story> get() = subs.flatMap { it.stories }
}

fun storyCategories(context: Context): List<StoryCategory> = readAssetJson(context, "stories.json").getJSONArray("categories").objects().map { c ->
    val qid = c.getString("qid")
    fun stories(a: JSONArray, sub: Int) = a.objects().mapIndexed { i, s -> Story(s.getString("id"), s.getString("title"), s.getString("text"), qid, sub, i) }
    val hasSubs = c.has("subcategories")
    val subs = if (hasSubs) c.getJSONArray("subcategories").objects().mapIndexed { i, s -> StorySubCategory(s.getString("title"), stories(s.getJSONArray("stories"), i)) }
    else listOf(StorySubCategory("", stories(c.getJSONArray("stories"), 0)))
    StoryCategory(qid, c.getString("title"), c.getString("question_version"), hasSubs, subs)
}

/** The story that the detail route's arguments name, or null. */
fun findStory(context: Context, qid: String, index: String, subcatIndex: String): Story? =
    storyCategories(context).find { it.qid == qid }?.subs?.getOrNull(subcatIndex.toIntOrNull() ?: 0)?.stories?.getOrNull(index.toIntOrNull() ?: -1)
