package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model.PortDetailsResponse;

/**
 * A single optional post-import enrichment step applied to a restored port.
 */
public interface PortPostImportStep {

    /**
     * Indicates whether this step should be applied for the given port.
     *
     * @param sourcePort details of the source port.
     * @return true if this step should be applied.
     */
    boolean shouldApply( PortDetailsResponse sourcePort);

    /**
     * Applies enrichment to the already-created port.
     *
     * @param portId     external ID of the restored port.
     * @param sourcePort details of the source port.
     */
    void apply(String portId, PortDetailsResponse sourcePort);
}
