/*
 * Updates a cinder volume's description and key/value metadata from the saved volume metadata when
 * either one is present.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.openstack.strategy.importer.cinder;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.metadata.model.VolumeMetadata;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.OpenstackConnectorProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.http.core.VolumeUpdateParams;

import org.apache.commons.collections4.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.openstack4j.model.storage.block.Volume;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

class VolumeUpdateStep implements VolumePostImportStep {
    private static final Logger log = LoggerFactory.getLogger(VolumeUpdateStep.class);

    private final OpenstackConnectorProvider client;

    @Override
    public boolean shouldApply(VolumeMetadata metadata) {
        // Applies when the description has non-whitespace text or the metadata map has entries; a
        // null map counts as empty.
        return StringUtils.isNotBlank(metadata.getDescription())
                || MapUtils.isNotEmpty(metadata.getMetadata());
    }

    @Override
    public void apply(Volume volume, VolumeMetadata metadata) {
        log.debug("Updating volume {}", volume.getId());

        // Both fields are always passed, even when only one of them made the step apply.
        VolumeUpdateParams params = VolumeUpdateParams.builder()
                .description(metadata.getDescription())
                .metadata(metadata.getMetadata())
                .build();

        client.volume().update(volume.getId(), params);
    }

    public VolumeUpdateStep(OpenstackConnectorProvider client) {
        this.client = client;
    }

}
