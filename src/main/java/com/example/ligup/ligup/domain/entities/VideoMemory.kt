/*
 * Holds a video linked to an entity and turns it into embeddable HTML. getVideoFrame picks the
 * markup from the type value and inserts video_id or url only after escapeAttribute has made them
 * fit inside double-quoted attributes.
 */
package com.example.ligup.ligup.domain.entities

data class VideoMemory  (var id : String?,
                         var customer_id : String?,
                         var name: String?,
                         var entity_type: String?,
                         var entity_id: String?,
                         var url: String?,
                         var video_id: String?,
                         var type: String?,
                         var `public` : Boolean


){

    /**
     * The type check is exact and case-sensitive, so "YouTube", a null type or any other value
     * returns an empty string. YouTube and Vimeo build the link from video_id, while Facebook uses
     * url.
     */
    fun getVideoFrame() : String{
        return if (type.equals("youtube")){
             "<iframe width=\"100%\" height=\"100%\" src=\"https://www.youtube.com/embed/${escapeAttribute(video_id)}\" frameborder=\"0\" allowfullscreen></iframe>"
        } else if (type.equals("vimeo")){
            "<iframe src=\"https://player.vimeo.com/video/${escapeAttribute(video_id)}\" frameborder=\"0\" allow=\"autoplay; fullscreen\" allowfullscreen></iframe>"
        } else if (type.equals("facebook")) {
            "<div id=\"fb-root\"></div>\n" +
                    " <script async defer src=\"https://connect.facebook.net/en_US/sdk.js#xfbml=1&version=v3.2\"></script>\n" +
                    "  <!-- Your embedded video player code -->\n" +
                    "  <div class=\"fb-video\" data-href=\"${escapeAttribute(url)}\" data-width=\"100%\" data-height=\"100%\" data-show-text=\"false\">\n" +
                    "  </div>"
        } else ""
    }

    /**
     * Replaces the five HTML-special characters with entities, one input character at a time.
     * Entities it has just written are never scanned again, so they cannot be escaped twice.
     */
    private fun escapeAttribute(value: String?): String {
        val text = value.toString()
        // The input length is only a starting capacity, because escaped output can grow past it.
        val builder = StringBuilder(text.length)
        for (c in text) {
            when (c) {
                '&' -> builder.append("&amp;")
                '<' -> builder.append("&lt;")
                '>' -> builder.append("&gt;")
                '"' -> builder.append("&quot;")
                '\'' -> builder.append("&#39;")
                else -> builder.append(c)
            }
        }
        // "a\"b&c" becomes "a&quot;b&amp;c".
        return builder.toString()
    }
}
