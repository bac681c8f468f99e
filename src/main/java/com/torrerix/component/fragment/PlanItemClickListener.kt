/*
 * Opens CalendarActivity for a tapped plan, passing the plan as Gson JSON, its list index and the
 * fragment's background and gradient colors as extras, then starts it through the fragment's
 * launcher.
 */
package com.torrerix.component.fragment

import android.content.Intent
import com.google.gson.Gson
import com.torrerix.component.activity.CalendarActivity
import com.torrerix.component.adapter.PlanAdapter
import unnamed.tye

class PlanItemClickListener(
    private val fragment: PlanFragment
) : PlanAdapter.OnItemClickListener {
    /**
     * position must be a valid index into fragment.planList, or the lookup below throws.
     */
    override fun onItemClick(position: Int) {

        val intent = Intent(
            fragment.requireContext(),
            CalendarActivity::class.java
        )

        // 计划具体信息
        val serializePlanDetail = Gson().toJson(fragment.planList[position])
        // The plan travels as a JSON string, so the receiving side must parse it back with a
        // matching Gson type.
        intent.putExtra(tye.huren(""), serializePlanDetail)

        // 计划在计划列表的位置
        intent.putExtra(tye.huren(""), position)

        // 背景
        intent.putExtra(tye.huren(""), fragment.bg)

        // 起始渐变色
        intent.putExtra(tye.huren(""), fragment.startColor)

        // 结束渐变色
        intent.putExtra(tye.huren(""), fragment.endColor)


        fragment.launcher.launch(intent)
    }
}
