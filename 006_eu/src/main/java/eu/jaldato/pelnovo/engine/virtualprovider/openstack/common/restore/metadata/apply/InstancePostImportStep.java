/*
 * Contract for one post-import step: the processor calls apply only after shouldApply returns true
 * for the same metadata.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.metadata.apply;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.server.ServerResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.metadata.read.DetailedInstanceMetadata;

interface InstancePostImportStep {

    /**
     * Unless overridden, the step never runs.
     */
    default boolean shouldApply(DetailedInstanceMetadata metadata) {
        return false;
    }

    void apply(ServerResponse server, DetailedInstanceMetadata metadata);
}
