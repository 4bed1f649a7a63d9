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
    val m = mainActivity
    val n = navController
    NavHost(navController = n, startDestination = Screen.splash.route) {
        composable(Screen.splash.route) { with(SplashDestination(n, m)) { invoke(it) } }
        composable(Screen.onboard.route) { OnboardingContent(n, m)(this, it) }
        composable(Screen.themesixhomeScreen.route) { ThemeSixHomeContent(m, n)(this, it) }
        composable(Screen.themesevenhome.route) { themeSeventHomeScreen(m, n) }
        composable(Screen.menu.route) { MenuComposable(n, m)(this, it) }
        composable(Screen.hambarMenuScreen.route) { MenuScreenHomeDestination(n, m)(this, it) }

        composable(Screen.readingplanshome.route) { ReadingPlansHomeComposable(m, n)(this, it) }
        composable(Screen.overAllreadingPlans.route) { OverAllReadingPlansComposable(m, n)(this, it) }
        composable(Screen.plansbycategory.route) { PlansByCategoryComposable(m, n)(this, it) }
        composable(Screen.readingplansdesc.route) { ReadingPlanDescComposable(m, n)(this, it) }
        composable(Screen.readingplansearchScreen.route) { ReadingPlanSearchComposable(m, n)(this, it) }
        composable(Screen.activePlanScreen.route) { ActivePlanScreenContent(m, n)(this, it) }
        composable(Screen.completedPlans.route) { CompletedPlansContent(m, n)(this, it) }
        composable(Screen.readingplanread.route) { readingplanread(m, n) }

        composable(Screen.alarmHome.route) { AlarmHomeContent(m, n)(this, it) }
        composable(Screen.alarmEdit.route) { AlarmEditContent(m, n)(this, it) }
        composable(Screen.alarmTrigger.route) { AlarmTriggerContent(m, n)(this, it) }
        composable(Screen.CalendarScreen.route) { with(CalendarDestination(m, n)) { invoke(it) } }
        composable(Screen.calendarday.route) { calendarNextScreen(m, n) }

        composable(Screen.bibleList.route) { BibleListContent(m, n)(this, it) }
        composable(Screen.daily_verse.route) { DailyVerseDestination(m, n)(this, it) }
        composable(Screen.verseCompare.route) { VerseCompareContent(m, n)(this, it) }
        composable(Screen.commentview.pattern) { CommentviewDestination(m, n)(this, it) }
        composable(Screen.popularverseCategory.route) { PopularverseCategoryDestination(m, n)(this, it) }
        composable(Screen.popularverse.pattern) { PopularverseDestination(m, n)(this, it) }
        composable(Screen.mylib.route) { MyLibraryDestination(m, n)(this, it) }
        composable(Screen.imageEditor.pattern) { ImageEditorComposable(n, m)(this, it) }
        composable(Screen.quotesImage.pattern) { QuotesImageComposable(m, n)(this, it) }
        composable(Screen.verseImageCategory.pattern) { with(VerseImageCategoryDestination(m, n)) { invoke(it) } }
        composable(Screen.audiobible.route) { audiobible(m, n) }
        composable(Screen.texttospeech.route) { texttospeech(m, n) }

        composable(Screen.quotes.route) { QuotesDestination(m, n)(this, it) }
        composable(Screen.fav.pattern, content = composableFavouriteQuotesRoute(n, m))
        composable(Screen.imageshow.pattern) { ImageShowDestination(m, n)(this, it) }
        composable(Screen.singleimage.pattern) { SingleImageDestination(m, n)(this, it) }
        composable(Screen.wallapaperfav.pattern) { with(WallpaperFavouriteDestination(n, m)) { invoke(it) } }
        composable(Screen.textquoteseditor.pattern) { TextQuotesEditorComposable(m, n)(this, it) }
        composable(Screen.videocategory.route) { VideoCategoryDestination(n, m)(this, it) }
        composable(Screen.videoshow.pattern) { VideoShowDestination(n, m)(this, it) }
        composable(Screen.videoplay.pattern) { VideoPlayDestination(m, n)(this, it) }
        composable(Screen.videofav.pattern) { VideoFavouriteDestination(m, n)(this, it) }

        composable(Screen.miracelHome.route) { MiracleHomeDestination(m, n)(this, it) }
        composable(Screen.description.pattern) { with(MiracleDescriptionDestination(m, n)) { invoke(it) } }
        composable(Screen.praisesHome.route) { PraisesHomeDestination(m, n)(this, it) }
        composable(Screen.praisesList.route) { ParisesListDestination(m, n)(this, it) }
        composable(Screen.requestView.route) { RequestviewDestination(m, n)(this, it) }
        composable(Screen.bibleStoryHome.route) { BibleStoryHomeDestination(n, m)(this, it) }
        composable(Screen.bibleStorySearch.route) { BibleStorySearchDestination(m, n)(this, it) }
        composable(Screen.bibleStoryLibrary.route) { BibleStoryLibraryDestination(m, n)(this, it) }
        composable(Screen.searchPage.pattern) { SearchPageDestination(m, n)(this, it) }
        composable(Screen.bibleStoryDetail.pattern, content = composableBibleStoryDetailRoute(m, n))
        composable(Screen.markasreadList.pattern, content = composableMarkAsReadListRoute(m, n))

        composable(Screen.churchDescriptionFromLib.route, content = composableChurchDescriptionFromLibRoute(m, n))
        composable(Screen.nearbyChurchHome.route, content = composableNearbyChurchHomeRoute(m, n))
        composable(Screen.churchDescription.route, content = composableChurchDescriptionRoute(m, n))
        composable(Screen.productHome.route, content = composableProductHomeRoute(n))
        composable(Screen.productFavourite.route, content = composableProductFavouriteRoute(n))
        composable(Screen.productDetails.route) { ProductDetailsDestination(n)(this, it) }
        composable(Screen.favouriteDetail.route) { FavouriteDetailDestination(n)(this, it) }
        composable(Screen.musicplayer.route) { musicPlayerHome(m, n) }
        composable(Screen.songsearch.route) { SongsearchScreen(m, n) }
        composable(Screen.addplaylist.route) { AddNewPlayList(m, n) }
        composable(Screen.userplaylists.route) { UserdefineplayListView(m, n) }
        composable(Screen.playlistsongs.route) { UserdefineSongList(m, n) }

        composable(Screen.settings.route) { SettingsDestination(m, n)(this, it) }
        composable(Screen.themeColor.route) { ThemeColorDestination(m, n)(this, it) }
        composable(Screen.notificationSettings.route) { NotificationSettingsDestination(m, n)(this, it) }
        composable(Screen.rateUs.route) { RateUsDestination(m, n)(this, it) }
        composable(Screen.fontDecoration.route) { FontDecorationDestination(m, n)(this, it) }
        composable(Screen.reset.route) { ResetDestination(m, n)(this, it) }
        composable(Screen.notificationHistory.route) { NotificationHistoryDestination(m, n)(this, it) }
        composable(Screen.subscription.route) { SubscriptionDestination(m)(this, it) }
        composable(Screen.feedback.pattern) { with(FeedbackDestination(n, m)) { invoke(it) } }
        composable(Screen.AboutUs.route) { with(AboutUsDestination(n, m)) { invoke(it) } }
        composable(Screen.termsandCondition.route) { with(TermsAndConditionDestination(n, m)) { invoke(it) } }
        composable(Screen.privacy.route) { with(PrivacyDestination(n, m)) { invoke(it) } }
        composable(Screen.privacyAndTerms.route) { SettingMenuPrivacyContent(m, n)(this, it) }
        composable(Screen.talkToSupport.route) { TalkToSupportContent(m, n)(this, it) }
        composable(Screen.login.route, content = composableLoginRoute(m, n))
        composable(Screen.appActivity.route, content = composableAppActivityRoute(m, n))
        composable(Screen.fundDonation.route, content = composableFundDonationRoute(m, n))
        composable(Screen.survey.route) { survay(m, n) }
    }

    val exitDialog = remember { mutableStateOf(false) }
    // Registered after the NavHost's own handler, so it takes every back press.
    BackHandler { onBackPressed(mainActivity, navController, exitDialog) }
    if (exitDialog.value) ExitAppDialog(mainActivity, exitDialog)
}

/**
 * The back rule: on the splash (and onboarding) back leaves the app, on the home screen it asks before
 * leaving, anywhere else it goes back one screen. A screen that sets no back condition keeps the one
 * before it, so the home condition counts only while home is the current destination.
 */
fun onBackPressed(mainActivity: MainActivity, navController: NavHostController, exitDialog: androidx.compose.runtime.MutableState<Boolean>) {
    when (utils.screenBackCondition) {
        "SplashScreen" -> mainActivity.finish()
        Screen.themesixhomeScreen.route.takeIf { navController.currentDestination?.route == it } -> exitDialog.value = true
        else -> if (!navController.popBackStack()) mainActivity.finish()
    }
}
