/*
 * Keeps a URL and two credential strings in companion-object fields, so every SingletonUtil
 * instance reads and writes the same process-wide values through its getters and setters.
 */
package com.example.ligup.ligup.generalUtil

class SingletonUtil {

    /**
     * Each field stays null until its setter runs, so callers of the getters must handle null.
     */
    companion object Singleton {
        var url : String? = null
        var credential1 : String? = null
        var credential2 : String? = null

    }

    fun getUrl(): String? {
        return url
    }

    fun setUrl(url: String?) {
        SingletonUtil.url = url
    }

    fun getAwsS3Credentia1(): String? {
        return credential1
    }

    fun setAwsS3Credentia1(credential1: String?) {
        SingletonUtil.credential1 = credential1
    }

    fun getAwsS3Credentia2(): String? {
        return credential2
    }

    fun setAwsS3Credentia2(credential2: String?) {
        SingletonUtil.credential2 = credential2
    }

}
