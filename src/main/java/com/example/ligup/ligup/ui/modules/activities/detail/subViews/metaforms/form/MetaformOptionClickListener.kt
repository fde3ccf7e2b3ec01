/*
 * Click handler for one option cell of an option question. It has the holder mark this option with
 * the cell's radio button, then stores the value returned as the question's answer.
 */
package com.example.ligup.ligup.ui.modules.activities.detail.subViews.metaforms.form

import android.view.View

import com.example.ligup.ligup.databinding.NCellActivityMetaformQuestionOptionBinding
import com.example.ligup.ligup.domain.entities.MetaformOptionMemory
import com.example.ligup.ligup.domain.entities.MetaformQuestionMemory

internal class MetaformOptionClickListener(
    private val metaformOptionMemory: MetaformOptionMemory,
    private val optionBinding: NCellActivityMetaformQuestionOptionBinding,
    private val thisWithInlined: View,
    private val holder: ActivityMetaformFormAdapter.ActivityMetaformQuestionOptionLateralScrollViewHolder,
    private val item: MetaformQuestionMemory
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Writes to holder.itemHolder, the question bound at click time, not the item passed to
        // the constructor.
        holder.itemHolder.answer = holder.optionSelected(metaformOptionMemory, optionBinding.radioButton)
    }
}
