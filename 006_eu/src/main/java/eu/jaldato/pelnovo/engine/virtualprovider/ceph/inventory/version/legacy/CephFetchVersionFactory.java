/*
 * Chooses the Ceph version fetcher when one is created, based on a feature toggle: the modular
 * fetcher when the toggle is on, otherwise the legacy fetcher.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.inventory.version.legacy;

import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import featuretoggle.FeatureToggleDefinitions;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class CephFetchVersionFactory {

    private static final Logger log = LogManager.getLogger(CephFetchVersionFactory.class);

    public static CephFetchVersion create(CephFetchVersionConfig config) {
        ToggleClient toggleClient = Registry.featureToggleClient();
        // The toggle is read on every create call, so a change applies to fetchers created
        // afterwards, while existing instances keep their implementation.
        if (toggleClient.isEnabled(FeatureToggleDefinitions.CEPH_MODULARIZATION)) {
            log.info("Ceph inventory modularization is enabled");
            return NewCephFetchVersion.of(config);
        }
        return LegacyCephFetchVersion.of(config);
    }
}
