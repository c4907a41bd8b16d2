/*
 * Contract for one post-import volume step: the processor first asks whether it applies and then
 * runs it.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.diskattachment.importflow.cinder.metadata;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.metadata.model.VolumeMetadata;

import org.openstack4j.model.storage.block.Volume;

interface VolumePostImportStep {
    /**
     * A step that does not override this is never run by the processor.
     */
    default boolean shouldApply(VolumeMetadata metadata) {
        return false;
    }

    void apply(Volume volume, VolumeMetadata metadata);
}
