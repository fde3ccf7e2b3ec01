/*
 * Holds one selectable choice of an optional-data question: its id, stored value, shown text and
 * linked question strings, which default to empty.
 */
package com.example.ligup.ligup.domain.entities

data class UserOptionalDataOptionMemory(var id : String?,
                                        var value : String?,
                                        var text : String?,
                                        var questions : List<String> = arrayListOf()
)
