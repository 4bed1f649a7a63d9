/*
 * Screens for reading plans: the home page, the full list, one category, a plan's description, one
 * day's reading, search, and the active and completed plans. Plan content comes from
 * readReadingPlans, while started plans and progress live in the reading-plan DAO. Screens pass
 * what was picked through the top-level selectedCategory, selectedPlan and selectedDay, so each
 * must be set before navigating to the screen that reads it. PlanScreen and PlanRow give every
 * screen the same top bar, scrolling list and row layout. The active and completed screens share
 * StartedPlans, and each adds its own trailing controls.
 */
package com.velrovan.bybelviralmal.view.readingplans

import android.app.TimePickerDialog
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.*
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.*
import androidx.compose.runtime.*
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import coil.compose.AsyncImage
import com.velrovan.bybelviralmal.Entity.ApiEntity.*
import com.velrovan.bybelviralmal.Entity.roomEntity.AppDatabase
import com.velrovan.bybelviralmal.Entity.roomEntity.reading_plan
import com.velrovan.bybelviralmal.MainActivity
import com.velrovan.bybelviralmal.R
import com.velrovan.bybelviralmal.navigation.Screen
import com.velrovan.bybelviralmal.readingplan_reminder.PlanReminders
import com.velrovan.bybelviralmal.view.AppTopBar
import com.velrovan.bybelviralmal.view.BannerAdStaus
import com.velrovan.bybelviralmal.view.ads_Controller
import com.velrovan.bybelviralmal.view.appColor
import com.velrovan.bybelviralmal.view.utils

/** The image of the plan on the description screen (ActivePlanScreenComposables.planHeaderImage shows it). */
var planImage: String? = null

/** What the user picked last; the screen opened next reads it. */
var selectedCategory: PlanCategory? = null
/**
 * Set only through openPlan; the description and reading screens return early when it is null.
 */
var selectedPlan: ReadingPlan? = null
/**
 * Zero-based index into the plan's days, shown to the user as "Day n+1".
 */
var selectedDay = 0

/** Goes back to [route]: down the back stack when it is there, else opens it. */
private fun NavHostController.goBack(route: String) {
    // An empty route means a single pop. Otherwise the stack is popped down to the route, and if
    // that route is not on the stack it is opened as a new destination.
    if (route.isEmpty()) popBackStack() else if (!popBackStack(route, false)) navigate(route)
}

private fun NavHostController.openPlan(plan: ReadingPlan?) {
    // A null plan returns before navigating; this happens when a started plan's id matches no plan
    // in the content.
    selectedPlan = plan ?: return
    navigate(Screen.readingplansdesc.route)
}

@Composable
private fun content() = LocalContext.current.let { remember { readReadingPlans(it) } }

@Composable
private fun PlanScreen(
    title: String, back: @Composable () -> Unit, onBack: () -> Unit,
    actions: @Composable RowScope.() -> Unit = {}, bottom: @Composable () -> Unit = {}, items: LazyListScope.() -> Unit
) = Column(Modifier.fillMaxSize()) {
    AppTopBar(title, back, onBack, actions)
    // weight(1f) lets the list fill the height between the top bar and the optional bottom slot.
    LazyColumn(Modifier.weight(1f).padding(horizontal = 12.dp), content = items)
    bottom()
}

@Composable
private fun PlanRow(title: String, image: String?, detail: String, onClick: () -> Unit, trailing: @Composable () -> Unit = {}) =
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 6.dp), verticalAlignment = Alignment.CenterVertically) {
        // Rows without an image start with the text; the same placeholder drawable is shown while
        // loading and on error.
        if (image != null) AsyncImage(
            image, null, Modifier.size(56.dp), placeholder = painterResource(R.drawable.placeholder_reading_plan),
            error = painterResource(R.drawable.placeholder_reading_plan), contentScale = ContentScale.Crop
        )
        Column(Modifier.weight(1f).padding(horizontal = 10.dp)) {
            Text(title, fontWeight = FontWeight.Bold, fontSize = utils.default_fontSize.sp)
            Text(detail, color = Color.Gray, fontSize = utils.size12to17.sp)
        }
        trailing()
    }

private fun LazyListScope.planItems(plans: List<ReadingPlan>, nav: NavHostController, gap: @Composable LazyItemScope.() -> Unit = {}) =
    items(plans) { p ->
        PlanRow(p.title, p.image, "${p.days.size} days", { nav.openPlan(p) })
        gap()
    }

private fun LazyListScope.heading(text: String) = item {
    Text(text, Modifier.padding(top = 14.dp, bottom = 4.dp), fontWeight = FontWeight.Bold, fontSize = 18.sp)
}

