/*
 * Chooses which full-export implementation to build from the CEPH_MODULARIZATION feature toggle,
 * read from the registry's toggle client on every create call.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.full.legacy;

import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import featuretoggle.FeatureToggleDefinitions;

import lombok.extern.log4j.Log4j2;

@Log4j2
public class CephExportFullFactory {

    public static CephExportFull create(final CephExportFullConfig config) {
        final ToggleClient toggleClient = Registry.featureToggleClient();
        // When enabled, NewCephExportFull is built, which also runs Ceph environment setup during
        // construction; otherwise LegacyCephExportFull is returned.
        if(toggleClient.isEnabled(FeatureToggleDefinitions.CEPH_MODULARIZATION)) {
            log.info("Ceph export full modularization is enabled");
            return NewCephExportFull.of(config);
        }
        return LegacyCephExportFull.of(config);
    }

}
