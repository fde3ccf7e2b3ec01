/*
 * Wraps a nullable code and user id with a nullable message of any type T.
 */
package com.example.ligup.ligup.domain.entities

data class SimpleResponseMemory<T> (
		var code : String?,
		var user_id : String?,
		var message : T?
)
