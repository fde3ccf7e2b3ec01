package com.example.ligup.ligup.ui.util.customViews

/**
 * Values of ActivitySessionMemory.status that mark a session as not held; compared by name.
 */
enum class StatusSessionEnum {
    /**
     * Matched by name against status, so renaming a constant stops it matching.
     */
    disabled,
    waiting
}
