/*
 * Contract for one post-import step: shouldApply decides from instance metadata whether apply
 * runs.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.openstack.strategy.importer;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.server.ServerResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.metadata.read.DetailedInstanceMetadata;

public interface InstancePostImportStep {
  /**
   * Defaults to false, so a step that does not override it is never applied.
   */
  default boolean shouldApply(DetailedInstanceMetadata metadata) { return false; }

  void apply(ServerResponse server, DetailedInstanceMetadata metadata);
}
