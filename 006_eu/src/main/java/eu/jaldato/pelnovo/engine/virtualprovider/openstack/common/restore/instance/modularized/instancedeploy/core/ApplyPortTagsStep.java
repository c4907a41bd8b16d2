/*
 * Copies a source port's tag list onto an existing port with one tag update call. apply is meant
 * to run only after shouldApply returns true, because it calls size() on the list without a null
 * check.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackConnectorProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model.PortDetailsResponse;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ApplyPortTagsStep implements PortPostImportStep {

    private static final Logger log = LoggerFactory.getLogger(ApplyPortTagsStep.class);

    private final OpenstackConnectorProvider connector;

    @Override
    public boolean shouldApply(PortDetailsResponse sourcePort) {
        // A null or empty tag list gives false, so a gated apply never receives a null list.
        return sourcePort != null && CollectionUtils.isNotEmpty(sourcePort.getTags());
    }

    @Override
    public void apply(String portId, PortDetailsResponse sourcePort) {
        List<String> tags = sourcePort.getTags();

        log.debug("Applying {} tags to port {}", tags.size(), portId);
        // The whole list goes in one call rather than one call per tag.
        connector.port().updateTags(portId, tags);
    }

    public ApplyPortTagsStep(OpenstackConnectorProvider connector) {
        this.connector = connector;
    }
}
