package com.example.ligup.ligup.data.entities

/*
* Represents an entry object of the data layer, contains method to convert it to a memory object
* */

abstract class Entry {

    /**
     * Return type is Any, so callers must cast; subclasses narrow it to their own memory type.
     */
    abstract fun toEntityMemory(): Any

}
