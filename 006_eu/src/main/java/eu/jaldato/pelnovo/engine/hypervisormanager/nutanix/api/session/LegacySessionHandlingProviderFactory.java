/*
 * Creates a new LegacySessionHandlingProvider on every call, exposed through the
 * SessionHandlingProviderFactory interface.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.session;

public class LegacySessionHandlingProviderFactory implements SessionHandlingProviderFactory {
    @Override
    public SessionHandlingProvider create() {
        return new LegacySessionHandlingProvider();
    }
}
