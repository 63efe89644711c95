// Stand-in for Glance's ActionParameters: the values a clickable hands to its ActionCallback.
package x0

class ActionParams(val values: Map<c_2, Any?>)
