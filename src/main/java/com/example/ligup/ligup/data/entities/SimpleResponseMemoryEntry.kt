/*
 * Wraps a response code, a user id and a payload of any type T, and copies all three unchanged
 * into SimpleResponseMemory.
 */
package com.example.ligup.ligup.data.entities

import com.example.ligup.ligup.domain.entities.SimpleResponseMemory

data class SimpleResponseMemoryEntry<T>(
	var code: String?,
	var user_id: String?,
	var message: T
) : Entry() {
	override fun toEntityMemory(): SimpleResponseMemory<T> {
		return SimpleResponseMemory(
			this.code,
			this.user_id,
			this.message
		)
	}
}
