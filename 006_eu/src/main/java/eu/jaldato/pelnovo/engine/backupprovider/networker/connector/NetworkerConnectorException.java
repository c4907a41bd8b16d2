/*
 * Checked exception that pairs a NetworkerConnectorError with an optional cause or extra text and
 * rebuilds its message from them on each getMessage call. No constructor sets both a cause and
 * extra text. The constructors are package-private, so only this package creates it.
 */
package eu.jaldato.pelnovo.engine.backupprovider.networker.connector;

public class NetworkerConnectorException extends Exception{

    private final NetworkerConnectorError error;
    
    private final Exception ex;

    private final String additionalMessage;
    
    NetworkerConnectorException(NetworkerConnectorError error) {
        this.error = error;
        this.ex =null;
        this.additionalMessage = null;
    }
    
    NetworkerConnectorException(NetworkerConnectorError error, String additionalMessage) {
        this.error = error;
        this.additionalMessage = additionalMessage;
        this.ex =null;
    }

    NetworkerConnectorException(Exception ex, NetworkerConnectorError error) {
        super(ex);
        this.error = error;
        this.ex = ex;
        this.additionalMessage = null;
    }

    public NetworkerConnectorError getError() {
        return error;
    }

    @Override
    public String getMessage() {
        // Builds the error's default text, a newline, then the cause's message (or its toString
        // when that message is null or empty), then the extra text. Example: CANNOT_RESTORE with
        // extra "x" gives "file can not be restored\nx".
        String result = error.getDefaultMessage() + "\n";
        if(ex != null) {
            if(ex.getMessage() != null && !ex.getMessage().isEmpty())
                result += ex.getMessage();
            else if(!ex.toString().isEmpty()) {
                result += ex.toString();
            }
        }
        if(additionalMessage != null)
            result += additionalMessage;
        return result;
    }
    
    
    
}
