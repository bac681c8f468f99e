/*
 * Hand-written view bindings that inflate a layout without a parent and look up its child views
 * once. If any id is missing from the layout, construction fails immediately with a null-pointer
 * error.
 */
package com.torrerix.component.databinding

import android.view.*
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.torrerix.component.R

class BabyUtilMianLayoutBinding(override val root: View) : ViewBinding {
	val recyclerView = root.findViewById<RecyclerView>(R.id.recyclerView)!!
	val sub1 = root.findViewById<TextView>(R.id.sub1)!!
	val sub3 = root.findViewById<TextView>(R.id.sub3)!!
	val sub4 = root.findViewById<TextView>(R.id.sub4)!!

	companion object {
		/**
		 * Inflating with a null parent means the root's layout params are not applied until the
		 * root is added to a container.
		 */
		fun inflate(inflater: LayoutInflater) = BabyUtilMianLayoutBinding(inflater.inflate(R.layout.baby_util_mian_layout, null))
	}
}

class FragmentDriverClassExercisePageBinding(override val root: View) : ViewBinding {
	val question = root.findViewById<TextView>(R.id.question)!!
	val optionList = root.findViewById<RecyclerView>(R.id.optionList)!!
	val back = root.findViewById<View>(R.id.back)!!

	companion object {
		fun inflate(inflater: LayoutInflater) = FragmentDriverClassExercisePageBinding(inflater.inflate(R.layout.fragment_driver_class_exercise_page, null))
	}
}
