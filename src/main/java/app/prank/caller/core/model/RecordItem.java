/*
 * Immutable value for one saved recording, as the records list shows and plays it.
 */
package app.prank.caller.core.model;

/**
 * One saved recording: duration in microseconds, created in milliseconds.
 */
public class RecordItem {
    public final long id;
    public final String name;
    public final String path;
    public final long duration;
    public final long created;
    /**
     * The array reference is kept exactly as passed, so its contents can still change.
     */
    public final int[] waveform;

    public RecordItem(long id, String name, String path, long duration, long created, int[] waveform) {
        this.id = id;
        this.name = name;
        this.path = path;
        this.duration = duration;
        this.created = created;
        this.waveform = waveform;
    }
}
