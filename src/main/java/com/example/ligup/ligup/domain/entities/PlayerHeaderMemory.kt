/*
 * Groups a code with nullable player, result and history lists.
 */
package com.example.ligup.ligup.domain.entities

data class PlayerHeaderMemory(
    var code: String?,
    var user: List<PlayerMemory>?,
    var results: List<PlayerResultMemory>?,
    var history: List<PlayerHistoryMemory>?
)
