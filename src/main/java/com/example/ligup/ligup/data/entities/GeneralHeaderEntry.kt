/*
 * Parses a whole response JSON with Gson into a header whose data payload is generic, then
 * converts it to a memory header. The payload is converted according to its runtime shape.
 */
package com.example.ligup.ligup.data.entities

import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.google.gson.Gson
import java.lang.reflect.Type

data class GeneralHeaderEntry<T>(
    var action: String?,
    var error: String?,
    var total: String?,
    var to: String?,
    var from: String?,
    var data: T? // Contenedor
) {
    companion object {
        /* Se espera el JSON completo
         * Se espera que T sea un objeto serial
         */
        inline fun <reified T> create(serializedData: String?, dataClass: Type): GeneralHeaderEntry<T> =
            Gson().fromJson(
                serializedData,
                dataClass
            )
    }

    fun serialize(): String = Gson().toJson(this)
    /**
     * The error flag is true only for "1" or "true". Counts that are not integers, such as "12a",
     * become null. A list's elements are each treated as an Entry and converted. Other data is
     * passed on unchanged.
     */
    fun <K> toEntityMemory() =
        GeneralHeaderMemory<K>(
            action,
            (error == "1" || error == "true"),
            total?.toIntOrNull(),
            to?.toIntOrNull(),
            from?.toIntOrNull(),
            when(data){
                is List<*> -> {
                    (data as List<Entry>)
                        .map { it.toEntityMemory() }
                }
                is Map<*,*> ->{
                    mapTransformation<K>(data as Map<*,*>)
                }
                is Entry  -> {
                    (data as Entry).toEntityMemory()
                }
                else -> data
            } as K
        )

    /**
     * Keys and values that are Entry are converted; all others are copied as they are into a new
     * mutable map.
     */
    private fun <K> mapTransformation(map:Map<*, *>):K =
        mutableMapOf<Any?, Any?>().apply {
            map.forEach {
                this[if(it.key is Entry)(it.key as Entry).toEntityMemory()else it.key] =
                    if(it.value is Entry)(it.value as Entry).toEntityMemory()else it.value
            }
        } as K
}
