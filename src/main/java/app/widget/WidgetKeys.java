/*
 * Shared keys: two built by H1.f_2.d0 from fixed strings and written by NonceStateWriter, and
 * three x0.c_2 instances named action, payload and url.
 */
package app.widget;

public abstract class WidgetKeys {
    public static final o0.e_2 CONFIG_STATE_KEY = H1.f_2.d0("__widget_config_state__");
    public static final o0.e_2 NONCE_STATE_KEY = H1.f_2.d0("__widget_nonce_state__");
    public static final x0.c_2 ACTION_KEY = new x0.c_2("action");
    public static final x0.c_2 PAYLOAD_KEY = new x0.c_2("payload");
    public static final x0.c_2 URL_KEY = new x0.c_2("url");
}
