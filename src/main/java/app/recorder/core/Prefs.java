package app.recorder.core;

/**
 * The recorder's settings, as held by the controller.
 */
public interface Prefs {
}
