/*
 * Builds the app's navigation graph, mapping each Screen route or pattern to a composable, then
 * sends back presses through onBackPressed. Destinations are attached in four ways: a wrapper
 * invoked with (this, it), a wrapper whose invoke is an AnimatedContentScope extension reached
 * through with, a prebuilt content lambda from a composable…Route factory, or a screen function
 * called directly. Many of the wrappers write utils.screenBackCondition while composing, and
 * onBackPressed reads that value together with the controller's current destination. The
 * remembered exitDialog flag ties the back handler to ExitAppDialog: onBackPressed sets it, and
 * the dialog composes while it is true.
 */
package com.velrovan.bybelviralmal.navigation

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.velrovan.bybelviralmal.MainActivity
import com.velrovan.bybelviralmal.view.ExitAppDialog
import com.velrovan.bybelviralmal.view.MusicPlayer.musicPlayer_View.AddNewPlayList
import com.velrovan.bybelviralmal.view.MusicPlayer.musicPlayer_View.SongsearchScreen
import com.velrovan.bybelviralmal.view.MusicPlayer.musicPlayer_View.UserdefineSongList
import com.velrovan.bybelviralmal.view.MusicPlayer.musicPlayer_View.UserdefineplayListView
import com.velrovan.bybelviralmal.view.MusicPlayer.musicPlayer_View.musicPlayerHome
import com.velrovan.bybelviralmal.view.audiobible
import com.velrovan.bybelviralmal.view.calendarNextScreen
import com.velrovan.bybelviralmal.view.readingplans.readingplanread
import com.velrovan.bybelviralmal.view.survay
import com.velrovan.bybelviralmal.view.texttospeech
import com.velrovan.bybelviralmal.view.themeSeventHomeScreen
import com.velrovan.bybelviralmal.view.utils

/**
 * The app's NavHost, starting at the splash. Every destination of this package is registered under its
 * route; the back handler after it acts on utils.screenBackCondition.
 */
