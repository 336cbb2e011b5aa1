package app.recorder.error;

/**
 * A recording or processing failure reported to the listeners.
 */
public class AppException extends Exception {
}
