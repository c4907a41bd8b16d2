package eu.jaldato.pelnovo.engine.hypervisormanager.openstack.strategy.importer.cinder;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.metadata.model.VolumeMetadata;

import org.openstack4j.model.storage.block.Volume;

/**
 * One change to make to an imported volume.
 */
interface VolumePostImportStep {
    /**
     * Unless overridden, a step never applies, so the processor never runs it.
     */
    default boolean shouldApply(VolumeMetadata metadata) {
        return false;
    }

    void apply(Volume volume, VolumeMetadata metadata);
}
