/*
 * Wraps Gson to turn objects into JSON text, pretty-print it, and read JSON back into classes,
 * lists and maps. Each call builds its own Gson or GsonBuilder unless a Gson is passed in.
 */
package com.brarelia.common

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.util.TreeMap

fun Any?.toJsonString(gson: Gson? = null) : String = (gson ?: Gson()).toJson(this)
fun String?.parseString() : String = GsonBuilder().setPrettyPrinting().create().toJson(JsonParser.parseString(this))
/**
 * Serializes first and then reparses the text, so the pretty form follows the same field rules as
 * toJsonString.
 */
fun Any?.toJsonFormatterString() : String = GsonBuilder().setPrettyPrinting().create().toJson(JsonParser.parseString(this.toJsonString()))
/**
 * Only T::class.java is available, so ParameterizedTypeImpl builds the List<T> type, and T cannot
 * carry type arguments of its own.
 */
inline fun <reified T> String?.toJsonList(gson: Gson? = null): List<T> = (gson ?: Gson()).fromJson(this, ParameterizedTypeImpl(T::class.java))
fun String.toJsonObject(): JsonObject = JsonParser.parseString(this).asJsonObject
inline fun <reified T> String.toRealClass(gson: Gson? = null): T = (gson ?: Gson()).fromJson(this, T::class.java)
fun String?.toJsonMap(): Map<String, Any> {
    val type : Type = object : TypeToken<Map<String,Any>>() {}.type
    // Primitives are stored as strings. For example {"b":2,"a":{"x":1}} gives a=JsonObject {"x":1}
    // and b="2", sorted by key in a TreeMap, while nulls, arrays and objects stay as JsonElement.
    val deserializer : JsonDeserializer<TreeMap<String, Any>> = JsonDeserializer { json, _, _ ->
        val result = TreeMap<String,Any>()
        json.asJsonObject.entrySet().forEach {
            when (it.value) {
                is JsonPrimitive -> {
                    result[it.key] = it.value.asString
                }
                else -> {
                    result[it.key] = it.value
                }
            }

        }
        result
    }
    val gson = GsonBuilder().registerTypeAdapter(type,deserializer).create()

    return gson.fromJson(this,type)
}

fun String?.toJsonMapString() : Map<String, String> {
    val type = object : TypeToken<Map<String, String>>() {}.type
    return Gson().fromJson(this, type)
}
