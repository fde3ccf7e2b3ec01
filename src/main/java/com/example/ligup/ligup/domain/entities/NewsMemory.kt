/*
 * Holds one serializable news item and derives display values from it: a formatted publish date,
 * its age in whole days, share text and link, and an HTML page. The HTML builder writes a fixed
 * head, then the date, header and body, and appends a titled list of S3 document links when
 * documents are present.
 */
package com.example.ligup.ligup.domain.entities

import com.example.ligup.ligup.MainApplication
import com.example.ligup.ligup.R
import com.example.ligup.ligup.domain.util.toStringFromDateOrNull
import com.example.ligup.ligup.generalUtil.RemoteConfigKeys
import com.example.ligup.ligup.ui.util.staticVariables.newsMemory
import java.io.Serializable
import java.util.Date
import java.util.concurrent.TimeUnit

data class NewsMemory (
        var id: String?,
        var customer_id: String?,
        var header: String?,
        var body: String?,
        var summary: String?,
        var world: String?,
        var photo: String?,
        var published: Boolean,
        var emphasized: String?,
        var published_date: Date?,
        var news_category_id: String?,
        var documents: List<DocumentMemory>?,
        var tags: List<TagMemory>?,
        var redirect_to: String?) : Serializable {

    /**
     * Formatted with the pattern dd MMMM yyyy, so the month is written out in full.
     */
    val publishDate : String?
        get() = published_date.toStringFromDateOrNull("dd MMMM yyyy")

    /**
     * Returns 0 when published_date is null; DAYS.convert truncates, so 36 hours gives 1 and a
     * future date gives a negative count.
     */
    fun daysBetween(): Long{
        var days = 0L
        published_date?.let {
            val diff: Long = Date().time - published_date!!.time
            days = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS)
        }
        return days
    }

    /**
     * Uses the header of the shared newsMemory rather than this instance, and throws if newsMemory
     * is null.
     */
    fun getShareTitle(title: String) : String{
        return "$title - ${newsMemory!!.header}"
    }

    /**
     * Builds the link from the remote config endpoint and the shared newsMemory id, and throws if
     * newsMemory is null.
     */
    fun getShareLink() : String {
        val link = "${RemoteConfigKeys.getEndpoint()}/noticias/${newsMemory!!.id}"
        return link
    }

    fun getBodyHtmlWithDocuments() : String {
        var bodyWithDocuments: String = "<meta name=\"viewport\" content=\"initial-scale=0.9\" />" +
                "<html lang=\"en\">" +
                "<head>" + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"  + "<style type=\"text/css\">" + "body{font-family:Roboto; font-size:14; }"  +
                "</style>" + "</head>"
        var documentsString = ""
        documentsString += "<div>";
        documentsString += "<p>" + this.publishDate + "</p>";
        documentsString += "<p>" + "<h1>" + "${this.header}" + "</h1></p>";
        documentsString += "<p align=\"justify\">" + "${this.body}" + "</p>";
        documentsString += "<br>";
        // The subtitle and links are added only when documents is non-null and non-empty.
        this.documents?.let {
            if (it.isNotEmpty()) {
                documentsString += "<h2>" + MainApplication.instance?.getString(R.string.view_general_documents_sub_title_string) + "</h2>";
                // Each document becomes a paragraph whose link points at its url inside the
                // configured S3 bucket.
                var aux = it.map {
                    "<p>" + "<a href=\"${"https://${RemoteConfigKeys.getModuleAwss3BucketName()}.s3.amazonaws.com/${it.url}"}\">" + it.name + "</a></p>"
                }
                // Strip the list brackets and separators from the joined links
                val cleanAux = aux.toString().drop(1).dropLast(1).replace(",", " ")
                documentsString += cleanAux
            }
        }
        documentsString += "</div>";
        bodyWithDocuments += documentsString + "</html>"
        return bodyWithDocuments;
    }
}
