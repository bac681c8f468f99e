/*
 * Robolectric tests of the MRAID request interceptor and of the plan list opening the calendar
 * screen.
 */
package com.torrerix.component

import androidx.recyclerview.widget.RecyclerView
import com.sigmob.sdk.mraid2.BlankResponseInterceptor
import com.torrerix.component.activity.*
import com.torrerix.component.fragment.PlanFragment
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import unnamed.tye

@RunWith(RobolectricTestRunner::class)
class AppTest {
	@Test
	fun interceptorAnswersMraidWithEmptyBody() {
		val client = BlankResponseInterceptor()
		// read() returning -1 means the response stream is empty. A URL with a query string still
		// counts as an mraid.js request, while other URLs get null.
		assertEquals(-1, client.shouldInterceptRequest(null, "http://a/mraid.js?v=2")!!.data.read())
		assertNull(client.shouldInterceptRequest(null, "http://a/b.html"))
	}

	@Test
	fun startAndPlanTapOpensCalendar() {
		val activity = Robolectric.setupActivity(MainActivity::class.java)
		// The activity's first fragment is the nav host, and the host's first child is the start
		// destination.
		val plans = activity.supportFragmentManager.fragments[0].childFragmentManager.fragments[0] as PlanFragment
		(plans.view as RecyclerView).getChildAt(1).performClick()
		val started = Shadows.shadowOf(activity).nextStartedActivity
		assertEquals(CalendarActivity::class.java.name, started.component!!.className)
		// The launched intent must carry the fragment's end color as an extra.
		assertEquals(plans.endColor, started.getIntExtra(tye.huren(""), 0))
	}
}
