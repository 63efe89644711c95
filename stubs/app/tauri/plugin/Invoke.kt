// Stand-in for Tauri's Invoke: one JavaScript call of a plugin command, with its JSON arguments
// and the answer the command gives (resolved data or a rejection message).
package app.tauri.plugin

import org.json.JSONArray
import org.json.JSONObject

class Invoke(val args: JSObject) {
    var resolved: JSObject? = null
        private set
    var rejected: String? = null
        private set

    /** A new instance of an @InvokeArg class, each argument handed to its setter. */
    fun <T> parseArgs(type: Class<T>): T {
        val target = type.getDeclaredConstructor().newInstance()
        for (key in args.keys()) {
            val setter = type.methods.firstOrNull {
                it.name == "set" + key.replaceFirstChar(Char::uppercaseChar) && it.parameterCount == 1
            } ?: continue
            val value = args.get(key)
            setter.invoke(target, when {
                value == JSONObject.NULL -> null
                setter.parameterTypes[0] == Array<String>::class.java ->
                    (value as JSONArray).let { array -> Array(array.length()) { array.getString(it) } }
                else -> args.getString(key)
            })
        }
        return target
    }

    fun resolve(data: JSObject?) {
        resolved = data
    }

    fun reject(message: String) {
        rejected = message
    }
}
