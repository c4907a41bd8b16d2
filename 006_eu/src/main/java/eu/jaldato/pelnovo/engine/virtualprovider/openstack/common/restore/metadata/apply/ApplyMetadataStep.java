/*
 * Writes a server's saved key-value metadata back through the connector after import. shouldApply
 * lets the step run only when the additional metadata exists and its map holds at least one entry.
 * apply then logs the map and passes it, with the server's external id, to the update call.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.metadata.apply;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackConnectorProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.server.InstanceServerAdditionalMetadata;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.server.ServerResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.metadata.read.DetailedInstanceMetadata;

import java.util.Map;

import lombok.RequiredArgsConstructor;
import org.apache.commons.collections4.MapUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@RequiredArgsConstructor
class ApplyMetadataStep implements InstancePostImportStep {

    private static final Logger log = LoggerFactory.getLogger(ApplyMetadataStep.class);

    private final OpenstackConnectorProvider connector;

    @Override
    public boolean shouldApply(DetailedInstanceMetadata metadata) {
        InstanceServerAdditionalMetadata additionalMetadata = metadata.getAdditionalMetadata();
        // MapUtils.isNotEmpty is false for both a null map and an empty map, so neither reaches
        // apply.
        return additionalMetadata != null && MapUtils.isNotEmpty(additionalMetadata.getMetadata());
    }

    @Override
    public void apply(ServerResponse server, DetailedInstanceMetadata metadata) {
        // Read without null checks, relying on the gate in shouldApply.
        Map<String, String> metadataMap = metadata.getAdditionalMetadata().getMetadata();
        log.debug("Updating metadata for server {}: {}", server.getExternalId(), metadataMap);
        connector.server().updateMetadata(server.getExternalId(), metadata.getAdditionalMetadata().getMetadata());
    }
}
