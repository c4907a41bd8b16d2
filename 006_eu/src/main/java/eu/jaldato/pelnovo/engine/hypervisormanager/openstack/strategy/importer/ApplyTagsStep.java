/*
 * A post-import step that applies the tag list from the instance's additional metadata to the
 * imported server through the OpenStack connector. shouldApply filters out an absent or empty tag
 * list, so apply may call tags.size() without a null check.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.openstack.strategy.importer;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.server.InstanceServerAdditionalMetadata;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.server.ServerResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.metadata.read.DetailedInstanceMetadata;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.OpenstackConnectorProvider;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ApplyTagsStep implements InstancePostImportStep {

  private static final Logger log = LoggerFactory.getLogger(ApplyTagsStep.class);

  private final OpenstackConnectorProvider connector;

  @Override
  public boolean shouldApply(DetailedInstanceMetadata metadata) {
    InstanceServerAdditionalMetadata additionalMetadata = metadata.getAdditionalMetadata();
    // CollectionUtils.isNotEmpty rejects both a null list and an empty one.
    return additionalMetadata != null && CollectionUtils.isNotEmpty(additionalMetadata.getTags());
  }

  @Override
  public void apply(ServerResponse server, DetailedInstanceMetadata metadata) {
    List<String> tags = metadata.getAdditionalMetadata().getTags();
    log.debug("Applying {} tags to server {}", tags.size(), server.getExternalId());

    // All tags go in a single updateTags call for the server's external id; only the tag count was
    // logged, not the values.
    connector.server().updateTags(server.getExternalId(), tags);
  }

  public ApplyTagsStep(OpenstackConnectorProvider connector) {
    this.connector = connector;
  }
}
