/*
 * A post-import step that locks the imported server when the instance's additional metadata marks
 * it as locked. It passes the lock reason along only when one is present. The step runs only after
 * shouldApply returned true, which guarantees apply sees non-null additional metadata.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.openstack.strategy.importer;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.server.InstanceServerAdditionalMetadata;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.server.ServerResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.metadata.read.DetailedInstanceMetadata;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.OpenstackConnectorProvider;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ApplyLockStep implements InstancePostImportStep {

  private static final Logger log = LoggerFactory.getLogger(ApplyLockStep.class);

  private final OpenstackConnectorProvider connector;

  @Override
  public boolean shouldApply(DetailedInstanceMetadata metadata) {
    InstanceServerAdditionalMetadata additionalMetadata = metadata.getAdditionalMetadata();
    // Boolean.TRUE.equals treats a null locked flag like false, so only an explicit true triggers
    // locking, with no unboxing NullPointerException.
    return additionalMetadata != null && Boolean.TRUE.equals(additionalMetadata.getLocked());
  }

  @Override
  public void apply(ServerResponse server, DetailedInstanceMetadata metadata) {
    InstanceServerAdditionalMetadata additionalMetadata = metadata.getAdditionalMetadata();
    String serverId = server.getExternalId();
    String lockedReason = additionalMetadata.getLockedReason();

    // A blank reason, e.g. null or "", falls through to the one-argument lock instead of sending
    // an empty reason.
    if (StringUtils.isNotBlank(lockedReason)) {
      log.debug("Locking server {} with reason '{}'", serverId, lockedReason);
      connector.server().lock(serverId, lockedReason);
    } else {
      log.debug("Locking server {}", serverId);
      connector.server().lock(serverId);
    }
  }

  public ApplyLockStep(OpenstackConnectorProvider connector) {
    this.connector = connector;
  }
}
