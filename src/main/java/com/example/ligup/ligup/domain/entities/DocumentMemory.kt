/*
 * Describes a serializable document tied to an entity by id and type, with status and visibility
 * flags, and maps its URL's file extension to an icon file name.
 */
package com.example.ligup.ligup.domain.entities

import java.io.Serializable

data class DocumentMemory(val id: String?,
                          val entity_id: String?,
                          val entity_type: String?,
                          val name: String?,
                          val description: String?,
                          val document_type_id: String?,
                          val url: String?,
                          val status: String?,
                          val modified: Boolean,
                          val public: Boolean) : Serializable
{
    fun getImagePath(): String? {
        //Split quita el punto y assi el ultimo se puede tomar para validad que tipo de archivo es.
        var urlToValidate: List<String>? = this.url?.split(".")
        // split always yields at least one element, so this returns null only when url is null.
        if (urlToValidate.isNullOrEmpty())
            return null
        val typeIndex = urlToValidate.size - 1
        // Uses the text after the last dot, e.g. "a/report.v2.xlsx" gives "xlsx" and "xls.png";
        // matching is case-sensitive, and a URL without a dot or an unknown extension gives
        // "pdf.png".
        return when (urlToValidate[typeIndex]) {
            "pdf" -> "pdf.png"
            "doc", "docx" -> "doc.png"
            "xls", "xlsx" -> "xls.png"
            "ppt", "pptx" -> "ppt.png"
            "jpg", "jpeg" -> "jpg.png"
            "png" -> "png.png"
            else -> "pdf.png"
        }
    }
}
