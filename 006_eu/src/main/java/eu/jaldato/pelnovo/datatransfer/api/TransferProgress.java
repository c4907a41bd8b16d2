/*
 * Exposes a progress value and an update callback, and can be closed.
 */
package eu.jaldato.pelnovo.datatransfer.api;

public interface TransferProgress extends AutoCloseable {

    double get();

    void registerCallBackOnProgressUpdated(Runnable callBackOnProgressUpdated);
}
