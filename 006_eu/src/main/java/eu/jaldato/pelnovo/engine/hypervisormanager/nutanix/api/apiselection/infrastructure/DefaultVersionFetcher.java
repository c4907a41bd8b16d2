/*
 * Gets the cluster version string by asking the NutanixApi given to the constructor for its
 * cluster version info. An IOException from that call is logged as a warning, and an empty string
 * is returned in its place, so callers get no exception and must handle the empty result; any
 * other exception still propagates.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.apiselection.infrastructure;

import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.NutanixApi;

import java.io.IOException;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class DefaultVersionFetcher implements VersionFetcher {
    private static final Logger log = LogManager.getLogger(DefaultVersionFetcher.class);
    /**
     * Set once by the constructor; fetchVersion dereferences it on every call.
     */
    NutanixApi api;

    @Override
    public String fetchVersion() {
        try {
            return api.getClusterVersionInfo().getVersion();
        } catch (IOException e) {
            log.warn(String.format("Cannot fetch API version: %s. Skipping.", e.getMessage()));
        }

        return "";
    }

    public DefaultVersionFetcher(NutanixApi api) {
        this.api = api;
    }
}
