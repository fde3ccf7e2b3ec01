/*
 * Holds a section's fields as nullable strings, order included, and nests more sections in
 * children, so sections can form a tree of any depth.
 */
package com.example.ligup.ligup.domain.entities

data class SectionMemory (
		var id : String?,
		var customer_id :String?,
		var title : String?,
		var body	: String?,
		var icon	: String?,
		var icon_selected	: String?,
		var href	: String?,
		var banner	: String?,
		var father	: String?,
		var parent_id	: String?,
		var world	: String?,
		var context_type	: String?,
		var context_id	: String?,
		var configuration	: String?,
		var type : String?,
		var spot	: String?,
		var order	: String?,
		var children : List<SectionMemory>?
)
