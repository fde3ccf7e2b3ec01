/*
 * Java Predicate that matches a metaform option to a chosen user option by id alone.
 */
package com.example.ligup.ligup.ui.components.createUser

import com.example.ligup.ligup.domain.entities.MetaformOptionMemory
import com.example.ligup.ligup.domain.entities.UserOptionalDataOptionMemory

import java.util.function.Predicate

class OptionSelectedPredicate(private val optionMemory: UserOptionalDataOptionMemory): Predicate<MetaformOptionMemory> {
    override fun test(it: MetaformOptionMemory): Boolean {
        // No other field is compared, so every option with the same id matches.
        return optionMemory.id == it.id
    }

}
