// Stand-in for Tauri's @Command: marks a plugin method that JavaScript invokes by name.
package app.tauri.annotation

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Command
