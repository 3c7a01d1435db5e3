/*
 * Robolectric tests that drive the library's screens through their lifecycle. They check titles,
 * Up navigation, tracked analytics, toolbar theming, parcelled state and the hiding of the host
 * action bar while a layout is changed. Analytics calls are read back in order from the log tag
 * "Analytics" through tracked(). setup() runs the activity through create, start, resume and
 * visible, so a screen built that way has been resumed before any assertion.
 */
package com.banking.bankinglibrary.activities

import android.content.*
import android.graphics.drawable.ColorDrawable
import android.os.*
import android.view.*
import android.widget.*
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import com.banking.bankinglibrary.R
import com.banking.bankinglibrary.model.JSON.userConfiguration.UserAccessConfiguration
import com.banking.bankinglibrary.utils.*
import com.getsensibill.core.analytic.AnalyticsEvent
import com.google.gson.Gson
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BankingLibraryTest {
    /**
     * A fixed user passed as the "target" extra; the detail tests compare against it by data-class
     * equality.
     */
    private val user = UserAccessConfiguration.User("42", "Ada")

    private fun tracked() = ShadowLog.getLogsForTag("Analytics").map { it.msg }

    /**
     * Fully set up, so the screen is resumed and visible.
     */
    private fun userAccess() = Robolectric.buildActivity(UserAccessActivity::class.java).setup()

    /**
     * Returned without setup, so a test can save state first or pass an Intent without extras.
     */
    private fun userDetail(intent: Intent = Intent().putExtra("target", user)) =
            Robolectric.buildActivity(UserDetailActivity::class.java, intent)

    /**
     * KEY_SSO_WEBVIEW_TITLE supplies the toolbar title; leaving it out gives an empty title.
     */
    private fun stepUp(intent: Intent = Intent().putExtra("KEY_SSO_WEBVIEW_TITLE", "Verify")) =
            Robolectric.buildActivity(StepUpAuthenticationActivity::class.java, intent)

    @Test
    fun userAccessOpensAsTopLevelScreenAndTracksItself() {
        val controller = userAccess()
        val activity = controller.get()
        val actionBar = activity.supportActionBar!!

        assertEquals("User Access", actionBar.title)
        // A top-level screen must have the Up bit of displayOptions clear.
        assertEquals(0, actionBar.displayOptions and ActionBar.DISPLAY_HOME_AS_UP)
        assertTrue(activity.findViewById<View>(R.id.fragment_userAccess).isShown)
        // A true result means the screen offers an options menu.
        assertTrue(activity.onCreateOptionsMenu(shadowOf(activity).optionsMenu))
        assertEquals(listOf("TRACK_USER_ACCESS"), tracked())

        val tracker = Utils.getActivityTracker()
        // Pausing clears the tracker because this activity is current; resuming sets it again.
        controller.pause()
        assertNull(tracker.currentActivity)
        controller.resume()
        assertSame(activity, tracker.currentActivity)
    }

    @Test
    fun modernUiCapitalizesOnlyTheFirstLetterOfTheTitle() {
        // commit() writes synchronously, so the flag is stored before the activity reads it during
        // creation.
        RuntimeEnvironment.getApplication().getSharedPreferences(Utils.PREFERENCES, Context.MODE_PRIVATE)
                .edit().putBoolean(Utils.MODERN_UI, true).commit()

        // With the flag on, the title "User Access" becomes "User access".
        assertEquals("User access", userAccess().get().supportActionBar!!.title)
        assertEquals("Abc", Utils.capitalizeOnlyFirstLetter("aBC"))
        assertEquals("", Utils.capitalizeOnlyFirstLetter(""))
    }

    @Test
    fun userDetailShowsTheUserAndGoesUpToUserAccess() {
        val activity = userDetail().setup().get()
        val actionBar = activity.supportActionBar!!

        assertEquals(user, activity.user)
        assertEquals("User details", actionBar.title)
        // The detail screen shows Up because it is not a top-level entry.
        assertNotEquals(0, actionBar.displayOptions and ActionBar.DISPLAY_HOME_AS_UP)
        assertSame(activity, Utils.getActivityTracker().currentActivity)
        assertEquals(listOf("TRACK_APPROVAL_DETAILS_USERS"), tracked())

        // Clicking home must start the parent intent with FLAG_ACTIVITY_CLEAR_TOP and finish the
        // screen, as UpNavigator does.
        assertTrue(shadowOf(activity).clickMenuItem(android.R.id.home))
        val up = shadowOf(activity).nextStartedActivity
        assertEquals(UserAccessActivity::class.java.name, up.component!!.className)
        assertNotEquals(0, up.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun userDetailKeepsTheUserThroughItsParcelledStateAndOpensWithoutOne() {
        val saved = Bundle()
        // State is saved into a Bundle and then round-tripped through a Parcel, so both
        // writeToParcel and createFromParcel of User run.
        userDetail().setup().saveInstanceState(saved)
        // Rewinds the parcel so that readBundle starts at the first byte written.
        val parcel = Parcel.obtain().apply { writeBundle(saved); setDataPosition(0) }

        // Restored from saved state with an empty Intent, the user still comes back; with neither
        // state nor extra it stays null.
        assertEquals(user, userDetail(Intent()).setup(parcel.readBundle(javaClass.classLoader)).get().user)
        assertNull(userDetail(Intent()).setup().get().user)
    }

    @Test
    fun stepUpOpensWithThemedToolbarAndTitle() {
        val activity = stepUp().setup().get()
        val toolbar = activity.findViewById<Toolbar>(R.id.sso_toolbar)
        val logoutIcon = activity.findViewById<ImageView>(R.id.logout_icon)

        assertEquals(listOf("TRACK_STEP_UP_AUTHENTICATION_LAUNCH"), tracked())
        // The support action bar is hidden because the screen draws its own toolbar.
        assertFalse(activity.supportActionBar!!.isShowing)
        assertEquals(ThemeColors.toolbarBackgroundColor(), (toolbar.background as ColorDrawable).color)
        assertEquals("Verify", activity.findViewById<TextView>(R.id.toolbar_title).text.toString())
        assertTrue(logoutIcon.isShown)
        // A colour filter shows that the logout icon was tinted.
        assertNotNull(logoutIcon.colorFilter)

        // The toolbar must have exactly one ImageButton among its touchables, and clicking it
        // finishes the screen.
        toolbar.touchables.single { it is ImageButton }.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun stepUpOpensUntitledWithoutExtrasAndLogoutEndsTheScreens() {
        val activity = stepUp(Intent()).setup().get()
        assertEquals("", activity.findViewById<TextView>(R.id.toolbar_title).text.toString())

        activity.findViewById<View>(R.id.logout_icon).performClick()
        // The logout event is the last name logged, after the launch state.
        assertEquals("LOGOUT_FROM_ACTIONBAR", tracked().last())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun stepUpBackKeyFinishesTheScreenAndIsNotConsumed() {
        val activity = stepUp().setup().get()

        // onKeyDown returns false, so back is left unconsumed, yet the screen is already
        // finishing.
        assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun hostedStepUpHidesTheHostActionBarWhileItsLayoutIsChanged() {
        val host = userAccess().get()
        val controller = stepUp()
        // The parent is set before setup, so the step-up screen already has its host while it is
        // created.
        shadowOf(controller.get()).setParent(host)
        val layout = controller.setup().get().findViewById<View>(R.id.step_up_authentication_activity_layout_parent)
        // The full height after setup; halving it and then restoring it should hide and then show
        // the host bar.
        val height = layout.height

        layout.layout(0, 0, layout.width, height / 2)
        layout.viewTreeObserver.dispatchOnGlobalLayout()
        assertFalse(host.supportActionBar!!.isShowing)

        layout.layout(0, 0, layout.width, height)
        layout.viewTreeObserver.dispatchOnGlobalLayout()
        // Advances the main looper by one second before checking that the bar shows again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(host.supportActionBar!!.isShowing)
    }

    @Test
    fun receiptsTrackerTracksTheLoadEventInAnyLetterCaseAndIgnoresTheRest() {
        val tracker = ReceiptsPageTracker()
        // Four events plus a null event: only "load" and "LOAD" count, so "loaded", a null name
        // and a null event add nothing.
        listOf("load", "LOAD", "loaded", null).map(::AnalyticsEvent).plus(null).forEach { tracker.trackEvent(it, null, null) }

        assertEquals(listOf("TRACK_RECEIPTS_PAGE_LOADED", "TRACK_RECEIPTS_PAGE_LOADED"), tracked())
    }

    @Test
    fun fiConfigReadsTheGivenColoursAsRawStringsAndLeavesTheOthersNull() {
        // Only two colours are given; "red" stays a raw string, and the result equals a
        // GlobalColors built with just those two, so the rest keep their defaults.
        val config = Gson().fromJson("""{"globalColors": {"primary": "#0A3D62", "systemNegative": "red"}}""", FiConfig::class.java)

        assertEquals(FiConfig(GlobalColors(primary = "#0A3D62", systemNegative = "red")), config)
    }
}
