/*
 * Holds one millisecond value in memory, which is zero until it is set; setMillis overwrites
 * whatever was stored before.
 */
package eu.jaldato.pelnovo.engine.kernel.progress.monitor.infrastructure.time.cache;

public class InMemoryTimeCache implements TimeCache {

    private long timeValueInMillis;

    @Override
    public long getMillis() {
        return timeValueInMillis;
    }

    @Override
    public void setMillis(long millis) {
        this.timeValueInMillis = millis;
    }

}
