package com.example.ligup.ligup.ui.util.staticVariables

import com.example.ligup.ligup.domain.entities.ComplexFacilityMemory
import com.example.ligup.ligup.domain.entities.ComplexMemory
import com.example.ligup.ligup.domain.entities.ComplexRentTimeTagMemory
import com.example.ligup.ligup.domain.entities.UserMemory

/**
 * These top-level values are process-wide and shared by every screen; they are lost when the
 * process dies.
 */
var complexFacilityMemory: ComplexFacilityMemory? = null //Global memory

var complexMemory: ComplexMemory? = null //Global memory

var rentPrice: String? = null //Global memory

/**
 * String values default to empty rather than null, so readers need no null check.
 */
var extraReserveData: String = "" //Global memory

var userMemory: UserMemory? = null //Global memory

var complexRentTimeTagMemory: ComplexRentTimeTagMemory? = null //Global memory

var tagId: String = "" //Global memory

var date: String = "" //Global memory

var time: String = "" //Global memory
