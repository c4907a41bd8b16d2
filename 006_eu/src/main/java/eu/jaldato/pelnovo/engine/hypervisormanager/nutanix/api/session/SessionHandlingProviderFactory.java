/*
 * Supplies SessionHandlingProvider instances; the legacy factory builds a new one each time.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.session;

public interface SessionHandlingProviderFactory {
    SessionHandlingProvider create();
}
