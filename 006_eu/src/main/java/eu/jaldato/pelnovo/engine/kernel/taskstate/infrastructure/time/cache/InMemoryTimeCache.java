/*
 * Keeps one millisecond value in a field; getMillis returns the last value set, zero before any.
 */
package eu.jaldato.pelnovo.engine.kernel.taskstate.infrastructure.time.cache;

public class InMemoryTimeCache implements TimeCache {

    private long timeValueInMillis;

    @Override
    public long getMillis() {
        return timeValueInMillis;
    }

    @Override
    public void setMillis(long millis) {
        timeValueInMillis = millis;
    }
}
