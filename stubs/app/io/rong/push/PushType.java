/*
 * Stand-in for RongCloud's IM SDK (io.rong.*), which no registry serves and whose service can't be
 * reached from here. PushType: the push channel a notification came through.
 */
package io.rong.push;

import java.util.Locale;

public enum PushType {
    RONG, XIAOMI, OPPO, VIVO, HUAWEI;

    public String getName() {
        return name().toLowerCase(Locale.ROOT);
    }
}
