/*
 * Holds a team record of nullable, mutable fields, with nested sport and collective objects, and
 * derives a display image and name through fallback chains.
 */
package com.example.ligup.ligup.domain.entities

data class TeamMemory(
  var id: String?,
  var customer_id: String?,
  var collective_id: String?,
  var name: String?,
  var logo: String?,
  var sport_id: String?,
  var sport_category_id: String?,
  var gender: String?,
  var fullname: String?,
  var sport: SportMemory?,
  var collective: CollectiveMemory?,
  var championship_stage_collectives_id: String?,
  var collective_name: String?,
  var collective_logo: String?,
  var collective_region_id: String?
) {
  /**
   * Uses collective_logo when it is non-null, otherwise logo, so the result is null only when both
   * are null.
   */
  val image: String?
    get() = if (collective_logo != null) collective_logo else logo

  /**
   * Never null: tries fullname, then collective_name, then name, and returns "" when all three are
   * null.
   */
  val fullName get() = fullname ?: collective_name ?: name.orEmpty()
}
