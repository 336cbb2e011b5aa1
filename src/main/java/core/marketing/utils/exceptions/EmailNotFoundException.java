package core.marketing.utils.exceptions;

/**
 * Thrown when the publishing account has no contact address.
 */
public class EmailNotFoundException extends RuntimeException {
    /**
     * Unchecked, so callers need not declare it.
     */
    public EmailNotFoundException(String message) {
        super(message);
    }
}
