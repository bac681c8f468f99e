/*
 * Hosts the app's navigation graph in a main activity whose options menu routes to destinations,
 * and shows a plan screen built from intent extras. MainActivity installs a NavHostFragment once,
 * and each menu item then navigates to a destination. Item ids 0 and 1 go to the driver
 * destination with the id passed as "type"; other items go to the destination whose id equals the
 * item id. CalendarActivity reads an image source, two gradient colors and a JSON-encoded Plan
 * from its intent and stacks a title row above a calendar.
 */
package com.torrerix.component.activity

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.*
import android.widget.*
import androidx.fragment.app.FragmentActivity
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import com.google.gson.Gson
import com.torrerix.component.R
import com.torrerix.component.data.Plan
import com.torrerix.component.util.GlideUtils
import unnamed.tye

class MainActivity : FragmentActivity() {
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// This runs only on first creation, because after recreation the fragment manager restores
		// the host itself. commitNow attaches the host synchronously.
		if (savedInstanceState == null) supportFragmentManager.beginTransaction()
			.replace(android.R.id.content, NavHostFragment.create(R.xml.nav)).commitNow()
	}

	override fun onCreateOptionsMenu(menu: Menu): Boolean {
		menu.add(0, R.id.plan, 0, "Plans")
		menu.add(0, R.id.baby, 0, "Baby list")
		menu.add(0, 1, 0, "Order practice")
		menu.add(0, 0, 0, "Choice practice")
		return true
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		// Ids below 2 are the two practice items. For example, "Order practice" (id 1) navigates
		// to R.id.driver with type 1, which the view model maps to the order questions.
		findNavController(android.R.id.content).navigate(if (item.itemId < 2) R.id.driver else item.itemId, Bundle().apply { putInt("type", item.itemId) })
		return true
	}
}

class CalendarActivity : FragmentActivity() {
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		val root = TableLayout(this)
		// Glide sets the image as the table's background asynchronously, once loading finishes.
		GlideUtils.load(this, root, intent.getStringExtra(tye.huren("")))
		root.addView(TextView(this).apply {
			background = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(intent.getIntExtra(tye.huren(""), 0), intent.getIntExtra(tye.huren(""), 0)))
			// This extra is required: without it Gson returns null, and reading name then throws.
			text = Gson().fromJson(intent.getStringExtra(tye.huren("")), Plan::class.java).name
		})
		root.addView(CalendarView(this))
		setContentView(root)
	}
}
