/*
 * Restores a server's saved description after import by sending it through the connector's server
 * API. The processor first asks shouldApply, and only when that returns true does it call apply,
 * which reads the same additional metadata again and passes the description with the server's
 * external id.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.metadata.apply;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackConnectorProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.server.InstanceServerAdditionalMetadata;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.server.ServerResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.metadata.read.DetailedInstanceMetadata;

import lombok.RequiredArgsConstructor;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@RequiredArgsConstructor
class ApplyDescriptionStep implements InstancePostImportStep {

    private static final Logger log = LoggerFactory.getLogger(ApplyDescriptionStep.class);

    private final OpenstackConnectorProvider connector;

    @Override
    public boolean shouldApply(DetailedInstanceMetadata metadata) {
        InstanceServerAdditionalMetadata additionalMetadata = metadata.getAdditionalMetadata();
        // A null, empty or whitespace-only description such as "  " makes the step skip, so no
        // update call is made.
        return additionalMetadata != null && StringUtils.isNotBlank(additionalMetadata.getDescription());
    }

    @Override
    public void apply(ServerResponse server, DetailedInstanceMetadata metadata) {
        // No null check here: apply depends on shouldApply having returned true for this metadata.
        String description = metadata.getAdditionalMetadata().getDescription();
        log.debug("Updating description for server {}: {}", server.getExternalId(), description);
        connector.server().updateDescription(server.getExternalId(), description);
    }
}
