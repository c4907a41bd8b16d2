package eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.infrastructure.progressmonitor.ticker;

/**
 * Dummy implementation of {@link ProgressTicker} which does not perform any operations.
 */
public class DummyProgressTicker implements ProgressTicker {
    /**
     * Returned when there is no monitor or the speed is zero, so callers can tick unconditionally.
     */
    @Override public void tick(long nowNs, boolean finished) {
        // intentionally empty
    }

    @Override public void finish() {
        // nothing to flush
    }
}
