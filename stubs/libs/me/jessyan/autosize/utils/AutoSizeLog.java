// Stand-in for AndroidAutoSize's me.jessyan.autosize.utils.AutoSizeLog: its debug logging is never switched on.
package me.jessyan.autosize.utils;

public final class AutoSizeLog {
    public static boolean isDebug() {
        return false;
    }
}
