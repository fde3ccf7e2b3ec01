/*
 * Holds one sport's id, name, key, type and color, and copies them in that order into SportMemory.
 */
package com.example.ligup.ligup.data.entities

import com.example.ligup.ligup.domain.entities.SportMemory

data class SportEntry(
	var id: String?,
	var name: String?,
	var key: String?,
	var type: String?,
	var color: String?
) : Entry() {
	override fun toEntityMemory(): SportMemory {
		return SportMemory(
			this.id,
			this.name,
			this.key,
			this.type,
			this.color
		)
	}
}
