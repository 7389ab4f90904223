/*
 * Maps each java.net.Proxy.Type ordinal to a small case number that a switch statement can use.
 */
package unnamed;

import java.net.Proxy;

public abstract class ProxyTypeSwitchMap {
    public static final int[] $SwitchMap$java$net$Proxy$Type;

    static {
        // The array is sized from values(), so any ordinal indexes it safely. Types with no entry,
        // such as SOCKS, stay 0.
        int[] map = new int[Proxy.Type.values().length];
        // Each entry is guarded separately, so a constant missing at runtime skips only its own
        // slot.
        try {
            map[Proxy.Type.DIRECT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[Proxy.Type.HTTP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$java$net$Proxy$Type = map;
    }
}
