/*
 * Decides which kinds of additional metadata (instance, disk, port) a restore applies: all three
 * are off when the OPENSTACK_ADDITIONAL_METADATA toggle is disabled, otherwise each is copied from
 * the restore settings.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.metadata.policy;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.model.OpenstackRestoreMetadataSettings;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import featuretoggle.FeatureToggleDefinitions;

import lombok.Builder;

@Builder
public record AdditionalMetadataPolicy(boolean instanceMetadata, boolean diskMetadata, boolean portMetadata) {

    public static AdditionalMetadataPolicy disabled() {
        return new AdditionalMetadataPolicy(false, false, false);
    }

    public static AdditionalMetadataPolicy resolve(
            OpenstackRestoreMetadataSettings settings,
            ToggleClient toggleClient
    ) {
        // The toggle is checked before the settings are read, so with it off the settings object
        // is never touched and all three flags come back false.
        if (!toggleClient.isEnabled(FeatureToggleDefinitions.OPENSTACK_ADDITIONAL_METADATA)) {
            return disabled();
        }

        return new AdditionalMetadataPolicy(
                settings.instanceMetadata(),
                settings.disksMetadata(),
                settings.portMetadata()
        );
    }
}
