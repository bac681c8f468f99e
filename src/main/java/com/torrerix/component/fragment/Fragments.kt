/*
 * Builds the plan list screen and the driver practice pager. BaseFragment creates a binding,
 * stores it and calls onViewInflate before returning the root. DriverClassExerciseFragment stores
 * the navigation argument "type" in the activity-scoped view model. It then loads questions from
 * an asset into the matching flow and pages through them, one fragment per question.
 */
package com.torrerix.component.fragment

import android.os.Bundle
import android.view.*
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.*
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.torrerix.component.adapter.PlanAdapter
import com.torrerix.component.data.Plan
import com.torrerix.component.database.driverQuestion.DriverQuestion
import com.torrerix.component.util.LoadUtils
import com.torrerix.component.viewmodel.DriverExerciseViewModel

abstract class BaseFragment<T : ViewBinding> : Fragment() {
	lateinit var binding: T
	abstract fun createViewBinding(): T
	abstract fun onViewInflate()

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
		createViewBinding().also { binding = it; onViewInflate() }.root
}

class PlanFragment : Fragment() {
	/**
	 * Loaded from the asset on first access, which needs the fragment attached so that
	 * requireContext succeeds.
	 */
	val planList by lazy { LoadUtils.loadJSONFromAsset(requireContext(), "plans.json", Array<Plan>::class.java) }
	val bg = "file:///android_asset/bg.png"
	val startColor = 0xFFFFEE58.toInt()
	val endColor = 0xFF4DD0E1.toInt()
	/**
	 * Registered at construction, since the result API must be registered before the fragment is
	 * created; the result is ignored.
	 */
	val launcher = registerForActivityResult(StartActivityForResult()) {}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
		RecyclerView(requireContext()).apply {
			layoutManager = LinearLayoutManager(context)
			adapter = PlanAdapter(planList, PlanItemClickListener(this@PlanFragment))
		}
}

class DriverClassExerciseFragment : Fragment() {
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		val viewModel = activityViewModels<DriverExerciseViewModel>().value
		// This must be set before questions is touched, because questions picks its flow from
		// type: 1 selects the order flow, and any other value selects the choice flow.
		viewModel.type = requireArguments().getInt("type")
		// Each view creation reloads the asset and overwrites any earlier choices stored in that
		// flow.
		viewModel.questions.value = LoadUtils.loadJSONFromAsset(requireContext(), "questions.json", Array<DriverQuestion>::class.java).toList()
		return ViewPager2(requireContext()).also {
			it.adapter = object : FragmentStateAdapter(this) {
				override fun getItemCount() = viewModel.questions.value.size
				override fun createFragment(position: Int) = DriverClassExercisePageFragment.newInstance(position)
			}
		}
	}
}
