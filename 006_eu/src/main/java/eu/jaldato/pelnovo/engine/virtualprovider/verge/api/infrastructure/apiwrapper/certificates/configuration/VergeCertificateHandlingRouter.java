/*
 * Picks which Verge certificate configuration to build from a feature toggle. The static factory
 * wires in the registry's toggle client and a class logger; each createByToggle call reads the
 * toggle again and returns a fresh new-style or legacy configuration, logging which one it chose.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.apiwrapper.certificates.configuration;

import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.apiwrapper.certificates.LegacyVergeCertConfiguration;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.apiwrapper.certificates.NewVergeCertConfiguration;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.apiwrapper.certificates.VergeCertConfiguration;
import eu.jaldato.pelnovo.featuretoggle.client.core.EnableDisableFeatureToggleResult;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import featuretoggle.FeatureToggleDefinitions;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class VergeCertificateHandlingRouter {
    private final Logger logger;
    private final ToggleClient toggleClient;

    /**
     * Private, so instances come only through create.
     */
    private VergeCertificateHandlingRouter(ToggleClient toggleClient, Logger logger) {
        this.logger = logger;
        this.toggleClient = toggleClient;
    }

    /**
     * Builds a new router on each call, taking the toggle client from the shared registry.
     */
    public static VergeCertificateHandlingRouter create() {
        ToggleClient propertiesManager = Registry.featureToggleClient();
        return new VergeCertificateHandlingRouter(propertiesManager, LogManager.getLogger(VergeCertificateHandlingRouter.class));
    }

    public VergeCertConfiguration createByToggle() {
        // The toggle is read here on every call, so a flipped toggle applies to the next
        // configuration without rebuilding the router.
        EnableDisableFeatureToggleResult featureToggle = toggleClient.get(FeatureToggleDefinitions.VERGE_CERTIFICATE_HANDLING);
        if (featureToggle.isEnabled()) {
            logger.info("Experimental Certificate Handling Configuration for Verge is created");
            return new NewVergeCertConfiguration();
        } else {
            logger.info("Legacy Certificate Handling Configuration for Verge is created");
            return new LegacyVergeCertConfiguration();
        }
    }
}