@Composable
fun readingplanshome(mainActivity: MainActivity, navController: NavHostController) {
    val content = content()
    PlanScreen("Reading Plans", ActivePlanScreenComposables.backArrow, { navController.popBackStack() }, {
        IconButton({ navController.navigate(Screen.readingplansearchScreen.route) }, content = ActivePlanScreenComposables.searchIcon)
    }) {
        // Label and route pairs for the three fixed links at the top of the home page.
        val entries = listOf(
            "All Plans" to Screen.overAllreadingPlans.route, "Active Plans" to Screen.activePlanScreen.route,
            "Completed Plans" to Screen.completedPlans.route
        )
        items(entries) { (label, route) ->
            Text(label, Modifier.fillMaxWidth().clickable { navController.navigate(route) }.padding(vertical = 10.dp),
                color = appColor.value, fontWeight = FontWeight.Bold)
        }
        heading("Categories")
        items(content.categories) { c ->
            PlanRow(c.name, null, content.plans.count { it.category == c.id }.let { "$it plan" + if (it == 1) "" else "s" }, {
                selectedCategory = c
                navController.navigate(Screen.plansbycategory.route)
            })
        }
        heading("Plans")
        // Only the first three plans are shown here; the full list is under All Plans.
        planItems(content.plans.take(3), navController)
    }
}

@Composable
fun overAllreadingPlans(mainActivity: MainActivity, navController: NavHostController) {
    val plans = content().plans
    PlanScreen("All Plans", ComposableSingletonsOverAllreadingPlans.backArrow, { navController.popBackStack() }) {
        item(content = ComposableSingletonsOverAllreadingPlans.topSpacer)
        planItems(plans, navController, ComposableSingletonsOverAllreadingPlans.planSpacer)
        item(content = ComposableSingletonsOverAllreadingPlans.bottomSpacer)
    }
}

@Composable
fun plansbycategory(mainActivity: MainActivity, navController: NavHostController) {
    // With no category picked, nothing is drawn.
    val category = selectedCategory ?: return
    val plans = content().plans.filter { it.category == category.id }
    PlanScreen(category.name, ComposableSingletonsPlansbycategory.backArrow, { navController.popBackStack() }) {
        item(content = ComposableSingletonsPlansbycategory.topSpacer)
        planItems(plans, navController)
    }
}

@Composable
fun readingplandesc(mainActivity: MainActivity, navController: NavHostController) {
    val plan = selectedPlan ?: return
    val dao = AppDatabase.get(mainActivity).readingPlanDao()
    // The stored progress row for this plan, or null when it has not been started.
    var started by remember { mutableStateOf(dao.byId(plan.id)) }
    // Read from utils once and saved, so later changes to that shared value do not change where
    // back leads from this screen.
    val back = rememberSaveable { utils.screenHandling_variableForReadingPlans }
    BackHandler { navController.goBack(back) }
    // Written on every composition, before planHeaderImage runs, because that composable reads
    // this top-level value.
    planImage = plan.image
    PlanScreen(plan.title, ActivePlanScreenComposables.backArrow, { navController.goBack(back) }) {
        item {
            Box(Modifier.fillMaxWidth().height(180.dp), propagateMinConstraints = true) { ActivePlanScreenComposables.planHeaderImage() }
            Text(plan.description, Modifier.padding(vertical = 10.dp), fontSize = utils.default_fontSize.sp)
            val s = started
            // Start builds the progress row from the plan's id, title, image and day count, saves
            // it, and then shows it as started.
            if (s == null) Button({ started = reading_plan(plan.id, plan.title, plan.image, plan.days.size).also(dao::save) }) { Text("Start") }
            else Text(if (s.completed) "Completed" else "Active: ${s.readCount} of ${s.totalDays} days read", color = appColor.value)
        }
        itemsIndexed(plan.days) { i, day ->
            PlanRow("Day ${i + 1}", null, day.reference + if (started?.isRead(i) == true) "  ✓ read" else "", {
                // Days only open once the plan has been started.
                if (started != null) {
                    selectedDay = i
                    navController.navigate(Screen.readingplanread.route)
                }
            })
        }
    }
}

/** The day's reading: its passage and "Mark as read", which goes back to where the reading was opened from. */
@Composable
fun readingplanread(mainActivity: MainActivity, navController: NavHostController) {
    val plan = selectedPlan ?: return
    val day = selectedDay
    val database = AppDatabase.get(mainActivity)
    // Checked once on entry; when the day is already read, the button is disabled and labelled
    // "Read".
    val read = remember { database.readingPlanDao().byId(plan.id)?.isRead(day) == true }
    val back = rememberSaveable { utils.versereadscreenvalue }
    BackHandler { navController.goBack(back) }
    PlanScreen("Day ${day + 1}", ActivePlanScreenComposables.backArrow, { navController.goBack(back) },
        bottom = { ads_Controller().ReadingScreenBottom_View(mainActivity, BannerAdStaus.MutipleBanner, {}, {}, {}) }) {
        item {
            // The day index comes from the description screen's row, which was built from this
            // same days list.
            Text(plan.days[day].reference, Modifier.padding(vertical = 10.dp), fontWeight = FontWeight.Bold, fontSize = 18.sp)
            Text(plan.days[day].text, fontSize = utils.default_fontSize.sp)
            Button({
                // Records the day through PlanReminders, then leaves by the saved back route.
                PlanReminders.markDayRead(mainActivity, database, plan.id, day)
                navController.goBack(back)
            }, Modifier.padding(vertical = 16.dp), enabled = !read) { Text(if (read) "Read" else "Mark as read") }
        }
    }
}