@Composable
fun SetUpNavigation(mainActivity: MainActivity, navController: NavHostController) {
    // The splash route is the start destination, so it is the first entry the host composes.
    NavHost(navController = navController, startDestination = Screen.splash.route) {
        composable(Screen.splash.route) { with(SplashDestination(navController, mainActivity)) { invoke(it) } }
        composable(Screen.onboard.route) { OnboardingContent(navController, mainActivity)(this, it) }
        composable(Screen.themesixhomeScreen.route) { ThemeSixHomeContent(mainActivity, navController)(this, it) }
        // Called directly, so the screen gets neither scope nor entry. The exit-dialog branch in
        // onBackPressed compares against themesixhomeScreen's route only while that route is
        // current.
        composable(Screen.themesevenhome.route) { themeSeventHomeScreen(mainActivity, navController) }
        composable(Screen.menu.route) { MenuComposable(navController, mainActivity)(this, it) }
        composable(Screen.hambarMenuScreen.route) { MenuScreenHomeDestination(navController, mainActivity)(this, it) }

        composable(Screen.readingplanshome.route) { ReadingPlansHomeComposable(mainActivity, navController)(this, it) }
        composable(Screen.overAllreadingPlans.route) { OverAllReadingPlansComposable(mainActivity, navController)(this, it) }
        composable(Screen.plansbycategory.route) { PlansByCategoryComposable(mainActivity, navController)(this, it) }
        composable(Screen.readingplansdesc.route) { ReadingPlanDescComposable(mainActivity, navController)(this, it) }
        composable(Screen.readingplansearchScreen.route) { ReadingPlanSearchComposable(mainActivity, navController)(this, it) }
        composable(Screen.activePlanScreen.route) { ActivePlanScreenContent(mainActivity, navController)(this, it) }
        composable(Screen.completedPlans.route) { CompletedPlansContent(mainActivity, navController)(this, it) }
        // readingplanread is called with no wrapper, so nothing in this lambda sets a back
        // condition before it composes.
        composable(Screen.readingplanread.route) { readingplanread(mainActivity, navController) }

        composable(Screen.alarmHome.route) { AlarmHomeContent(mainActivity, navController)(this, it) }
        composable(Screen.alarmEdit.route) { AlarmEditContent(mainActivity, navController)(this, it) }
        composable(Screen.alarmTrigger.route) { AlarmTriggerContent(mainActivity, navController)(this, it) }
        // CalendarDestination declares invoke as an AnimatedContentScope extension member, so with
        // brings the wrapper in as dispatch receiver and invoke(it) picks up the lambda's this as
        // the scope; a plain (this, it) call would not resolve.
        composable(Screen.CalendarScreen.route) { with(CalendarDestination(mainActivity, navController)) { invoke(it) } }
        composable(Screen.calendarday.route) { calendarNextScreen(mainActivity, navController) }

        composable(Screen.bibleList.route) { BibleListContent(mainActivity, navController)(this, it) }
        // DailyVerseDestination's invoke takes the scope and entry as plain parameters, so the
        // lambda's this and it are passed explicitly.
        composable(Screen.daily_verse.route) { DailyVerseDestination(mainActivity, navController)(this, it) }
        composable(Screen.verseCompare.route) { VerseCompareContent(mainActivity, navController)(this, it) }
        composable(Screen.commentview.pattern) { CommentviewDestination(mainActivity, navController)(this, it) }
        composable(Screen.popularverseCategory.route) { PopularverseCategoryDestination(mainActivity, navController)(this, it) }
        composable(Screen.popularverse.pattern) { PopularverseDestination(mainActivity, navController)(this, it) }
        composable(Screen.mylib.route) { MyLibraryDestination(mainActivity, navController)(this, it) }
        composable(Screen.imageEditor.pattern) { ImageEditorComposable(navController, mainActivity)(this, it) }
        composable(Screen.quotesImage.pattern) { QuotesImageComposable(mainActivity, navController)(this, it) }
        composable(Screen.verseImageCategory.pattern) { with(VerseImageCategoryDestination(mainActivity, navController)) { invoke(it) } }
        composable(Screen.audiobible.route) { audiobible(mainActivity, navController) }
        composable(Screen.texttospeech.route) { texttospeech(mainActivity, navController) }

        composable(Screen.quotes.route) { QuotesDestination(mainActivity, navController)(this, it) }
        // content = takes the lambda the factory builds once; that factory wants the controller
        // before the activity, and its wrapper reads the "index" argument.
        composable(Screen.fav.pattern, content = composableFavouriteQuotesRoute(navController, mainActivity))
        // Registered by pattern because ImageShowDestination reads imagecategoryid and
        // imagecategoryname from the entry; without matching placeholders in the pattern, images
        // receives the text "null" for both.
        composable(Screen.imageshow.pattern) { ImageShowDestination(mainActivity, navController)(this, it) }
        composable(Screen.singleimage.pattern) { SingleImageDestination(mainActivity, navController)(this, it) }
        composable(Screen.wallapaperfav.pattern) { with(WallpaperFavouriteDestination(navController, mainActivity)) { invoke(it) } }
        composable(Screen.textquoteseditor.pattern) { TextQuotesEditorComposable(mainActivity, navController)(this, it) }
        composable(Screen.videocategory.route) { VideoCategoryDestination(navController, mainActivity)(this, it) }
        composable(Screen.videoshow.pattern) { VideoShowDestination(navController, mainActivity)(this, it) }
        composable(Screen.videoplay.pattern) { VideoPlayDestination(mainActivity, navController)(this, it) }
        composable(Screen.videofav.pattern) { VideoFavouriteDestination(mainActivity, navController)(this, it) }

        composable(Screen.miracelHome.route) { MiracleHomeDestination(mainActivity, navController)(this, it) }
        composable(Screen.description.pattern) { with(MiracleDescriptionDestination(mainActivity, navController)) { invoke(it) } }
        composable(Screen.praisesHome.route) { PraisesHomeDestination(mainActivity, navController)(this, it) }
        composable(Screen.praisesList.route) { ParisesListDestination(mainActivity, navController)(this, it) }
        composable(Screen.requestView.route) { RequestviewDestination(mainActivity, navController)(this, it) }
        // Controller first, matching BibleStoryHomeDestination's constructor; swapping the two
        // fails to compile, since their types differ.
        composable(Screen.bibleStoryHome.route) { BibleStoryHomeDestination(navController, mainActivity)(this, it) }
        composable(Screen.bibleStorySearch.route) { BibleStorySearchDestination(mainActivity, navController)(this, it) }
        composable(Screen.bibleStoryLibrary.route) { BibleStoryLibraryDestination(mainActivity, navController)(this, it) }
        // SearchPageDestination assigns utils.screenBackCondition directly rather than through
        // setScreenBackCondition, then reads qid and index from the entry.
        composable(Screen.searchPage.pattern) { SearchPageDestination(mainActivity, navController)(this, it) }
        // BibleStoryDetailRoute reads five keys (qid, index, is_sub_category_avalilable,
        // subcatindex, question_version), so the pattern's placeholders must use those exact
        // spellings.
        composable(Screen.bibleStoryDetail.pattern, content = composableBibleStoryDetailRoute(mainActivity, navController))
        // The wrapper sets the "markasread_list" back condition and forwards the "index" argument.
        composable(Screen.markasreadList.pattern, content = composableMarkAsReadListRoute(mainActivity, navController))

        composable(Screen.churchDescriptionFromLib.route, content = composableChurchDescriptionFromLibRoute(mainActivity, navController))
        composable(Screen.nearbyChurchHome.route, content = composableNearbyChurchHomeRoute(mainActivity, navController))
        composable(Screen.churchDescription.route, content = composableChurchDescriptionRoute(mainActivity, navController))
        composable(Screen.productHome.route, content = composableProductHomeRoute(navController))
        composable(Screen.productFavourite.route, content = composableProductFavouriteRoute(navController))
        // These two destinations, like the product factories above, are built with the controller
        // alone.
        composable(Screen.productDetails.route) { ProductDetailsDestination(navController)(this, it) }
        composable(Screen.favouriteDetail.route) { FavouriteDetailDestination(navController)(this, it) }
        // The music-player screens are called directly and get neither scope nor entry.
        composable(Screen.musicplayer.route) { musicPlayerHome(mainActivity, navController) }
        composable(Screen.songsearch.route) { SongsearchScreen(mainActivity, navController) }
        composable(Screen.addplaylist.route) { AddNewPlayList(mainActivity, navController) }
        composable(Screen.userplaylists.route) { UserdefineplayListView(mainActivity, navController) }
        composable(Screen.playlistsongs.route) { UserdefineSongList(mainActivity, navController) }

        composable(Screen.settings.route) { SettingsDestination(mainActivity, navController)(this, it) }
        composable(Screen.themeColor.route) { ThemeColorDestination(mainActivity, navController)(this, it) }
        composable(Screen.notificationSettings.route) { NotificationSettingsDestination(mainActivity, navController)(this, it) }
        composable(Screen.rateUs.route) { RateUsDestination(mainActivity, navController)(this, it) }
        composable(Screen.fontDecoration.route) { FontDecorationDestination(mainActivity, navController)(this, it) }
        composable(Screen.reset.route) { ResetDestination(mainActivity, navController)(this, it) }
        composable(Screen.notificationHistory.route) { NotificationHistoryDestination(mainActivity, navController)(this, it) }
        composable(Screen.subscription.route) { SubscriptionDestination(mainActivity)(this, it) }
        // Feedback is the only settings entry registered by pattern; its wrapper forwards the
        // "screenName" argument to the feedback screen.
        composable(Screen.feedback.pattern) { with(FeedbackDestination(navController, mainActivity)) { invoke(it) } }
        composable(Screen.AboutUs.route) { with(AboutUsDestination(navController, mainActivity)) { invoke(it) } }
        composable(Screen.termsandCondition.route) { with(TermsAndConditionDestination(navController, mainActivity)) { invoke(it) } }
        composable(Screen.privacy.route) { with(PrivacyDestination(navController, mainActivity)) { invoke(it) } }
        composable(Screen.privacyAndTerms.route) { SettingMenuPrivacyContent(mainActivity, navController)(this, it) }
        composable(Screen.talkToSupport.route) { TalkToSupportContent(mainActivity, navController)(this, it) }
        composable(Screen.login.route, content = composableLoginRoute(mainActivity, navController))
        composable(Screen.appActivity.route, content = composableAppActivityRoute(mainActivity, navController))
        composable(Screen.fundDonation.route, content = composableFundDonationRoute(mainActivity, navController))
        composable(Screen.survey.route) { survay(mainActivity, navController) }
    }

    // Remembered so the flag survives recomposition; it starts false, and ExitAppDialog receives
    // this same MutableState.
    val exitDialog = remember { mutableStateOf(false) }
    // Registered after the NavHost's own handler, so it takes every back press.
    BackHandler { onBackPressed(mainActivity, navController, exitDialog) }
    // The dialog composes only while the flag is true, so setting it false removes the dialog on
    // the next recomposition.
    if (exitDialog.value) ExitAppDialog(mainActivity, exitDialog)
}

/**
 * The back rule: on the splash (and onboarding) back leaves the app, on the home screen it asks before
 * leaving, anywhere else it goes back one screen. A screen that sets no back condition keeps the one
 * before it, so the home condition counts only while home is the current destination.
 */
fun onBackPressed(mainActivity: MainActivity, navController: NavHostController, exitDialog: androidx.compose.runtime.MutableState<Boolean>) {
    // Branches are tried in order: the "SplashScreen" string, then the home check, then everything
    // else. In the else case popBackStack returns false when nothing could be popped, and the
    // activity is finished instead.
    when (utils.screenBackCondition) {
        "SplashScreen" -> mainActivity.finish()
        // takeIf yields the home route when it is the current destination and null otherwise.
        // Example: the condition still equals the home route, but the user is on a screen that set
        // none; takeIf gives null, the branch fails, and the press pops one screen.
        Screen.themesixhomeScreen.route.takeIf { navController.currentDestination?.route == it } -> exitDialog.value = true
        else -> if (!navController.popBackStack()) mainActivity.finish()
    }
}
