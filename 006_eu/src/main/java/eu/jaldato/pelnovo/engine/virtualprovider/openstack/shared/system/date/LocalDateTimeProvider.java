/*
 * Puts the current time, in epoch milliseconds, behind a replaceable interface.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.system.date;

public interface LocalDateTimeProvider {

    long currentTimeMillis();

}
