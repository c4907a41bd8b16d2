/*
 * Picks the TLS protocol name by reading a feature toggle from the registry's feature toggle
 * client. When the toggle is enabled it returns TLSv1.3, otherwise TLSv1.2. Instances hold no
 * state, so create and createTest build identical objects.
 */
package eu.jaldato.pelnovo.engine.kernel.certificate.tlsversionsupport;

import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.featuretoggle.client.core.EnableDisableFeatureToggleResult;

import featuretoggle.FeatureToggleDefinitions;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class NewestTLSVersionSupportProviderRouter {

    private static final Logger log = LogManager.getLogger(NewestTLSVersionSupportProviderRouter.class);

    public static final String TLS_VERSION_1_2 = "TLSv1.2";
    public static final String TLS_VERSION_1_3 = "TLSv1.3";

    private NewestTLSVersionSupportProviderRouter() {
    }

    public static NewestTLSVersionSupportProviderRouter create() {
        return new NewestTLSVersionSupportProviderRouter();
    }

    public static NewestTLSVersionSupportProviderRouter createTest() {
        return new NewestTLSVersionSupportProviderRouter();
    }

    /**
     * The toggle is read again on every call and not cached, so a change to it takes effect on the
     * next call. The debug line for the enabled case names both versions, but only the 1.3 string
     * is returned.
     */
    public String getSupportedTLSVersion() {
        EnableDisableFeatureToggleResult featureToggle =
                Registry.featureToggleClient().get(FeatureToggleDefinitions.NEWEST_TLS_VERSION_SUPPORT);

        if (featureToggle.isEnabled()) {
            log.debug("Support for {} and {} is enabled", TLS_VERSION_1_2, TLS_VERSION_1_3);
            return TLS_VERSION_1_3;
        } else {
            log.debug("Support for {} is enabled", TLS_VERSION_1_2);
            return TLS_VERSION_1_2;
        }
    }
}
