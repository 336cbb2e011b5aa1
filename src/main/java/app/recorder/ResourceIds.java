/*
 * Holds two public four-element int arrays, colorIds and iconIds, as static constants.
 */
package app.recorder;

public final class ResourceIds {
    public static final int[] colorIds = {2130968745, 2130968746, 2130968747, 2130968748};
    public static final int[] iconIds = {2130968653, 2130968673, 2130968674, 2130968675};
}
