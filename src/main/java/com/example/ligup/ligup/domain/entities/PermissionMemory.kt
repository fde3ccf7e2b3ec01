/*
 * Pairs a controller and name with four independent boolean action flags.
 */
package com.example.ligup.ligup.domain.entities

data class PermissionMemory (
    var controller: String?,
    var name: String?,
    var show: Boolean,
    var create: Boolean,
    var edit: Boolean,
    var destroy: Boolean)
