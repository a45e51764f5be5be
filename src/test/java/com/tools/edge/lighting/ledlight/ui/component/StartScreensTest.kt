/*
 * Walks the start-up chain screen by screen. Each test builds one activity with a
 * key_tracking_screen_from extra naming where it came from, acts on it, and checks which activity
 * it starts next and what it stores in default preferences. Granted permissions, the saved
 * language and the onboarding flags decide which branch is taken, so tests seed them first. Some
 * screens move on from the app's own threads, so the next started intent is polled for instead of
 * read once. The default locale is restored after each test so a language chosen in one cannot
 * carry into the next.
 */
package com.tools.edge.lighting.ledlight.ui.component

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.dialogs.DenyPermissionDialog
import com.tools.edge.lighting.ledlight.R
import com.tools.edge.lighting.ledlight.ui.component.language.LanguageActivity
import com.tools.edge.lighting.ledlight.ui.component.main.MainActivity
import com.tools.edge.lighting.ledlight.ui.component.onboarding.OnBoardingActivity
import com.tools.edge.lighting.ledlight.ui.component.permision.PermissionActivity
import com.tools.edge.lighting.ledlight.ui.component.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testutil.Idle
import java.util.Locale

/** The start screens as the app walks through them: splash, language, onboarding, permissions. */
@RunWith(RobolectricTestRunner::class)
class StartScreensTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = PreferenceManager.getDefaultSharedPreferences(app)
    /**
     * Captured when the test instance is built, before any screen runs.
     */
    private val locale = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(locale)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The next activity that [activity] started, waiting for the app's own threads if need be. */
    private fun nextStarted(activity: Activity): Intent {
        var next: Intent? = null
        // getNextStartedActivity removes the intent it returns, so the poll keeps the first
        // non-null one in next. Calling it again after the wait would give a later start or null.
        Idle.until { shadowOf(activity).nextStartedActivity.also { next = it } != null }
        return next!!
    }

    private fun assertOpens(target: Class<*>, intent: Intent) = assertEquals(target.name, intent.component!!.className)

    /**
     * Without a from argument the extra is put as null. setup() runs create through resume, and
     * the idle lets posted work run before the activity is used.
     */
    private fun <T : Activity> start(type: Class<T>, from: String? = null): T =
        Robolectric.buildActivity(type, Intent(app, type).putExtra("key_tracking_screen_from", from)).setup().get()
            .also { idle() }

    /**
     * With these three granted, both the onboarding skip and the permission screen's continue go
     * straight to the main screen.
     */
    private fun grantPermissions() = shadowOf(app).grantPermissions(
        Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_MEDIA_IMAGES,
        Manifest.permission.POST_NOTIFICATIONS
    )

    @Test
    fun splashMovesOnByItselfToTheLanguageScreen() {
        // Consent is already confirmed and there is no active network, yet the splash still moves
        // on without input.
        prefs.edit().putBoolean("key_confirm_consent", true).apply()
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setActiveNetworkInfo(null)

        val next = nextStarted(start(SplashActivity::class.java))

        assertOpens(LanguageActivity::class.java, next)
        assertEquals("SplashActivity", next.getStringExtra("key_tracking_screen_from"))
    }

    @Test
    fun onTheFirstRunOnlineTheSplashAsksForConsentRemembersItAndMovesOn() {
        // With nothing seeded and the shadow's default network, the splash stores
        // key_is_user_global as true on its way to the language screen.
        val next = nextStarted(start(SplashActivity::class.java))

        assertTrue(prefs.getBoolean("key_is_user_global", false))
        assertOpens(LanguageActivity::class.java, next)
    }

    @Test
    fun choosingALanguageSavesItAndOpensOnboarding() {
        val activity = start(LanguageActivity::class.java, "SplashActivity")
        val list = activity.requireViewById<RecyclerView>(R.id.rcl_language)
        // Position 1 is Spanish. Done saves the code, sets the chosen flag and switches the app's
        // configuration locale, and because the screen came from the splash, it opens onboarding.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        activity.requireViewById<View>(R.id.iv_done).performClick()

        assertEquals("es", prefs.getString(LanguageActivity.KEY_LANGUAGE, null))
        assertTrue(prefs.getBoolean("KEY_SELECT_LANGUAGE", false))
        assertEquals("es", app.resources.configuration.locales[0].language)
        assertOpens(OnBoardingActivity::class.java, nextStarted(activity))
    }

    @Test
    fun theLanguageScreenOpenedFromSettingsGoesBackToTheMainScreen() {
        prefs.edit().putString(LanguageActivity.KEY_LANGUAGE, "fr").apply()
        val activity = start(LanguageActivity::class.java, "SettingActivity")
        // A saved fr code preselects position 2 when the screen opens.
        val french = activity.requireViewById<RecyclerView>(R.id.rcl_language).findViewHolderForAdapterPosition(2)!!
        assertTrue(french.itemView.requireViewById<RadioButton>(R.id.checkbox_language).isChecked)
        activity.requireViewById<View>(R.id.iv_done).performClick()

        // Opened from settings, done returns to the main screen instead of onboarding.
        assertOpens(MainActivity::class.java, nextStarted(activity))
    }

    @Test
    fun aReturningUserWithThePermissionsGoesFromTheLanguageScreenToTheMainScreen() {
        prefs.edit().putBoolean("KEY_SELECT_LANGUAGE", true).putBoolean("KEY_FIRST_ON_BOARDING", true).apply()
        grantPermissions()
        // The language screen is built from the intent the splash started, so it carries the
        // splash's extras. With the language chosen, onboarding seen and permissions granted, done
        // skips straight to the main screen.
        val language = Robolectric.buildActivity(LanguageActivity::class.java, nextStarted(start(SplashActivity::class.java)))
            .setup().get()

        language.requireViewById<View>(R.id.iv_done).performClick()

        assertOpens(MainActivity::class.java, nextStarted(language))
    }

    @Test
    fun theChosenLanguageIsOnTheMainScreen() {
        val activity = start(LanguageActivity::class.java, "SettingActivity")
        activity.requireViewById<RecyclerView>(R.id.rcl_language).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        activity.requireViewById<View>(R.id.iv_done).performClick()

        val main = Robolectric.buildActivity(MainActivity::class.java, nextStarted(activity)).setup().get()
        // A main screen built afterwards shows its edge_light text in Spanish, so the choice
        // reaches the resources of later activities.
        assertEquals("Luz de bordes", main.requireViewById<TextView>(R.id.edge_light).text.toString())
    }

    @Test
    fun theSavedLanguageIsAppliedOnTheNextStart() {
        // Only the saved code is set, yet the splash's ad notice and a main screen built without
        // an intent both come up in French.
        prefs.edit().putString(LanguageActivity.KEY_LANGUAGE, "fr").apply()

        val splash = start(SplashActivity::class.java)
        assertEquals("Cette action peut contenir des annonces", splash.requireViewById<TextView>(R.id.txtAds).text.toString())
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals("Lumière des bords", main.requireViewById<TextView>(R.id.edge_light).text.toString())
    }

    @Test
    fun nextThroughTheFourPagesThenGetStartedOpensThePermissionScreen() {
        val activity = start(OnBoardingActivity::class.java, "LanguageActivity")
        val next = activity.requireViewById<TextView>(R.id.tv_get_start)
        // Three next taps reach the last of four pages. The button then reads get_started, and
        // nothing has been started yet.
        repeat(3) { next.performClick(); idle() }
        assertEquals(3, activity.requireViewById<ViewPager2>(R.id.view_pager2).currentItem)
        assertEquals(app.getString(R.string.get_started), next.text)
        assertNull(shadowOf(activity).nextStartedActivity)
        val pager = activity.requireViewById<ViewPager2>(R.id.view_pager2)
        // Going back to page 0 shows the fourth dot unselected; page 3 is then restored before the
        // final tap.
        pager.currentItem = 0
        idle()
        val lastDot = activity.requireViewById<ImageView>(R.id.view_4)
        // createdFromResId gives the drawable resource the shadow's drawable was built from.
        assertEquals(R.drawable.ic_view_un_select, shadowOf(lastDot.drawable).createdFromResId)
        pager.currentItem = 3
        idle()

        next.performClick()

        assertOpens(PermissionActivity::class.java, nextStarted(activity))
    }

    @Test
    fun skipWithThePermissionsGrantedOpensTheMainScreen() {
        grantPermissions()
        // With permissions granted, skip passes over the permission screen and opens the main
        // screen.
        val activity = start(OnBoardingActivity::class.java, "LanguageActivity")

        activity.requireViewById<TextView>(R.id.tv_skip).performClick()

        assertOpens(MainActivity::class.java, nextStarted(activity))
    }

    @Test
    fun continueWithThePermissionsGrantedOpensTheMainScreen() {
        grantPermissions()
        val activity = start(PermissionActivity::class.java, "OnBoardingActivity")

        activity.requireViewById<View>(R.id.btn_continue).performClick()

        val next = nextStarted(activity)
        assertOpens(MainActivity::class.java, next)
        assertEquals("PermissionActivity", next.getStringExtra("key_tracking_screen_from"))
    }

    @Test
    fun continueAsksForThePermissionsAndOffersTheSettingsFromTheFourthRefusal() {
        val activity = start(PermissionActivity::class.java, "OnBoardingActivity")
        val continueButton = activity.requireViewById<View>(R.id.btn_continue)

        // The first three taps request the permissions without a deny dialog; the last request has
        // code 6868 and includes READ_PHONE_STATE. The fourth tap shows DenyPermissionDialog
        // instead.
        repeat(3) { continueButton.performClick() }
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(6868, request.requestCode)
        assertTrue(Manifest.permission.READ_PHONE_STATE in request.requestedPermissions)
        assertFalse(ShadowDialog.getLatestDialog() is DenyPermissionDialog)

        continueButton.performClick()
        assertTrue(ShadowDialog.getLatestDialog() is DenyPermissionDialog)
    }
}
