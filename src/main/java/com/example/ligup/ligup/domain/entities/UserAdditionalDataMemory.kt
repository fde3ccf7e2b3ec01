/*
 * Holds one nullable name and value pair of extra user data.
 */
package com.example.ligup.ligup.domain.entities

data class UserAdditionalDataMemory(
  var name: String? ,
  var value: String?
)
