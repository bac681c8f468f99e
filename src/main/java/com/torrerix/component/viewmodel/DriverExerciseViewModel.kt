/*
 * Keeps two question lists, one per practice type, and exposes the one selected by type.
 */
package com.torrerix.component.viewmodel

import androidx.lifecycle.ViewModel
import com.torrerix.component.database.driverQuestion.DriverQuestion
import kotlinx.coroutines.flow.MutableStateFlow

class DriverExerciseViewModel : ViewModel() {
	var type = 0
	val orderQuestions = MutableStateFlow(listOf<DriverQuestion>())
	val chooseQuestions = MutableStateFlow(listOf<DriverQuestion>())
	val questions get() = if (type == 1) orderQuestions else chooseQuestions

	fun choose(index: Int, option: Int) {
		// A new list holding a copied question is assigned so that the StateFlow sees a different
		// value and emits; changing the list in place would not emit. An out-of-range index
		// throws.
		questions.value = questions.value.toMutableList().also { it[index] = it[index].copy(choice = option) }
	}
}
