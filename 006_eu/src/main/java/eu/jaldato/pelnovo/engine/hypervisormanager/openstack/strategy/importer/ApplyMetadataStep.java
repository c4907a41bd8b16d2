/*
 * A post-import step that writes the key/value metadata map from the instance's additional
 * metadata onto the imported server through the OpenStack connector. It runs only when shouldApply
 * reports a non-empty map, so apply can use the map directly without guarding against null.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.openstack.strategy.importer;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.server.InstanceServerAdditionalMetadata;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.server.ServerResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.metadata.read.DetailedInstanceMetadata;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.OpenstackConnectorProvider;

import java.util.Map;

import org.apache.commons.collections4.MapUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ApplyMetadataStep implements InstancePostImportStep {

  private static final Logger log = LoggerFactory.getLogger(ApplyMetadataStep.class);

  private final OpenstackConnectorProvider connector;

  @Override
  public boolean shouldApply(DetailedInstanceMetadata metadata) {
    InstanceServerAdditionalMetadata additionalMetadata = metadata.getAdditionalMetadata();
    // MapUtils.isNotEmpty is false for both a null map and an empty map, so neither leads to an
    // update call.
    return additionalMetadata != null && MapUtils.isNotEmpty(additionalMetadata.getMetadata());
  }

  @Override
  public void apply(ServerResponse server, DetailedInstanceMetadata metadata) {
    Map<String, String> metadataMap = metadata.getAdditionalMetadata().getMetadata();
    log.debug("Updating metadata for server {}: {}", server.getExternalId(), metadataMap);

    // The whole map is sent in one updateMetadata call keyed by the server's external id, rather
    // than one call per entry.
    connector.server().updateMetadata(server.getExternalId(), metadata.getAdditionalMetadata().getMetadata());
  }

  public ApplyMetadataStep(OpenstackConnectorProvider connector) {
    this.connector = connector;
  }
}
