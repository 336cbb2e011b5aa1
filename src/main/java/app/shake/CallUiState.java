package app.shake;

/**
 * Process-wide flag. ShakeDetector launches no call screen while it is true.
 */
public class CallUiState {
    /**
     * Flag to indicate if the shake call is being displayed.
     */
    public static boolean shakeActive = false;
}
