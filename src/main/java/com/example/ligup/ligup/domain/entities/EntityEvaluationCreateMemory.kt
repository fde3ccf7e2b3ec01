/*
 * Pairs an entity evaluation id with a code and a message.
 */
package com.example.ligup.ligup.domain.entities

data class EntityEvaluationCreateMemory(var entity_evaluation_id: String?,
                                        var code: String?,
                                        var message: String?)
