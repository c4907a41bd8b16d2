/*
 * Runs the post-import steps on a cinder volume: first the description and metadata update, then
 * the image metadata. Each step runs only if it applies, and a failed step is logged without
 * stopping the ones after it.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.openstack.strategy.importer.cinder;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.metadata.model.VolumeMetadata;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.OpenstackConnectorProvider;

import java.util.List;

import org.openstack4j.model.storage.block.Volume;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

class VolumePostImportProcessor {
    private static final Logger log = LoggerFactory.getLogger(VolumePostImportProcessor.class);

    private final List<VolumePostImportStep> steps;

    public VolumePostImportProcessor(OpenstackConnectorProvider client) {
        // The list order is the order in which the steps run.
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
                        log.error("Volume step {} failed for volume {}",
                                step.getClass().getSimpleName(), volume.getId(), ex);
                    }
                });
    }
}
