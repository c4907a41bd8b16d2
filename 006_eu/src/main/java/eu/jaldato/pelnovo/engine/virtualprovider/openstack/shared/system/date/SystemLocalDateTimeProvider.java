/*
 * Gives the real wall-clock time by delegating to System.currentTimeMillis.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.system.date;

public class SystemLocalDateTimeProvider implements LocalDateTimeProvider {

    @Override
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }

}