@Composable
fun readingplansearchScreen(mainActivity: MainActivity, navController: NavHostController) {
    val plans = content().plans
    var query by rememberSaveable { mutableStateOf("") }
    // Kept from the first visit: a plan page opened from here writes its own route into the value.
    val back = rememberSaveable { utils.readingplan_search_screen_backHandler }
    BackHandler { navController.goBack(back) }
    PlanScreen("Search Plans", ActivePlanScreenComposables.backArrow, { navController.goBack(back) }) {
        item("query") { TextField(query, { query = it }, Modifier.fillMaxWidth(), placeholder = { Text("Plan title") }) }
        // The query is trimmed and matched case-insensitively anywhere in the title; an empty
        // query matches every plan.
        planItems(plans.filter { it.title.contains(query.trim(), ignoreCase = true) }, navController)
    }
}

/** The plans the user started, active or [completed]; [trailing] gets a plan and the list's refresh. */
@Composable
private fun StartedPlans(
    activity: MainActivity, nav: NavHostController, completed: Boolean, back: @Composable () -> Unit,
    search: @Composable () -> Unit, end: @Composable LazyItemScope.() -> Unit,
    trailing: @Composable (reading_plan, () -> Unit) -> Unit
) {
    val dao = AppDatabase.get(activity).readingPlanDao()
    // Loaded once; a trailing control calls the refresh lambda to reload the list after it changes
    // the database.
    var list by remember { mutableStateOf(dao.byState(completed)) }
    val plans = content().plans
    PlanScreen(if (completed) "Completed Plans" else "Active Plans", back, { nav.popBackStack() }, {
        IconButton({ nav.navigate(Screen.readingplansearchScreen.route) }, content = search)
    }) {
        items(list) { p ->
            PlanRow(p.title, p.image, "${p.readCount} of ${p.totalDays} days read", { nav.openPlan(plans.find { it.id == p.planId }) }) {
                trailing(p) { list = dao.byState(completed) }
            }
        }
        item(content = end)
    }
}

@Composable
fun activePlanScreen(mainActivity: MainActivity, navController: NavHostController) = StartedPlans(
    mainActivity, navController, false, ActivePlanScreenComposables.backArrow, ActivePlanScreenComposables.searchIcon,
    ActivePlanScreenComposables.bottomSpacer
) { p, refresh ->
    fun setReminder(minutes: Int) {
        // Saves a copy with the new minutes, then reschedules with that saved copy; −1 stands for
        // no reminder.
        p.copy(reminderMinutes = minutes).let { AppDatabase.get(mainActivity).readingPlanDao().save(it); PlanReminders.schedule(mainActivity, it) }
        refresh()
    }
    // Minutes after midnight: 450 is shown as "07:30", from 450 / 60 = 7 and 450 % 60 = 30.
    val on = p.reminderMinutes >= 0
    Row(Modifier.height(28.dp).clickable {
        // The picker opens at 08:00 in 24-hour mode, and the chosen time is stored as h * 60 + m.
        TimePickerDialog(mainActivity, { _, h, m -> setReminder(h * 60 + m) }, 8, 0, true).show()
    }, verticalAlignment = Alignment.CenterVertically) {
        (if (on) ActivePlanScreenComposables.reminderOnIcon else ActivePlanScreenComposables.reminderOffIcon)()
        Text(if (on) "%02d:%02d".format(p.reminderMinutes / 60, p.reminderMinutes % 60) else "Off", Modifier.padding(horizontal = 4.dp))
    }
    // Turning the reminder off saves −1 and reschedules with that value.
    if (on) IconButton({ setReminder(-1) }, Modifier.background(appColor.value, CircleShape)
        .semantics { contentDescription = "Turn reminder off" }) { Box(Modifier.size(20.dp)) { ActivePlanScreenComposables.cancelIcon() } }
}

@Composable
fun completedPlans(mainActivity: MainActivity, navController: NavHostController) = StartedPlans(
    mainActivity, navController, true, CompletedPlansBackIcon, CompletedPlansSearchIcon, ComposableSingletonsCompletedPlans.bottomSpacer
) { p, refresh ->
    var menu by remember { mutableStateOf(false) }
    Box {
        IconButton({ menu = true }, Modifier.background(appColor.value, CircleShape), content = ComposableSingletonsCompletedPlans.menuIcon)
        DropdownMenu(menu, { menu = false }) {
            DropdownMenuItem({
                // Deletes the plan's progress row by planId, closes the menu, and reloads the list
                // so the row disappears.
                AppDatabase.get(mainActivity).readingPlanDao().delete(p.planId)
                menu = false
                refresh()
            }) { ComposableSingletonsCompletedPlans.deleteIcon(); Text("Delete", Modifier.padding(start = 8.dp)) }
        }
    }
}
