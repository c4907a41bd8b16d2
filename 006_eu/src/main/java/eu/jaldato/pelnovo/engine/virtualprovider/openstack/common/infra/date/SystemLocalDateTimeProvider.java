/*
 * Reads the time from System.currentTimeMillis, giving the real wall clock in epoch milliseconds.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.date;

public class SystemLocalDateTimeProvider implements LocalDateTimeProvider {
    @Override
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
