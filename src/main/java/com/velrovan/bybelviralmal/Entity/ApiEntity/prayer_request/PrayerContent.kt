package com.velrovan.bybelviralmal.Entity.ApiEntity.prayer_request

import android.content.Context
import com.velrovan.bybelviralmal.Entity.ApiEntity.objects
import com.velrovan.bybelviralmal.Entity.ApiEntity.readAssetJson
import com.velrovan.bybelviralmal.Entity.roomEntity.AppDatabase
import org.json.JSONObject
import stubs.SignIn

/** A prayer or a praise: its title and its text. */
data class TitledText(val title: String, val text: String)

data class PraiseCategory(val title: String, val praises: List<TitledText>)

/** A prayer request as the list shows it; [prayedByMe] tells whether the signed-in user prayed for it. */
data class prayerreqpostModelClassData(
    val id: String,
    val name: String,
    val text: String,
    val postedAt: Long,
    val prayedCount: Int,
    val prayedByMe: Boolean
)

private fun titled(o: JSONObject) = TitledText(o.getString("title"), o.getString("text"))

private fun content(context: Context) = readAssetJson(context, "prayers.json")

fun miraclePrayers(context: Context): List<TitledText> = content(context).getJSONArray("prayers").objects().map(::titled)

fun praiseCategories(context: Context): List<PraiseCategory> = content(context).getJSONArray("praises").objects()
    .map { c -> PraiseCategory(c.getString("title"), c.getJSONArray("praises").objects().map(::titled)) }

/**
 * The bundled requests and the user's own, newest first. A request's count is its bundled count plus
 * one per user who prayed for it here.
 */
fun prayerRequests(context: Context): List<prayerreqpostModelClassData> {
    val dao = AppDatabase.get(context).prayerRequestDao()
    val email = SignIn.currentUser(context)?.email ?: ""
    fun model(id: String, name: String, text: String, at: Long, prayed: Int) =
        prayerreqpostModelClassData(id, name, text, at, prayed + dao.prayedCount(id), dao.hasPrayed(id, email))
    val bundled = content(context).getJSONArray("requests").objects()
        .map { model(it.getString("id"), it.getString("name"), it.getString("text"), it.getLong("postedAt"), it.getInt("prayed")) }
    return (dao.all().map { model("u${it.id}", it.name, it.text, it.postedAt, 0) } + bundled).sortedByDescending { it.postedAt }
}
