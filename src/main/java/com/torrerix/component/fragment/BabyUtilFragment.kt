/*
 * Shows a list of entries parsed from a bundled JSON asset, with any entries already in the saved
 * list from BabyUtilManager left out. onViewInflate loads a background image, builds that filtered
 * list and binds it to the adapter. Tapping an unchecked row adds it to savedList, saves the whole
 * list and removes the row. The sub1, sub3 and sub4 buttons each restyle the tab bar through
 * controlSelect, parse the asset again and subtract savedList, so each tab click replaces dataList
 * with a new list.
 */
package com.torrerix.component.fragment

import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrerix.component.adapter.BabyUtilAdapter
import com.torrerix.component.data.BabyUtilList
import com.torrerix.component.data.BabyUtilManager
import com.torrerix.component.databinding.BabyUtilMianLayoutBinding
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.util.LoadUtils
import unnamed.tye

class BabyUtilFragment:BaseFragment<BabyUtilMianLayoutBinding>(){
    val bg = tye.huren("")
    val adapter = BabyUtilAdapter()
    /**
     * The list currently bound to the adapter; each tab click reassigns it.
     */
    var dataList = BabyUtilList()
    /**
     * Accumulates every entry tapped in this fragment on top of what was loaded, and is always
     * saved as a whole.
     */
    var savedList = BabyUtilList()
    override fun onViewInflate() {
        GlideUtils.load(requireContext(),binding.root,bg)
        dataList = LoadUtils.loadJSONFromAsset(requireContext(),
            tye.huren(""),
            BabyUtilList::class.java)
        savedList = BabyUtilManager.getSaveData();
        // 去掉已保存的条目
        val copySet = savedList.toSet()
        // Matching uses the elements' equals, so a saved entry is hidden only if it compares equal
        // to the freshly parsed one.
        dataList.removeAll(copySet)
        binding.recyclerView.layoutManager= LinearLayoutManager(requireContext())
        binding.recyclerView.adapter= adapter
        adapter.setNewInstance(dataList)
        adapter.setOnItemClickListener { _, _, position ->
            //只处理未勾选的条目
            if (!adapter.getItem(position).isChecked){
                //点击后移入已保存列表并从当前列表移除
                savedList.add(adapter.getItem(position))
                // Saves the full accumulated list, not just the new entry.
                BabyUtilManager.saveData(savedList);
                // The item is read before this call, since after removal the same position points
                // at the next row.
                adapter.removeAt(position)
            }
        }
        binding.sub1.setOnClickListener {
             controlSelect(0)
             dataList = LoadUtils.loadJSONFromAsset(requireContext(),
                 tye.huren(""),BabyUtilList::class.java)
            // Subtracting the live savedList keeps entries tapped under any tab hidden after
            // switching.
            dataList.removeAll(savedList)
            adapter.setNewInstance(dataList)
        }
        binding.sub3.setOnClickListener {
            controlSelect(3)
            dataList = LoadUtils.loadJSONFromAsset(requireContext(),
                tye.huren(""),BabyUtilList::class.java)
            dataList.removeAll(savedList)
            adapter.setNewInstance(dataList)

        }
        binding.sub4.setOnClickListener {
            controlSelect(4)
            dataList = LoadUtils.loadJSONFromAsset(requireContext(),
                tye.huren(""),BabyUtilList::class.java)
            dataList.removeAll(savedList)
            adapter.setNewInstance(dataList)
        }
    }

    /**
     * tab is 0, 3 or 4 for sub1, sub3 or sub4; any other value changes nothing. Each Pair is
     * (background, text) colour. For example, controlSelect(3) gives sub3 the selected pair and
     * sub1 and sub4 the initial pair.
     */
    private fun controlSelect(tab: Int) {
        val selectStyle = Pair(Color.parseColor(tye.huren("")),Color.parseColor(tye.huren("")))
        val initStyle = Pair(Color.parseColor(tye.huren("")),Color.parseColor(tye.huren("")))
        when(tab){
            0->{
                binding.sub1.setBackgroundColor(selectStyle.first)
                binding.sub1.setTextColor(selectStyle.second)
                binding.sub3.setBackgroundColor(initStyle.first)
                binding.sub3.setTextColor(initStyle.second)
                binding.sub4.setBackgroundColor(initStyle.first)
                binding.sub4.setTextColor(initStyle.second)
            }
            3->{
                binding.sub1.setBackgroundColor(initStyle.first)
                binding.sub1.setTextColor(initStyle.second)
                binding.sub3.setBackgroundColor(selectStyle.first)
                binding.sub3.setTextColor(selectStyle.second)
                binding.sub4.setBackgroundColor(initStyle.first)
                binding.sub4.setTextColor(initStyle.second)

            }
            4->{
                binding.sub1.setBackgroundColor(initStyle.first)
                binding.sub1.setTextColor(initStyle.second)
                binding.sub3.setBackgroundColor(initStyle.first)
                binding.sub3.setTextColor(initStyle.second)
                binding.sub4.setBackgroundColor(selectStyle.first)
                binding.sub4.setTextColor(selectStyle.second)

            }
        }


    }


    override fun createViewBinding() =BabyUtilMianLayoutBinding.inflate(layoutInflater)

}
