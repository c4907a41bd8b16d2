/*
 * Supplies the current time in epoch milliseconds so callers can substitute the clock.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.date;

public interface LocalDateTimeProvider {
    
    long currentTimeMillis();
}
