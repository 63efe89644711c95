// Stand-in for Tauri's JSObject: the JSON object passed between a plugin and JavaScript.
package app.tauri.plugin

import org.json.JSONObject

class JSObject : JSONObject {
    constructor() : super()
    constructor(json: String) : super(json)
}
