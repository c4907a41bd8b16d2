/*
 * Exception that carries a FileSystemConnectorError and, optionally, the exception that caused it.
 * Both go to the FileSystemConnectorException superclass and are also kept here.
 */
package eu.jaldato.pelnovo.engine.backupprovider.synthetic.ddboost.connector;

import eu.jaldato.pelnovo.engine.backupprovider.filesystem.connector.FileSystemConnectorError;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.connector.FileSystemConnectorException;

public class DDBoostConnectorException extends FileSystemConnectorException {

    private final FileSystemConnectorError error;
    private final Exception ex;

    /**
     * Leaves ex null, so ex is set only through the two-argument constructor.
     */
    public DDBoostConnectorException(FileSystemConnectorError error) {
        super(error);
        this.error = error;
        this.ex = null;
    }

    public DDBoostConnectorException(Exception ex, FileSystemConnectorError error) {
        super(ex, error);
        this.error = error;
        this.ex = ex;
    }

}
