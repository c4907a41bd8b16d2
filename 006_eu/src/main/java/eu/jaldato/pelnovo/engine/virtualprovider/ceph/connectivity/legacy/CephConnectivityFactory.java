/*
 * Picks the connectivity implementation from a feature toggle each time create is called.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.connectivity.legacy;

import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import featuretoggle.FeatureToggleDefinitions;

import lombok.extern.log4j.Log4j2;

@Log4j2
public class CephConnectivityFactory {

    public static CephConnectivity create(CephConnectivityConfig config) {
        ToggleClient toggleClient = Registry.featureToggleClient();
        // The toggle is read on every call, so a change takes effect for the next connectivity
        // object created. When the toggle is off, the legacy variant is returned without logging.
        if (toggleClient.isEnabled(FeatureToggleDefinitions.CEPH_MODULARIZATION)) {
            log.info("Ceph connectivity modularization is enabled");
            return NewCephConnectivity.of(config);
        }
        return LegacyCephConnectivity.of(config);
    }
}
