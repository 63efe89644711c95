package plugin

/** The type the plugin's companion object has when Java code reads WidgetBridgePlugin.Companion. */
abstract class WidgetBridgeCompanion
