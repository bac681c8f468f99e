/*
 * Shows one exercise question, picked by index from the activity-scoped DriverExerciseViewModel.
 * It uses orderQuestions when viewModel.type is 1 and chooseQuestions otherwise. newInstance
 * stores the index in the arguments, and onViewInflate reads it back, sets the question text and
 * binds a DriverExerciseOptionAdapter given the fragment, view model and index. Two coroutines
 * tied to the view lifecycle collect both question flows and redraw the option list whenever
 * either emits.
 */
package com.torrerix.component.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.torrerix.component.adapter.DriverExerciseOptionAdapter
import com.torrerix.component.databinding.FragmentDriverClassExercisePageBinding
import com.torrerix.component.viewmodel.DriverExerciseViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import unnamed.tye

class DriverClassExercisePageFragment : BaseFragment<FragmentDriverClassExercisePageBinding>() {
    /**
     * Scoped to the activity, so every page fragment shares one view model.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity())[DriverExerciseViewModel::class.java]
    }
    override fun onViewInflate() {
        // Bundle.getInt returns 0 for a missing key, so -1 appears only when arguments is null.
        val position = arguments?.getInt(tye.huren("")) ?: -1
        if (position != -1){
            binding.root.setBackgroundColor(Color.parseColor(tye.huren("")))
        }
        // An index outside the chosen list throws here.
        val index = arguments?.getInt(tye.huren(""),0) ?: 0
        val question = if (viewModel.type == 1){
            viewModel.orderQuestions.value[index]
        }else{
            viewModel.chooseQuestions.value[index]
        }
        // 去掉第一段后重新拼接题干
        if (viewModel.type == 1){
            // Splits the text, drops the first piece and joins the rest behind a prefix.
            binding.question.text = tye.huren("")+question.question.split(tye.huren("")).toMutableList().apply { removeAt(0) }.joinToString(tye.huren(""))
        }else{
            binding.question.text = tye.huren("")+question.question.split(tye.huren("")).toMutableList().apply { removeAt(0) }.joinToString(tye.huren(""))
        }
        val adapter = DriverExerciseOptionAdapter(this,viewModel,index)
        binding.optionList.adapter = adapter

        // Does nothing when there is no parent fragment.
        binding.back.setOnClickListener {
            (parentFragment?.findNavController()) ?.apply {
                popBackStack()
            }
        }


        // Collection stops with the view's lifecycle, so binding is not touched after the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.orderQuestions.collect {
                binding.optionList.adapter?.notifyDataSetChanged()
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.chooseQuestions.collect {
                binding.optionList.adapter?.notifyDataSetChanged()
            }
        }
    }

    override fun createViewBinding(): FragmentDriverClassExercisePageBinding {
       return FragmentDriverClassExercisePageBinding.inflate(LayoutInflater.from(requireContext()))
    }

    companion object {
        fun newInstance(index:Int): DriverClassExercisePageFragment {
            return DriverClassExercisePageFragment().apply {
                arguments = Bundle().apply {
                   putInt(tye.huren(""),index)
                }
            }
        }
    }
}
