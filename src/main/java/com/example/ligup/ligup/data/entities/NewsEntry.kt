/*
 * Holds a news item as nullable strings and lists and converts it into a NewsMemory. During
 * conversion, published becomes a Boolean, published_date is parsed with a fixed pattern, and
 * nested documents and tags are converted one element at a time.
 */
package com.example.ligup.ligup.data.entities

import com.example.ligup.ligup.data.util.toDateOrNull
import com.example.ligup.ligup.domain.entities.NewsMemory

/**
 * Every field is nullable, so a payload that lacks any key still constructs, and its nulls pass
 * through to the memory object.
 */
data class NewsEntry(var id: String?,
                     var customer_id: String?,
                     var header: String?,
                     var body: String?,
                     var summary: String?,
                     var world: String?,
                     var photo: String?,
                     var published: String?,
                     var emphasized: String?,
                     var published_date: String?,
                     var news_category_id: String?,
                     var documents: List<DocumentEntry>?,
                     var created_at: String?,
                     var updated_at: String?,
                     var tags: List<TagEntry>?,
                     var redirect_to: String?
                    )
    : Entry()
{
    /**
     * published is true only for exactly "1" or "true", so "0", "TRUE" or null give false. A null
     * documents or tags list stays null rather than becoming empty.
     */
    override fun toEntityMemory(): NewsMemory
    =
        NewsMemory(id,
                    customer_id,
                    header,
                    body,
                    summary,
                    world,
                    photo,
                    published == "1" || published == "true",
                    emphasized,
                    published_date.toDateOrNull("yyyy-MM-dd HH:mm:ss"),
                    news_category_id,
                    documents?.map { it.toEntityMemory() },
                    tags?.map { it.toEntityMemory() },
                    redirect_to
        )
}
