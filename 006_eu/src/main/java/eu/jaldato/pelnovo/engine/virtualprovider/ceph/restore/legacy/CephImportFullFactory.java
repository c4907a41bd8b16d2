/*
 * Picks the Ceph full-import implementation. The feature toggle is read from the registry on every
 * create call. When it is enabled the new implementation is returned, and otherwise the legacy
 * one.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.restore.legacy;

import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import featuretoggle.FeatureToggleDefinitions;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class CephImportFullFactory {
    private static final Logger log = LogManager.getLogger(CephImportFullFactory.class);

    public static CephImportFull create(CephImportFullConfig config) {
        ToggleClient toggleClient = Registry.featureToggleClient();
        if (toggleClient.isEnabled(FeatureToggleDefinitions.CEPH_MODULARIZATION)) {
            log.info("Ceph import full modularization is enabled");
            return NewCephImportFull.of(config);
        }
        return LegacyCephImportFull.of(config);
    }
}
