// Stand-in for Tauri's @InvokeArg: marks a class that Invoke.parseArgs fills from a command's arguments.
package app.tauri.annotation

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class InvokeArg
