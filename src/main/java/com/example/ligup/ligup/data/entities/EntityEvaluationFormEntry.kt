/*
 * Maps an evaluation form record into the domain EntityEvaluationFormMemory, converting the nested
 * metaform through its own toEntityMemory when one is present.
 */
package com.example.ligup.ligup.data.entities

import com.example.ligup.ligup.domain.entities.EntityEvaluationFormMemory

data class EntityEvaluationFormEntry(
        var id: String?,
        var customer_id: String?,
        var entity_evaluation_type_id: String?,
        var metaform_id: String?,
        var location: String?,
        var world: String?,
        var entity_type: String?,
        var key: String?,
        var label: String?,
        var name: String?,
        var description: String?,
        var created_at: String?,
        var updated_at: String?,
        var metaform: MetaformEntry?) : Entry() {

    override fun toEntityMemory():  EntityEvaluationFormMemory{
        // location is true only for "1" or "true"; any other value, including null, gives false.
        // created_at and updated_at are dropped, and a null metaform stays null.
        return EntityEvaluationFormMemory(id,
                customer_id,
                entity_evaluation_type_id,
                metaform_id,
                (location == "1" || location == "true"),
                world,
                entity_type,
                key,
                label,
                name,
                description,
                metaform?.toEntityMemory())
    }
}
