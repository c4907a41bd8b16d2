/*
 * Updates an imported volume's description and key-value metadata in one call when either of them
 * is present.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.diskattachment.importflow.cinder.metadata;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackConnectorProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.core.VolumeUpdateParams;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.metadata.model.VolumeMetadata;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.apache.commons.collections4.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.openstack4j.model.storage.block.Volume;

@Slf4j
@RequiredArgsConstructor
class VolumeUpdateStep implements VolumePostImportStep {

    private final OpenstackConnectorProvider client;

    @Override
    public boolean shouldApply(VolumeMetadata metadata) {
        // Either condition is enough, so a blank description with non-empty metadata still
        // triggers the update.
        return StringUtils.isNotBlank(metadata.getDescription()) || MapUtils.isNotEmpty(metadata.getMetadata());
    }

    @Override
    public void apply(Volume volume, VolumeMetadata metadata) {
        log.debug("Updating volume {}", volume.getId());

        // Both fields are sent together even when only one of them passed shouldApply, so the
        // other may be blank, empty or null.
        VolumeUpdateParams params = VolumeUpdateParams.builder()
                .description(metadata.getDescription())
                .metadata(metadata.getMetadata())
                .build();

        client.volume().update(volume.getId(), params);
    }
}
