/*
 * A post-import step that copies the description from an instance's additional metadata onto the
 * imported server through the OpenStack connector. The processor calls apply only for steps whose
 * shouldApply returned true. So apply can read the additional metadata and its description without
 * null checks of its own.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.openstack.strategy.importer;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.server.InstanceServerAdditionalMetadata;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.server.ServerResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.metadata.read.DetailedInstanceMetadata;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.OpenstackConnectorProvider;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ApplyDescriptionStep implements InstancePostImportStep {

  private static final Logger log = LoggerFactory.getLogger(ApplyDescriptionStep.class);

  private final OpenstackConnectorProvider connector;

  @Override
  public boolean shouldApply(DetailedInstanceMetadata metadata) {
    InstanceServerAdditionalMetadata additionalMetadata = metadata.getAdditionalMetadata();
    // A null additional metadata object, or a description that is null, empty or only whitespace
    // such as "  ", skips the step entirely.
    return additionalMetadata != null && StringUtils.isNotBlank(additionalMetadata.getDescription());
  }

  @Override
  public void apply(ServerResponse server, DetailedInstanceMetadata metadata) {
    String description = metadata.getAdditionalMetadata().getDescription();
    log.debug("Updating description for server {}: {}", server.getExternalId(), description);

    // The server is addressed by its external id, and the description is sent as read, without
    // trimming.
    connector.server().updateDescription(server.getExternalId(), description);
  }

  public ApplyDescriptionStep(OpenstackConnectorProvider connector) {
    this.connector = connector;
  }
}
