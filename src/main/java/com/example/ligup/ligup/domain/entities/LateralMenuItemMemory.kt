/*
 * Plain holder of a nullable integer img and a title, without data-class equality or copy.
 */
package com.example.ligup.ligup.domain.entities

class LateralMenuItemMemory (
  var img: Int?,
  var title: String?
)
