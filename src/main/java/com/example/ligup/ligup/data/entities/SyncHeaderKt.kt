/*
 * Adds an extension that converts a SyncHeader to SyncHeaderMemory. Data and messages are
 * converted only when non-null and are otherwise passed on as null.
 */
@file:JvmName("SyncHeaderKt")

package com.example.ligup.ligup.data.entities

import com.example.ligup.ligup.domain.entities.SyncHeaderMemory

fun SyncHeader.toEntityMemory(): SyncHeaderMemory{
    return SyncHeaderMemory(
        this.action,
        this.error,
        this.data?.toEntityMemory(),
        this.messages?.toEntityMemory()
    )
}
