/*
 * Checked exception for file-system connector failures that pairs a FileSystemConnectorError with
 * an optional cause.
 */
package eu.jaldato.pelnovo.engine.backupprovider.filesystem.connector;

public class FileSystemConnectorException extends Exception {

    private final FileSystemConnectorError error;
    private final Exception ex;

    public FileSystemConnectorException(FileSystemConnectorError error) {
        this.error = error;
        this.ex = null;
    }

    public FileSystemConnectorException(Exception ex, FileSystemConnectorError error) {
        super(ex);
        this.error = error;
        this.ex = ex;
    }

    public FileSystemConnectorError getError() {
        return error;
    }

    /**
     * Starts from the error's default message and appends the cause's message, or the cause's
     * toString when that message is null or empty. For example, CANNOT_MOVE with a cause message
     * of "disk full" yields "File cannot be moved: disk full".
     */
    @Override
    public String getMessage() {
        String result = error.getDefaultMessage();
        if (ex != null) {
            if (ex.getMessage() != null && !ex.getMessage().isEmpty()) {
                result += ": " + ex.getMessage();
            } else if (!ex.toString().isEmpty()) {
                result += ": " + ex.toString();
            }
        }
        return result;
    }

}
