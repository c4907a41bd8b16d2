/*
 * Contract for storing one transferred-byte total and reading it back.
 */
package eu.jaldato.pelnovo.engine.kernel.progress.monitor.infrastructure.progresscache;

public interface ProgressCache {

    void setTotalTransferred(long totalTransferredBytes);

    long getTotalTransferred();

}
