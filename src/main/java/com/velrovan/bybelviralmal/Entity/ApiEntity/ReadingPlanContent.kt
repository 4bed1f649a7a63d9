/*
 * Builds the reading plans and their categories from readingplans.json, reading and parsing the
 * asset anew on every call with no caching. Each plan's days keep the file's order, so a day's
 * index is its position in the array.
 */
package com.velrovan.bybelviralmal.Entity.ApiEntity

import android.content.Context

class PlanCategory(val id: String, val name: String)

class PlanDay(val reference: String, val text: String)

class ReadingPlan(
    val id: String, val category: String, val title: String, val description: String, val image: String,
    val days: List<PlanDay>
)

class ReadingPlanContent(val categories: List<PlanCategory>, val plans: List<ReadingPlan>)

/** The bundled reading plans of assets/readingplans.json. */
fun readReadingPlans(context: Context): ReadingPlanContent {
    /**
     * A missing key anywhere throws JSONException, so one malformed entry fails the whole load.
     */
    val json = readAssetJson(context, "readingplans.json")
    return ReadingPlanContent(
        json.getJSONArray("categories").objects().map { PlanCategory(it.getString("id"), it.getString("name")) },
        json.getJSONArray("plans").objects().map { p ->
            ReadingPlan(
                p.getString("id"), p.getString("category"), p.getString("title"), p.getString("description"),
                p.getString("image"),
                p.getJSONArray("days").objects().map { PlanDay(it.getString("reference"), it.getString("text")) }
            )
        }
    )
}
