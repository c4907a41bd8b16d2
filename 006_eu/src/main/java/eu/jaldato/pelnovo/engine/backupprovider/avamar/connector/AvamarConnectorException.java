/*
 * Unchecked exception pairing an AvamarConnectorError with an optional cause; its message is the
 * error's default text, followed by ": " and the cause's message, or by the cause's toString when
 * that message is null or empty.
 */
package eu.jaldato.pelnovo.engine.backupprovider.avamar.connector;

public class AvamarConnectorException extends RuntimeException {
    private final AvamarConnectorError error;
    private final Exception ex;

    public AvamarConnectorException(AvamarConnectorError error) {
        this.error = error;
        this.ex = null;
    }

    public AvamarConnectorException(Exception ex, AvamarConnectorError error) {
        super(ex);
        this.ex = ex;
        this.error = error;
    }

    @Override
    public String getMessage() {
        // For example, BACKUP_FAILED with a cause whose message is "timeout" yields "Backup
        // failed: timeout".
        String result = error.getDefaultMessage();
        if(ex != null) {
            if (ex.getMessage() != null && !ex.getMessage().isEmpty())
                result += ": " + ex.getMessage();
            else if (!ex.toString().isEmpty())
                result += ": " + ex.toString();
        }
        return result;
    }
}
