/*
 * Runs a fixed list of post-import steps over an imported volume: first the description and
 * metadata update, then the image metadata step. Each step decides from the VolumeMetadata whether
 * it applies, and instances are built only through of.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.diskattachment.importflow.cinder.metadata;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackConnectorProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.metadata.model.VolumeMetadata;

import java.util.List;

import lombok.extern.slf4j.Slf4j;
import org.openstack4j.model.storage.block.Volume;

@Slf4j
public class VolumePostImportProcessor {

    private final List<VolumePostImportStep> steps;

    private VolumePostImportProcessor(OpenstackConnectorProvider client) {
        this.steps = List.of(
                new VolumeUpdateStep(client),
                new VolumeImageMetadataStep(client)
        );
    }

    public void process(Volume volume, VolumeMetadata metadata) {
        steps.stream()
                .filter(step -> step.shouldApply(metadata))
                .forEach(step -> {
                    try {
                        step.apply(volume, metadata);
                    } catch (Exception ex) {
                        // A failing step is logged and skipped, so the image metadata step still
                        // runs after the update step throws, and no Exception from a step reaches
                        // the caller.
                        log.error("Volume step {} failed for volume {}", step.getClass().getSimpleName(), volume.getId(), ex);
                    }
                });
    }

    public static VolumePostImportProcessor of(OpenstackConnectorProvider client) {
        return new VolumePostImportProcessor(client);
    }
}
