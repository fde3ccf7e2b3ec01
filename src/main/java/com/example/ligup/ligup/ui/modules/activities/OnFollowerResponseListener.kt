package com.example.ligup.ligup.ui.modules.activities

/**
 * Result of a follow / unfollow request; favoriteId is null after an unfollow.
 */
interface OnFollowerResponseListener {
    fun followingSuccess(favoriteId: String?)

    /**
     * No reason is passed; the caller only learns that the request failed.
     */
    fun followingFailure()
}
