package eu.jaldato.pelnovo.engine.hypervisormanager.openstack.strategy.importer;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.server.ServerResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.metadata.read.DetailedInstanceMetadata;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.OpenstackConnectorProvider;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class InstancePostImportProcessor {

  private static final Logger log = LoggerFactory.getLogger(InstancePostImportProcessor.class);

  private final List<InstancePostImportStep> steps;

  public InstancePostImportProcessor(OpenstackConnectorProvider connector) {
    // Steps always run in this fixed order: tags, description, metadata, lock. List.of makes the
    // list immutable and rejects null elements.
    this.steps = List.of(new ApplyTagsStep(connector),
                    new ApplyDescriptionStep(connector),
                    new ApplyMetadataStep(connector),
                    new ApplyLockStep(connector));
  }

  /**
   * Each step decides on its own whether it applies. Because failures are caught per step, the
   * caller gets no signal that any step failed.
   */
  public void process(ServerResponse server, DetailedInstanceMetadata metadata) {
    steps.stream()
        .filter(step -> step.shouldApply(metadata))
        .forEach(step -> {
          try {
            step.apply(server, metadata);
          } catch (Exception ex) {
            // Best-effort: a failing step is only logged and the remaining steps still run
            log.error("Post-import step {} failed for server {}", step.getClass().getSimpleName(), server.getExternalId(), ex);
          }
        });
  }
}
