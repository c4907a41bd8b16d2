/*
 * Restores one OpenStack instance from an import. importServer reads the instance metadata file
 * and takes the image reference from the first imported volume flagged as a nova image. It maps
 * the imported volumes to block devices, has the metadata composer build a ServerCreate, and boots
 * it with the recorded floating IPs. It then runs the post-boot steps that the security group and
 * metadata policies switch on. The booted server is added to the ImportContext that is returned;
 * on an exception inside the try, the context's volumes that carry an external id are removed and
 * the exception is rethrown wrapped.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackConnectorProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackAccessKeyRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackProjectRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackRestoreJobRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackSystemNotificationRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackVirtualMachineRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackVmFlavorRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackHypervisorCluster;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackProject;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.task.OpenstackRestoreTaskOperations;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.floatingip.FloatingIpRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.floatingip.FloatingIps;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.server.ServerResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.ImportContext;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.ImportFile;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.blockdevicemapping.core.BlockDeviceMappingFacade;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.blockdevicemapping.dto.BlockDeviceDto;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.blockdevicemapping.dto.OpenstackBlockDeviceCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.blockdevicemapping.dto.StorageDevice;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instanceboot.core.BootServerFacade;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instanceboot.infrastructure.BootServer;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.infrastructure.ImportedInstance;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.infrastructure.securitygroup.policy.SecurityGroupRestorePolicy;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.usecase.InstanceDeploy;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.usecase.instancebuilder.OpenstackBuildServer;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.metadata.apply.InstancePostImportProcessor;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.metadata.apply.PortMetadataAttacher;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.metadata.policy.AdditionalMetadataPolicy;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.metadata.read.DetailedInstanceMetadata;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.metadata.read.OpenstackInstanceMetadataReader;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.metadata.read.ReadOpenstackMetadata;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.model.OpenstackRestoreBootContext;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.model.OpenstackRestoreContext;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.model.OpenstackRestoredNetwork;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.post.securitygroup.SecurityGroupAttacher;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.volume.deploy.ImportedVolume;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.volume.remove.RemoveVolume;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.volume.remove.VolumeRemoveManager;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import java.util.List;
import java.util.Optional;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.openstack4j.model.compute.ServerCreate;

public class InstanceDeployStep implements InstanceDeploy {
  private static final Logger log = LogManager.getLogger(InstanceDeployStep.class);

  private BootServer bootServer;
  private RemoveVolume volumeRemover;
  private ReadOpenstackMetadata metadataReader;
  private ComposeMetadata metadataComposer;
  private BlockDeviceMappingFacade blockDeviceMapper;
  /**
   * Read only by postUpdate to build the security group and metadata helpers; the package-private
   * create passes null here.
   */
  private OpenstackConnectorProvider openstackConnector;
  private ToggleClient toggleClient;
  /**
   * Shared with the boot facade built in the public create and with the security group and port
   * metadata steps in postUpdate, so all of them see the same network list.
   */
  private List<OpenstackRestoredNetwork> restoredNetworks;
  private OpenstackProjectRepository projectRepository;
  private OpenstackRestoreTaskOperations restoreTask;
  private OpenstackSystemNotificationRepository systemNotificationRepository;

  /**
   * Builds the real collaborators: a BootServerFacade over the boot context taken from
   * restoreContext, a VolumeRemoveManager on the same connector, the file-based metadata reader,
   * the composer from MetadataProvider and a toggle-driven block device mapper. restoreContext is
   * used here only for its boot context; importServer receives its own restoreContext per call.
   */
  public static InstanceDeployStep create(
      OpenstackConnectorProvider openstackConnector,
      OpenstackVirtualMachineRepository virtualMachineRepository,
      OpenstackProjectRepository projectRepository,
      OpenstackVmFlavorRepository vmFlavorRepository,
      OpenstackRestoreTaskOperations restoreTask,
      OpenstackAccessKeyRepository accessKeyRepository,
      OpenstackRestoreContext restoreContext,
      List<OpenstackRestoredNetwork> restoredNetworks,
      ToggleClient toggleClient,
      OpenstackRestoreJobRepository restoreJobRepository,
      OpenstackSystemNotificationRepository systemNotificationRepository) {
    OpenstackRestoreBootContext bootContext = restoreContext.bootContext();
    return new InstanceDeployStep(
        new BootServerFacade(
            openstackConnector,
            bootContext,
            restoredNetworks,
            toggleClient,
            restoreJobRepository,
            systemNotificationRepository),
        new VolumeRemoveManager(openstackConnector),
        new OpenstackInstanceMetadataReader(),
        MetadataProvider.of(
            openstackConnector,
            virtualMachineRepository,
            projectRepository,
            vmFlavorRepository,
            accessKeyRepository,
            toggleClient,
            restoredNetworks,
            systemNotificationRepository),
        BlockDeviceMappingFacade.of(toggleClient),
        openstackConnector,
        toggleClient,
        restoredNetworks,
        projectRepository,
        restoreTask,
        systemNotificationRepository);
  }

  /**
   * Lets callers supply the boot, removal, reading and composing collaborators directly, while the
   * block device mapper is still built from the toggle client and the connector is left null.
   */
  static InstanceDeployStep create(
      BootServer bootServer,
      RemoveVolume volumeRemover,
      ReadOpenstackMetadata metadataReader,
      ComposeMetadata metadataComposer,
      ToggleClient toggleClient,
      List<OpenstackRestoredNetwork> restoredNetworks,
      OpenstackProjectRepository projectRepository,
      OpenstackRestoreTaskOperations restoreTask,
      OpenstackSystemNotificationRepository systemNotificationRepository) {
    return new InstanceDeployStep(
        bootServer,
        volumeRemover,
        metadataReader,
        metadataComposer,
        BlockDeviceMappingFacade.of(toggleClient),
        null,
        toggleClient,
        restoredNetworks,
        projectRepository,
        restoreTask,
        systemNotificationRepository);
  }

  @Override
  public ImportContext importServer(
      ImportContext importContext,
      OpenstackRestoreContext restoreContext,
      SecurityGroupRestorePolicy securityGroupRestorePolicy) {
    // Fetched before the try so the catch block can still reach the volumes to roll them back.
    List<ImportedVolume> importedVolumes = importContext.getImportedVolumes();
    try {
      ImportFile instanceMetadataFile = importContext.getInstanceMetadataFile();
      log.info("Start import instance.");
      DetailedInstanceMetadata instanceMetadata = metadataReader.readInstance(instanceMetadataFile.getCurrentFilePath());
      // Null when no imported volume is flagged as a nova image; that null is handed on unchanged
      // to the composer and to createServer.
      String novaVolumeAsGlanceImageExternalId = getImageExternalId(importedVolumes);
      List<BlockDeviceDto> blockMappingDevices = createBlockMappingDevices(importedVolumes);
      // Resolved once and passed to both the server build and postUpdate, so the deployment and
      // the post-boot metadata steps follow the same decision.
      AdditionalMetadataPolicy metadataPolicy =
          AdditionalMetadataPolicy.resolve(restoreContext.metadataSettings(), toggleClient);
      ServerCreate serverDeployment =
          createServerDeployment(
              importedVolumes,
              restoreContext,
              novaVolumeAsGlanceImageExternalId,
              instanceMetadata,
              blockMappingDevices,
              securityGroupRestorePolicy,
              metadataPolicy);
      log.info("Preparing to boot {}", serverDeployment.getName());
      // Floating IPs come from the recorded metadata; when it has none, an empty FloatingIps is
      // passed rather than null.
      ServerResponse server = bootServer.bootServer(getFloatingIPS(instanceMetadata), serverDeployment);
      log.info(
          "OpenStack instance successfully deployed! Created: {}, {} [{}]",
          server.getLaunchedAt(),
          server.getName(),
          server.getExternalId());
      // Runs inside the try after the boot, so an exception from any post-boot step also reaches
      // the catch and triggers volume removal like a boot failure.
      postUpdate(server, securityGroupRestorePolicy, restoredNetworks, instanceMetadata, metadataPolicy);
      return importContext.addInstance(ImportedInstance.of(server));
    } catch (Exception e) {
      // Roll back volumes already imported for this instance
      removeVolumes(importedVolumes);
      // Logs only when the exception has a cause whose message is non-null, using that cause's
      // message as the log text together with the full exception.
      Optional.ofNullable(e.getCause())
          .map(Throwable::getMessage)
          .ifPresent(msg -> log.error(msg, e));
      // Every caught exception is wrapped, including ones that are already RuntimeExceptions.
      throw new RuntimeException(e);
    }
  }

  /**
   * A null or empty list from the metadata gives FloatingIps over an empty list; otherwise each
   * recorded entry is converted with FloatingIpRecord.of in its original order.
   */
  private FloatingIps getFloatingIPS(DetailedInstanceMetadata instanceMetadata) {
    if (instanceMetadata.getFloatingIps() == null || instanceMetadata.getFloatingIps().isEmpty()) {
      return FloatingIps.of(List.of());
    }

    return FloatingIps.of(
        instanceMetadata.getFloatingIps().stream().map(FloatingIpRecord::of).toList());
  }

  /**
   * Wraps each imported volume as a StorageDevice in list order and hands them to the mapper as
   * one command, so the block device list follows the volume order.
   */
  private List<BlockDeviceDto> createBlockMappingDevices(List<ImportedVolume> importedDiskAsStorageDevices) {
    List<StorageDevice> devices = importedDiskAsStorageDevices.stream().map(StorageDevice::of).toList();
    OpenstackBlockDeviceCommand command = OpenstackBlockDeviceCommand.of(devices);
    return blockDeviceMapper.mapToBlockDevices(command);
  }

  /**
   * Builds the boot request in two stages: the composer first gathers the name, image reference,
   * metadata and restore targets into an OpenstackBuildServer, which then produces the
   * ServerCreate from the volumes, block devices and policies.
   */
  private ServerCreate createServerDeployment(
      List<ImportedVolume> importedVolumes,
      OpenstackRestoreContext restoreContext,
      String novaVolumeAsGlanceImageExternalId,
      DetailedInstanceMetadata instanceMetadata,
      List<BlockDeviceDto> blockMappingDevices,
      SecurityGroupRestorePolicy securityGroupRestorePolicy,
      AdditionalMetadataPolicy metadataPolicy) {
    // A restored name in the context takes precedence; for example, with restoredPeName null and a
    // recorded name of web-1, the instance is named web-1.
    String instanceName =
            Optional.ofNullable(restoreContext.restoredPeName())
                .orElse(instanceMetadata.getInstanceName());
    // The target project is loaded again from the repository by the guid of the context's project,
    // and the cluster is resolved by the restore task on every call.
    OpenstackProject restoreProject = projectRepository.get(restoreContext.restoreProject().getGuid());
    OpenstackHypervisorCluster restoreCluster = restoreTask.resolveRestoreCluster();
    RestoreMetadataContext metadataContext = new RestoreMetadataContext(
        restoreProject,
        restoreCluster,
        restoreContext.restoreVmFlavor(),
        restoreContext.restoreAccessKey(),
        restoreContext.protectedEntityGuid());
    OpenstackBuildServer composedMetadata = metadataComposer.compose(
      instanceName, novaVolumeAsGlanceImageExternalId, instanceMetadata, metadataContext);
    // Admin password, config drive and availability zone are taken directly from the recorded
    // metadata, not from the restore context.
    return composedMetadata.createServer(
        importedVolumes,
        instanceMetadata,
        instanceName,
        novaVolumeAsGlanceImageExternalId,
        instanceMetadata.getAdminPass(),
        instanceMetadata.getConfigDrive(),
        instanceMetadata.getAvailabilityZone(),
        blockMappingDevices,
        securityGroupRestorePolicy, metadataPolicy);
  }

  /**
   * Runs up to three independent steps in a fixed order: security groups when createByToggle is
   * true, instance metadata when the policy asks for it, and then port metadata. Each step builds
   * a fresh helper from the connector.
   */
  private void postUpdate(
      ServerResponse server,
      SecurityGroupRestorePolicy securityGroupRestorePolicy,
      List<OpenstackRestoredNetwork> restoredNetworks,
      DetailedInstanceMetadata instanceMetadata,
      AdditionalMetadataPolicy metadataPolicy) {
    if (securityGroupRestorePolicy.createByToggle()) {
      SecurityGroupAttacher.of(
              openstackConnector, server.getTenantExternalId(), systemNotificationRepository)
          .attach(server, restoredNetworks);
    }
    if (metadataPolicy.instanceMetadata()) {
      InstancePostImportProcessor.of(openstackConnector).process(server, instanceMetadata);
    }
    if (metadataPolicy.portMetadata()) {
      PortMetadataAttacher.create(openstackConnector)
          .attach(server, restoredNetworks, instanceMetadata);
    }
  }

  /**
   * Returns the image reference of the first nova image volume, or null when there is none.
   */
  private String getImageExternalId(List<ImportedVolume> importedVolumes) {
    Optional<ImportedVolume> novaVolumeAsGlanceImage = getNovaVolumeAsGlanceImage(importedVolumes);
    String novaVolumeAsGlanceImageExternalId = null;
    if (novaVolumeAsGlanceImage.isPresent()) {
      novaVolumeAsGlanceImageExternalId = novaVolumeAsGlanceImage.get().getImageRef();
    }
    return novaVolumeAsGlanceImageExternalId;
  }

  private Optional<ImportedVolume> getNovaVolumeAsGlanceImage(
      List<ImportedVolume> importedVolumes) {
    // Uses findFirst, so when several volumes are flagged only the earliest in list order supplies
    // the image.
    return importedVolumes.stream().filter(ImportedVolume::isNovaVolumeImage).findFirst();
  }

  /**
   * Volumes without an external id are skipped. An exception thrown by the remover escapes from
   * the catch in importServer in place of the wrapped original, and any remaining volumes are not
   * removed.
   */
  private void removeVolumes(List<ImportedVolume> importedVolumes) {
    importedVolumes.stream()
        .filter(volume -> volume.getVolumeExternalId() != null)
        .forEach(volume -> volumeRemover.remove(volume.getVolumeExternalId()));
  }

  private InstanceDeployStep(
      BootServer bootServer,
      RemoveVolume volumeRemover,
      ReadOpenstackMetadata metadataReader,
      ComposeMetadata metadataComposer,
      BlockDeviceMappingFacade blockDeviceMapper,
      OpenstackConnectorProvider openstackConnector,
      ToggleClient toggleClient,
      List<OpenstackRestoredNetwork> restoredNetworks,
      OpenstackProjectRepository projectRepository,
      OpenstackRestoreTaskOperations restoreTask,
      OpenstackSystemNotificationRepository systemNotificationRepository) {
    this.bootServer = bootServer;
    this.volumeRemover = volumeRemover;
    this.metadataReader = metadataReader;
    this.metadataComposer = metadataComposer;
    this.blockDeviceMapper = blockDeviceMapper;
    this.openstackConnector = openstackConnector;
    this.toggleClient = toggleClient;
    this.restoredNetworks = restoredNetworks;
    this.projectRepository = projectRepository;
    this.restoreTask = restoreTask;
    this.systemNotificationRepository = systemNotificationRepository;
  }
}
