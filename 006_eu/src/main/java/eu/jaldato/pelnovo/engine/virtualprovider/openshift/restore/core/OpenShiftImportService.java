/*
 * Restores an OpenShift application from backup in three fixed steps: metadata, then volumes, then
 * run settings. importFull hands the import command to the metadata and volume steps. The
 * RestoredApp produced by the metadata step feeds the run-settings step, so metadata must come
 * before run settings. The method returns the shared empty inventory, not anything built from the
 * restore. One factory builds all three services from a single ResourceClient; the other accepts
 * any use-case implementations.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.restore.core;

import eu.jaldato.pelnovo.engine.inventory.kernel.model.scope.InstanceScopedInventory;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ResourceClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.restore.core.RestoreMetadataService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.restore.core.RestoreRunSettingsService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.restore.usecase.RestoreMetadataCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.restore.usecase.RestoreMetadataUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.restore.usecase.RestoreRunSettingsCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.restore.usecase.RestoreRunSettingsUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.restore.usecase.RestoredApp;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.restore.usecase.OpenShiftImportCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.restore.usecase.OpenShiftImportUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.restore.core.RestoreVolumesService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.restore.usecase.RestoreVolumesCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.restore.usecase.RestoreVolumesUseCase;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class OpenShiftImportService implements OpenShiftImportUseCase {
  private static final Logger log = LogManager.getLogger(OpenShiftImportService.class);

  private final RestoreMetadataUseCase restoreMetadataUseCase;
  private final RestoreVolumesUseCase restoreVolumesUseCase;
  private final RestoreRunSettingsUseCase restoreRunSettingsUseCase;

  @Override
  public InstanceScopedInventory importFull(OpenShiftImportCommand command) {
    // The returned app is kept only so it can feed the run-settings step below.
    RestoredApp app = restoreMetadataUseCase.restore(RestoreMetadataCommand.of(command));
    // Volumes are restored after the metadata step and before run settings. An exception here
    // skips the run-settings step.
    restoreVolumesUseCase.restore(RestoreVolumesCommand.of(command));
    restoreRunSettingsUseCase.restore(RestoreRunSettingsCommand.of(app));
    // The result carries no inventory from this restore; callers get the same EMPTY constant each
    // time.
    return InstanceScopedInventory.EMPTY;
  }

  /**
   * Builds all three steps against the same ResourceClient, so they act on the same cluster
   * connection.
   */
  public static OpenShiftImportService of(ResourceClient client) {
    RestoreMetadataService restoreMetadataUseCase = RestoreMetadataService.of(client);
    RestoreVolumesService restoreVolumesUseCase = RestoreVolumesService.of(client);
    RestoreRunSettingsService restoreRunStrategyUseCase = RestoreRunSettingsService.of(client);
    return new OpenShiftImportService(
        restoreMetadataUseCase, restoreVolumesUseCase, restoreRunStrategyUseCase);
  }

  /**
   * Takes the steps ready-made, so any implementation of each use case can be plugged in.
   */
  public static OpenShiftImportService of(
      RestoreMetadataUseCase restoreMetadataUseCase,
      RestoreVolumesUseCase restoreVolumesUseCase,
      RestoreRunSettingsUseCase restoreRunSettingsUseCase) {
    return new OpenShiftImportService(
        restoreMetadataUseCase, restoreVolumesUseCase, restoreRunSettingsUseCase);
  }

  /**
   * Private, so instances come only from the two of() factories.
   */
  private OpenShiftImportService(
      RestoreMetadataUseCase restoreMetadataUseCase,
      RestoreVolumesUseCase restoreVolumesUseCase,
      RestoreRunSettingsUseCase restoreRunSettingsUseCase) {
    this.restoreMetadataUseCase = restoreMetadataUseCase;
    this.restoreVolumesUseCase = restoreVolumesUseCase;
    this.restoreRunSettingsUseCase = restoreRunSettingsUseCase;
  }
}
