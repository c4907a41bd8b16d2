/*
 * Chooses the diagnose implementation from a feature toggle. The toggle is read again on each
 * createDiagnose call, so a change in the toggle affects only diagnoses created after it; a
 * disabled toggle gives the no-op logger, any other state gives the logger-backed one.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.diagnose;

import eu.jaldato.pelnovo.featuretoggle.client.core.EnableDisableFeatureToggleResult;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import featuretoggle.FeatureToggleDefinitions;

public class OpenstackDiagnoseRouter {

    private final ToggleClient toggleClient;

    public OpenstackDiagnoseRouter(ToggleClient toggleClient) {
        this.toggleClient = toggleClient;
    }

    /**
     * Uses the feature toggle client held by the registry.
     */
    public static OpenstackDiagnoseRouter create() {
        return new OpenstackDiagnoseRouter(Registry.featureToggleClient());
    }

    public OpenstackDiagnose createDiagnose() {
        EnableDisableFeatureToggleResult result = toggleClient.get(FeatureToggleDefinitions.OPENSTACK_DIAGNOSE_HELPER);
        if (result.isDisabled()) {
            return new DisabledDiagnose();
        } else {
            return LoggerDiagnose.createProd();
        }
    }
}
