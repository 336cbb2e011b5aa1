package app.recorder.error;

/**
 * A stopped recording could not be stored.
 */
public class RecordProcessingException extends AppException {
}
