/*
 * Click handler for one option cell of a lateral-scroll option question. It lets the holder work
 * out the selection from the option and its radio button.
 */
package com.example.ligup.ligup.ui.components.createUser

import android.view.View

import com.example.ligup.ligup.databinding.NCellActivityMetaformQuestionOptionBinding
import com.example.ligup.ligup.domain.entities.UserOptionalDataMemory
import com.example.ligup.ligup.domain.entities.UserOptionalDataOptionMemory

class OptionLateralScrollClickListener(
 private val optionMemory: UserOptionalDataOptionMemory,
 private val binding: NCellActivityMetaformQuestionOptionBinding,
 private val withView: View,
 private val holder: GeneralCreateUserAdapter.ActivityMetaformQuestionOptionLateralScrollViewHolder,
 private val itemMemory: UserOptionalDataMemory

) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Every click overwrites the item holder's answer with whatever optionSelected returns.
        // Any toggling or replacement logic lives in optionSelected, not here.
        holder.itemHolder.answer = holder.optionSelected(optionMemory, binding.radioButton)
    }

}
