/*
 * Holds process-wide mutable statics: a splash ad slot name, its position id and a shared map of
 * flags.
 */
package app.ui.state;

import java.util.HashMap;

public class AppSettings {
    public static String splashAdSlot = "ksSplash";
    public static long splashPosId = 7411000150L;
    public static HashMap<String, Boolean> pendingFlags = new HashMap<>();
}
