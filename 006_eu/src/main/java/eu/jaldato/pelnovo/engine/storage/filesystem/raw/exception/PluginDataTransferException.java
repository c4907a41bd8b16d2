/*
 * Unchecked exception created from a message, with or without the cause that triggered it.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.raw.exception;

public class PluginDataTransferException extends RuntimeException {
    public PluginDataTransferException(String message) {
        super(message);
    }

    public PluginDataTransferException(String message, Throwable e) {
        super(message, e);
    }

}
