/*
 * Extends RuntimeException directly, so a catch for PluginDataTransferException does not catch it;
 * takes a message and an optional cause.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.raw.exception;

public class PluginDataTransferNoSpaceLeftException extends RuntimeException {
    public PluginDataTransferNoSpaceLeftException(String message) {
        super(message);
    }

    public PluginDataTransferNoSpaceLeftException(String message, Throwable e) {
        super(message, e);
    }

}
