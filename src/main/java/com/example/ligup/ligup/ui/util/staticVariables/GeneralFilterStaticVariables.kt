/*
 * Helpers for the chosen filters, where each header holds one filter and at most one selected
 * option. updateFilter adds, replaces or removes a selection by filter id. filtersToString turns
 * the list into query parameters.
 */
package com.example.ligup.ligup.ui.util.staticVariables

import com.example.ligup.ligup.domain.entities.FilterMemory
import com.example.ligup.ligup.domain.entities.FilterOptionMemory
import com.example.ligup.ligup.domain.entities.FilterPlacementHeaderMemory

fun filtersToString(filterFatherMemories: List<FilterPlacementHeaderMemory>?): Map<String, String> {
    val stringMap: MutableMap<String, String> = mutableMapOf()
    if (filterFatherMemories != null){
        for (filterFatherMemory in filterFatherMemories){
            // Filter id 7 with first option value "5" gives "filters[7]" = "5". A null id renders
            // as "filters[null]", and a later duplicate id overwrites an earlier one.
            stringMap["filters[${filterFatherMemory.filter?.id}]"] = filterFatherMemory.filter?.options?.getOrNull(0)?.option_value ?: ""
        }
    }
    return stringMap
}

fun updateFilter(newFilter: FilterPlacementHeaderMemory?, optionSelect: FilterOptionMemory?, selectedFilterIn: MutableList<FilterPlacementHeaderMemory>?): List<FilterPlacementHeaderMemory> {
    // The given list is updated in place; a new one is created only when none is passed
    val selectedFilter = selectedFilterIn ?: arrayListOf()

    var index = -1

    val id = newFilter?.filter?.id

    // The loop does not stop early, so if several entries share the id, the last one is used.
    selectedFilter.forEachIndexed { filterIndex, current ->
        if (current.filter?.id == id) {
            index = filterIndex
        }
    }

    // A non-null value stores a copy holding only the chosen option. A null option or value clears
    // the selection by removing the matching entry, if any.
    if (optionSelect?.option_value != null) {
        val filterFather: FilterPlacementHeaderMemory = FilterPlacementHeaderMemory(
            FilterMemory(
                id,
                newFilter?.filter?.query_appends,
                ArrayList(
                    listOf(
                        FilterOptionMemory(
                            optionSelect.id,
                            optionSelect.option_name,
                            optionSelect.option_value,
                            optionSelect.query_appends,
                            optionSelect.counter
                        )
                    )
                )
            )
        )

        if (index != -1) {
            selectedFilter[index] = filterFather
        } else {
            selectedFilter.add(filterFather)
        }
    } else {
        if (index != -1) {
            selectedFilter.removeAt(index)
        }
    }

    return selectedFilter
}
