/*
 * Progress reporters receive repeated nanosecond-clock ticks, then one finish call.
 */
package eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.infrastructure.progressmonitor.ticker;

public interface ProgressTicker {
    void tick(long nowNs, boolean finished);
    void finish();
}
