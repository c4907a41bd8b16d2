package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.client;

import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.usecase.NutanixClient;

/**
 * Provides a cluster-scoped {@link NutanixClient}.
 */
@FunctionalInterface
public interface NutanixClusterClientProvider {

    /**
     * Returns a cluster-scoped client.
     *
     * @return NutanixClient instance bound to the cluster
     */
    NutanixClient getClient();

    /**
     * Invalidates any cached authentication state (e.g., JWT token), so that
     * fresh credentials are obtained on the next {@link #getClient()} call.
     *
     * <p>This is a no-op by default. Override in implementations that cache authentication state.</p>
     */
    default void invalidate() {
        // No-op by default
    }
}
