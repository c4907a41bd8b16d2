/*
 * Re-locks a server after import when its saved metadata marks it locked. shouldApply gates the
 * step on the locked flag. apply then picks the connector's lock call with a reason or the one
 * without, depending on the saved reason.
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
class ApplyLockStep implements InstancePostImportStep {

    private static final Logger log = LoggerFactory.getLogger(ApplyLockStep.class);

    private final OpenstackConnectorProvider connector;

    @Override
    public boolean shouldApply(DetailedInstanceMetadata metadata) {
        InstanceServerAdditionalMetadata additionalMetadata = metadata.getAdditionalMetadata();
        // Boolean.TRUE.equals treats a null locked flag the same as false, so an unset flag never
        // locks the server.
        return additionalMetadata != null && Boolean.TRUE.equals(additionalMetadata.getLocked());
    }

    @Override
    public void apply(ServerResponse server, DetailedInstanceMetadata metadata) {
        InstanceServerAdditionalMetadata additionalMetadata = metadata.getAdditionalMetadata();
        String serverId = server.getExternalId();
        String lockedReason = additionalMetadata.getLockedReason();

        // A blank reason such as "" or "  " falls through to the plain lock call, so no empty
        // reason is sent.
        if (StringUtils.isNotBlank(lockedReason)) {
            log.debug("Locking server {} with reason '{}'", serverId, lockedReason);
            connector.server().lock(serverId, lockedReason);
        } else {
            log.debug("Locking server {}", serverId);
            connector.server().lock(serverId);
        }
    }
}
