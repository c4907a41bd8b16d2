/*
 * Reads the current state of every OpenstackExportFeature from the feature toggle client and
 * returns it as ExportFeatures.
 */
package eu.jaldato.pelnovo.engine.integration.openstack;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.domain.ExportFeatures;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.domain.OpenstackExportFeature;
import eu.jaldato.pelnovo.featuretoggle.client.core.vo.FeatureId;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import featuretoggle.FeatureToggleDefinitions;

import java.util.EnumMap;
import java.util.Objects;

public final class OpenstackExportFeaturesReader {

    private OpenstackExportFeaturesReader() {
    }

    public static ExportFeatures read(ToggleClient toggleClient) {
        Objects.requireNonNull(toggleClient, "Toggle client is required");
        // EnumMap keeps the entries in the enum's declaration order.
        EnumMap<OpenstackExportFeature, Boolean> features = new EnumMap<>(OpenstackExportFeature.class);
        // Every enum constant gets an entry, so the map holds exactly one value per feature.
        for (OpenstackExportFeature feature : OpenstackExportFeature.values()) {
            // The switch expression has no default branch, so it must cover every constant. Adding
            // a constant to the enum without a case here stops compilation.
            FeatureId featureId = switch (feature) {
                case NEW_VOLUME_ATTACHER -> FeatureToggleDefinitions.OPENSTACK_NEW_VOLUME_ATTACHER;
                case NOVA_MICROVERSION_ORCHESTRATION_ROUTER ->
                        FeatureToggleDefinitions.OPENSTACK_NOVA_MICROVERSION_ORCHESTRATION_ROUTER;
                case UPDATE_MISSING_PROXYID_IN_EXPORT ->
                        FeatureToggleDefinitions.OPENSTACK_UPDATE_MISSING_PROXYID_IN_EXPORT;
                case AUTH_DOMAIN_AUTOSCAN -> FeatureToggleDefinitions.OPENSTACK_AUTH_DOMAIN_AUTOSCAN;
                case DIRECT_TRANSFER_TO_NETBACKUP -> FeatureToggleDefinitions.OPENSTACK_DIRECT_TRANSFER_TO_NETBACKUP;
            };
            // Each toggle is read once, at the time read() is called.
            features.put(feature, toggleClient.isEnabled(featureId));
        }
        return new ExportFeatures(features);
    }
}
