/*
 * Tracks transfer progress as a running byte count against a total size.
 */
package eu.jaldato.pelnovo.engine.backupprovider.networker.connector;

public interface IProgressMonitor {
    void updateByteCount(long chunkSize);
    long getBytesRead();
    long getTotalSize();
}
