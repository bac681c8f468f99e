/*
 * Provides RecyclerView adapters that render each row as a single TextView inflated from a
 * platform list layout. RowAdapter handles inflation and click wiring, so subclasses supply only
 * the item count and how to fill the text. Clicks go to a replaceable callback that receives the
 * view and the current adapter position. The option adapter reads its question directly from the
 * shared view model and reports picks back to it.
 */
package com.torrerix.component.adapter

import android.graphics.Color
import android.view.*
import android.widget.*
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.component.data.*
import com.torrerix.component.viewmodel.DriverExerciseViewModel

/**
 * row must be a layout whose root is a TextView, since bind casts the item view to one.
 */
abstract class RowAdapter(private val row: Int, var onClick: (View, Int) -> Unit = { _, _ -> }) :
	RecyclerView.Adapter<RecyclerView.ViewHolder>() {
	abstract fun bind(view: TextView, position: Int)
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
		object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(row, parent, false)) {}
	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		bind(holder.itemView as TextView, position)
		// adapterPosition is read at click time rather than captured from position, so clicks stay
		// correct after rows are removed. It can be NO_POSITION (-1) while a layout is pending.
		holder.itemView.setOnClickListener { onClick(it, holder.adapterPosition) }
	}
}

class BabyUtilAdapter : RowAdapter(android.R.layout.simple_list_item_checked) {
	private var list = mutableListOf<BabyUtil>()
	/**
	 * The caller's list is adopted without copying, so later removeAt calls change that same list.
	 */
	fun setNewInstance(list: MutableList<BabyUtil>) {
		this.list = list
		notifyDataSetChanged()
	}
	fun setOnItemClickListener(listener: (BabyUtilAdapter, View, Int) -> Unit) {
		onClick = { view, position -> listener(this, view, position) }
	}
	fun getItem(position: Int) = list[position]
	fun removeAt(position: Int) {
		list.removeAt(position)
		notifyItemRemoved(position)
	}
	override fun getItemCount() = list.size
	override fun bind(view: TextView, position: Int) {
		view.text = list[position].name
		(view as CheckedTextView).isChecked = list[position].isChecked
	}
}

class PlanAdapter(private val list: Array<Plan>, listener: OnItemClickListener) :
	RowAdapter(android.R.layout.simple_list_item_1, { _, position -> listener.onItemClick(position) }) {
	interface OnItemClickListener {
		fun onItemClick(position: Int)
	}
	override fun getItemCount() = list.size
	override fun bind(view: TextView, position: Int) {
		view.text = list[position].name
	}
}

class DriverExerciseOptionAdapter(fragment: Fragment, private val viewModel: DriverExerciseViewModel, private val index: Int) :
	RowAdapter(android.R.layout.simple_list_item_1, { _, position -> viewModel.choose(index, position) }) {
	override fun getItemCount() = viewModel.questions.value[index].options.size
	override fun bind(view: TextView, position: Int) {
		val question = viewModel.questions.value[index]
		view.text = question.options[position]
		// Once a choice exists, the correct option turns green and the chosen one red. With no
		// choice, both checks fail and the row stays transparent (0). For example, with answer 2
		// and choice 0, row 2 is green and row 0 is red; if the choice equals the answer, that row
		// is green.
		view.setBackgroundColor(if (question.choice != null && position == question.answer) Color.GREEN
			else if (position == question.choice) Color.RED else 0)
	}
}
