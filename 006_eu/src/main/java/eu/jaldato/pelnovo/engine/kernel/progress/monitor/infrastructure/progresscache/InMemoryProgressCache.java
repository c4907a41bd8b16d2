/*
 * Keeps one transferred-byte total in memory. The setter replaces the stored value instead of
 * adding to it, and a new instance reports zero until it is set.
 */
package eu.jaldato.pelnovo.engine.kernel.progress.monitor.infrastructure.progresscache;

public class InMemoryProgressCache implements ProgressCache {

    private long totalTransferred = 0;

    @Override
    public void setTotalTransferred(long totalTransferredBytes) {
        totalTransferred = totalTransferredBytes;
    }

    @Override
    public long getTotalTransferred() {
        return totalTransferred;
    }

}
