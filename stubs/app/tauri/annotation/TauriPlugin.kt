// Stand-in for Tauri's @TauriPlugin: marks the class the Tauri runtime loads as a plugin.
package app.tauri.annotation

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class TauriPlugin
