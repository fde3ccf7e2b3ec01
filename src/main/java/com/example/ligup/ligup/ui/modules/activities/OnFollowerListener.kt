package com.example.ligup.ligup.ui.modules.activities

/**
 * Follow / unfollow requests from a list cell; the result goes back through the given listener.
 */
interface OnFollowerListener {
    /**
     * The outcome comes back through listener, not as a return value.
     */
    fun followButtonPress(activityId: String, listener: OnFollowerResponseListener)

    fun unFollowButtonPress(activityId: String, followerId: String?, listener: OnFollowerResponseListener)
}
