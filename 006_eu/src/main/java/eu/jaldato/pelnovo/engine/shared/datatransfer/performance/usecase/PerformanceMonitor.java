/*
 * Contract notified with the count of bytes moved in each transfer step.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.performance.usecase;

public interface PerformanceMonitor {
    void onBytesTransferred(long bytes);
}
