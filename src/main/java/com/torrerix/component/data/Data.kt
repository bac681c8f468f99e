/*
 * Defines the list and plan records and persists the baby list in shared preferences as one JSON
 * string under the key "saved".
 */
package com.torrerix.component.data

import com.google.gson.Gson
import com.torrerix.component.appContext

data class BabyUtil(val name: String, val isChecked: Boolean)

class BabyUtilList : ArrayList<BabyUtil>()

data class Plan(val name: String)

object BabyUtilManager {
	private val prefs get() = appContext.getSharedPreferences("baby_util", 0)

	/**
	 * A missing key yields a null string, which Gson parses to null, so an empty list is returned.
	 */
	fun getSaveData(): BabyUtilList = Gson().fromJson(prefs.getString("saved", null), BabyUtilList::class.java) ?: BabyUtilList()

	fun saveData(list: BabyUtilList) = prefs.edit().putString("saved", Gson().toJson(list)).apply()
}
