/*
 * Deletes a backup resource from a namespace if one exists, waits for it to disappear, and falls
 * back to a forced deletion if it is still present afterwards. remove checks existence first, so
 * an absent backup is left alone. removeBackup issues the normal delete and then polls through the
 * wait use case. A finally block re-checks existence, so the forced deletion runs whether the wait
 * returned or threw.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.restore.backup.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ResourceClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.restore.backup.infrastructure.ContainerPlatformApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.restore.backup.infrastructure.ContainerPlatformFabric8Client;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.restore.backup.usecase.RemoveBackupFromEnvironmentCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.restore.backup.usecase.RemoveBackupFromEnvironmentUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.resource.core.WaitForResourceService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.resource.usecase.WaitForResourceCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.resource.usecase.WaitForResourceUseCase;

import java.util.concurrent.TimeUnit;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class RemoveBackupFromEnvironmentService implements RemoveBackupFromEnvironmentUseCase {

  private static final Logger log = LogManager.getLogger(RemoveBackupFromEnvironmentService.class);

  private final ContainerPlatformApiClient containerPlatformApiClient;
  private final WaitForResourceUseCase waitForResourceUseCase;

  @Override
  public void remove(RemoveBackupFromEnvironmentCommand command) {
    // Checking first means calling remove on a backup that was never created, or calling it twice,
    // does nothing and never reaches the forced-delete path.
    if (containerPlatformApiClient.backupExists(command.getNamespace(), command.getBackupName())) {
      removeBackup(command.getNamespace(), command.getBackupName());
    }
  }

  private void removeBackup(String namespace, String name) {
    try {
      containerPlatformApiClient.deleteBackup(namespace, name);

      // The lambda is true once backupExists turns false, which is the condition the wait checks
      // for; the two durations are 30 minutes and 15 seconds expressed in milliseconds (1,800,000
      // and 15,000).
      WaitForResourceCommand waitCommand = WaitForResourceCommand.of(
          () -> !containerPlatformApiClient.backupExists(namespace, name),
          TimeUnit.MINUTES.toMillis(30),
          TimeUnit.SECONDS.toMillis(15),
          String.format("Waiting for OADP backup %s/%s to be removed", namespace, name)
      );
      waitForResourceUseCase.wait(waitCommand);
    } finally {
      // Runs after a normal return and after an exception from the delete or the wait, so a backup
      // left behind by a timeout or failed delete is still force-deleted. The original exception
      // keeps propagating unless the forced delete itself throws.
      if (containerPlatformApiClient.backupExists(namespace, name)) {
        log.warn("Could not remove backup {}/{}. Will remove by force", namespace, name);
        containerPlatformApiClient.deleteBackupForcefully(namespace, name);
      }
    }
  }

  /**
   * Wraps the given ResourceClient in a ContainerPlatformFabric8Client and pairs it with a new
   * WaitForResourceService.
   */
  public static RemoveBackupFromEnvironmentService of(ResourceClient client) {
    ContainerPlatformFabric8Client containerPlatformApiClient = ContainerPlatformFabric8Client.of(client);
    WaitForResourceService waitForResourceUseCase = WaitForResourceService.of();
    return new RemoveBackupFromEnvironmentService(containerPlatformApiClient, waitForResourceUseCase);
  }

  /**
   * Takes ready-made collaborators, so callers can supply their own ContainerPlatformApiClient
   * implementation.
   */
  public static RemoveBackupFromEnvironmentService of(
      ContainerPlatformApiClient containerPlatformApiClient,
      WaitForResourceService waitForResourceService) {
    return new RemoveBackupFromEnvironmentService(containerPlatformApiClient, waitForResourceService);
  }

  private RemoveBackupFromEnvironmentService(
      ContainerPlatformApiClient containerPlatformApiClient,
      WaitForResourceUseCase waitForResourceUseCase) {
    this.containerPlatformApiClient = containerPlatformApiClient;
    this.waitForResourceUseCase = waitForResourceUseCase;
  }
}
