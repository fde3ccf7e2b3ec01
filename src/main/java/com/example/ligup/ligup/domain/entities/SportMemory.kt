/*
 * Holds a sport's id, name, key, type and color as nullable strings.
 */
package com.example.ligup.ligup.domain.entities

data class SportMemory (
		var id: String?,
		var name : String?,
		var key: String?,
		var type: String?,
		var color: String?

)
