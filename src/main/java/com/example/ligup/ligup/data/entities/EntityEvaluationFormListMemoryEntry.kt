/*
 * Converts a data-layer list of evaluation form entries into its memory form, element by element;
 * a null list stays null.
 */
package com.example.ligup.ligup.data.entities

import com.example.ligup.ligup.domain.entities.EntityEvaluationFormListMemory

data class EntityEvaluationFormListMemoryEntry(
    var evaluationForms: List<EntityEvaluationFormEntry>?
): Entry() {

    override fun toEntityMemory(): EntityEvaluationFormListMemory = EntityEvaluationFormListMemory(
        evaluationForms = evaluationForms?.map { it.toEntityMemory() }
    )

}
