package eu.jaldato.pelnovo.engine.hypervisormanager.amazon.snapshotreverter.core;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.hypervisormanager.amazon.AmazonApiFactory;
import eu.jaldato.pelnovo.engine.hypervisormanager.amazon.api.awstagfacade.TagOrchestrator;
import eu.jaldato.pelnovo.engine.hypervisormanager.amazon.api.vminfofetcher.ApiVmInfoFetcher;
import eu.jaldato.pelnovo.engine.hypervisormanager.amazon.api.vminfofetcher.VmInfoFetcher;
import eu.jaldato.pelnovo.engine.hypervisormanager.amazon.model.timeoutpolicy.usecase.AWSTimeOutPolicy;
import eu.jaldato.pelnovo.engine.hypervisormanager.amazon.snapshotreverter.usecase.SnapshotReverter;
import eu.jaldato.pelnovo.engine.hypervisormanager.amazon.snapshotreverter.vmdisk.DefaultVirtualMachineDiskClient;
import eu.jaldato.pelnovo.engine.hypervisormanager.amazon.snapshotreverter.vmdisk.VirtualMachineDiskClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.task.observer.TaskCancellationObserver;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.task.observer.TaskObserver;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import software.amazon.awssdk.services.ec2.model.InstanceBlockDeviceMapping;
import software.amazon.awssdk.services.ec2.model.InstanceStateName;

/**
 * Revert variant that fixes the availability zone and terminates the original instance only after
 * the created instance passes a state check and a disk check.
 */
public class ZadaraSnapshotReverter extends DefaultSnapshotReverter {

  /**
   * Constructs a new instance of the ZadaraSnapshotReverter class.
   *
   * @param apiFactory      The AWS API interface.
   * @param vmDiskClient    The client for interacting with virtual machine disks.
   * @param completedTask   The task associated with the revert.
   * @param taskObserver    The observer for monitoring task cancellation.
   * @param timeOutPolicy   The time out policy for the revert.
   * @param tagOrchestrator The tag sync
   * @param vmInfoFetcher   The fetcher for VM instance information.
   * @param logger          The log context.
   */
  private ZadaraSnapshotReverter(AmazonApiFactory apiFactory,
                                 VirtualMachineDiskClient vmDiskClient,
                                 Task completedTask,
                                 TaskObserver taskObserver,
                                 AWSTimeOutPolicy timeOutPolicy,
                                 TagOrchestrator tagOrchestrator,
                                 VmInfoFetcher vmInfoFetcher,
                                 Logger logger) {
    super(apiFactory, vmDiskClient, completedTask, taskObserver, timeOutPolicy, tagOrchestrator, vmInfoFetcher, logger);
  }

  @Override
  protected String getAvailabilityZone(VirtualMachine vm) {
    return "symphony";
  }

  @Override
  protected void removeOriginalInstance(String createdInstance, String originalVmUuid, List<InstanceBlockDeviceMapping> originalBlockDeviceMappings) {
    if (ifCreatedVmExist(createdInstance) && ifCreatedDisksAttachedToCreatedInstance(createdInstance, originalBlockDeviceMappings)) {
      deleteOriginalVm(originalVmUuid);
    } else {
      logger.debug("Could not delete original VM because created VM is not healthy");
    }
  }

  private void deleteOriginalVm(String originalVmUuid) {
    logger.debug("Deleting original VM: {}", originalVmUuid);
    apiFactory.create().terminateInstance(originalVmUuid);
  }

  /**
   * Compares the number of distinct volume IDs on both sides. For example, original mappings for
   * vol-a and vol-b against a created instance with two distinct volumes gives true. Every mapping
   * is expected to carry an EBS part.
   */
  private boolean ifCreatedDisksAttachedToCreatedInstance(String createdInstance, List<InstanceBlockDeviceMapping> instanceBlockDeviceMappings) {
    List<InstanceBlockDeviceMapping> createdInstanceBDM = apiFactory.create().getInstance(createdInstance).blockDeviceMappings();
    Set<String> actualAttachedDisks = createdInstanceBDM.stream()
            .map(blockDeviceMapping -> blockDeviceMapping.ebs().volumeId())
            .collect(Collectors.toSet());
    Set<String> expectedToBeAttachedDisks = instanceBlockDeviceMappings.stream()
            .map(blockDeviceMapping -> blockDeviceMapping.ebs().volumeId())
            .collect(Collectors.toSet());
    if (actualAttachedDisks.size() == expectedToBeAttachedDisks.size()) {
      logger.debug("All disk from original VM are attached");
      return true;
    }
    logger.debug("Some of the disks that are expected to be attache are not attached to the created VM, expected: {}, actual: {}",
            expectedToBeAttachedDisks, actualAttachedDisks);
    return false;
  }

  /**
   * Only RUNNING and STOPPED count as healthy. PENDING, STOPPING, SHUTTING_DOWN and TERMINATED
   * return false, so the original instance is kept.
   */
  private boolean ifCreatedVmExist(String createdInstance) {
    InstanceStateName actualInstanceState = apiFactory.create().getInstance(createdInstance).state().name();
    if (actualInstanceState.equals(InstanceStateName.RUNNING) || actualInstanceState.equals(InstanceStateName.STOPPED)) {
      logger.debug("Created instance is healthy, current instance state: {}", actualInstanceState);
      return true;
    }
    logger.debug("Created instance is not healthy, current instance state: {}", actualInstanceState);
    return false;
  }

  /**
   * Creates a new instance of the ZadaraSnapshotReverter class.
   *
   * @param apiFactory      The AWS API interface.
   * @param completedTask   The task associated with the revert.
   * @param timeOutPolicy   The time out policy for the revert.
   * @param tagOrchestrator The tag synchronization
   * @return A new instance of the ZadaraSnapshotReverter class.
   */
  public static SnapshotReverter create(AmazonApiFactory apiFactory,
                                        Task completedTask,
                                        AWSTimeOutPolicy timeOutPolicy,
                                        TagOrchestrator tagOrchestrator) {
    // Supplies the default collaborators: the repository-backed disk client, the cancellation
    // observer, the API-based info fetcher and a logger for this class.
    return new ZadaraSnapshotReverter(
            apiFactory,
            DefaultVirtualMachineDiskClient.of(),
            completedTask,
            new TaskCancellationObserver(),
            timeOutPolicy,
            tagOrchestrator,
            new ApiVmInfoFetcher(),
            LogManager.getLogger(ZadaraSnapshotReverter.class)
    );
  }

}
