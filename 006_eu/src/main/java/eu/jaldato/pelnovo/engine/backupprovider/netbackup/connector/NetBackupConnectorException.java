/*
 * Checked exception that pairs a NetBackupConnectorError kind with either a wrapped cause or an
 * extra text, never both. getMessage builds its text from those parts instead of using the
 * superclass message.
 */
package eu.jaldato.pelnovo.engine.backupprovider.netbackup.connector;

public class NetBackupConnectorException extends Exception {

    private static final long serialVersionUID = -662716023645554503L;

    private final NetBackupConnectorError error;

    private final Exception ex;

    private final String additionalMessage;

    NetBackupConnectorException(NetBackupConnectorError error, String additionalMessage) {
        this.error = error;
        this.ex = null;
        this.additionalMessage = additionalMessage;
    }

    NetBackupConnectorException(Exception ex, NetBackupConnectorError error) {
        super(ex);
        this.error = error;
        this.ex = ex;
        this.additionalMessage = null;
    }

    public NetBackupConnectorError getError() {
        return error;
    }

    @Override
    public String getMessage() {
        String result = "";
        if ( ex != null ) {
            if ( ex.getMessage() != null && !ex.getMessage().isEmpty() ) {
                result += ": " + ex.getMessage();
            }
            else if ( !ex.toString().isEmpty() ) {
                result += ": " + ex.toString();
            }
            else {
                result = error.getDefaultMessage();
            }
        }
        if ( additionalMessage != null ) {
            result += ": " + additionalMessage;
        }
        return result;
    }

}
