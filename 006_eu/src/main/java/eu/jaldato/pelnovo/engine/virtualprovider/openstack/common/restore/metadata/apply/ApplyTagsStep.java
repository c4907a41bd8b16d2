/*
 * Restores a server's saved tag list after import. shouldApply passes only when the additional
 * metadata holds at least one tag. apply then sends the whole list with the server's external id
 * in a single update call.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.metadata.apply;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackConnectorProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.server.InstanceServerAdditionalMetadata;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.server.ServerResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.metadata.read.DetailedInstanceMetadata;

import java.util.List;

import lombok.RequiredArgsConstructor;
import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@RequiredArgsConstructor
class ApplyTagsStep implements InstancePostImportStep {
    private static final Logger log = LoggerFactory.getLogger(ApplyTagsStep.class);
    private final OpenstackConnectorProvider connector;

    @Override
    public boolean shouldApply(DetailedInstanceMetadata metadata) {
        InstanceServerAdditionalMetadata additionalMetadata = metadata.getAdditionalMetadata();
        // CollectionUtils.isNotEmpty is false for a null or empty list, which also keeps
        // tags.size() in apply from running on null.
        return additionalMetadata != null && CollectionUtils.isNotEmpty(additionalMetadata.getTags());
    }

    @Override
    public void apply(ServerResponse server, DetailedInstanceMetadata metadata) {
        List<String> tags = metadata.getAdditionalMetadata().getTags();
        // Only the count is logged, not the tag values; a list of three tags logs 3.
        log.debug("Applying {} tags to server {}", tags.size(), server.getExternalId());
        connector.server().updateTags(server.getExternalId(), tags);
    }
}
