/*
 * Copies a metadata tar archive into a per-node scratch directory and unpacks it there. It then
 * copies the extracted files into the bucket storage path under backups/<backup name> and waits
 * until the cluster reports a backup of that name in the setup namespace. upload runs these steps
 * in order, fixes file ownership after copying, and returns the namespace and backup name. The
 * scratch directory is deleted in a finally block, both on success and on failure. All filesystem
 * work goes through FilesystemClient, and all cluster checks go through
 * ContainerPlatformApiClient.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.restore.backup.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ResourceClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.restore.backup.infrastructure.ContainerPlatformApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.restore.backup.infrastructure.ContainerPlatformFabric8Client;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.restore.backup.infrastructure.DefaultFilesystemClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.restore.backup.infrastructure.FilesystemClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.restore.backup.usecase.UploadBackupToEnvironmentCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.restore.backup.usecase.UploadBackupToEnvironmentUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.restore.backup.usecase.UploadedMetadataBackup;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.resource.core.WaitForResourceService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.resource.usecase.WaitForResourceCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.resource.usecase.WaitForResourceUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.staging.core.GetNodeStagingService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.staging.usecase.GetNodeStagingCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.staging.usecase.GetNodeStagingUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.staging.usecase.NodeStaging;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class UploadBackupToEnvironmentService implements UploadBackupToEnvironmentUseCase {

  private final ContainerPlatformApiClient containerPlatformApiClient;
  private final FilesystemClient filesystemClient;
  private final GetNodeStagingUseCase getNodeStagingUseCase;
  private final WaitForResourceUseCase waitForResourceUseCase;

  @Override
  public UploadedMetadataBackup upload(UploadBackupToEnvironmentCommand command) {
    // This call is placed before the try: if resolving or preparing the directory throws, the
    // finally block never runs and nothing is deleted.
    String tmpDirectory = getTmpDirectory(command);
    try {
      ExtractedMetadataBackup backup = extractMetadataBackup(command, tmpDirectory);
      Path targetDirectory = getTargetDirectory(command, backup);
      String bucketDirectory = getBucketDirectory(command);

      uploadFiles(backup, targetDirectory, bucketDirectory);

      // The result is built only after this wait returns, so a returned UploadedMetadataBackup
      // means the cluster already lists the backup.
      waitUntilBackupIsPresent(command.getSetupNamespace(), backup.getName());

      return UploadedMetadataBackup.of(command.getSetupNamespace(), backup.getName());
    } finally {
      filesystemClient.deleteDirectory(tmpDirectory);
    }
  }

  /**
   * Builds the scratch path as <importPath>/metadata from the node staging for this command's name
   * and internal id; for example, import path /data/stage gives /data/stage/metadata. An existing
   * directory is emptied, so leftovers from an earlier run do not show up in the listing taken
   * after extraction.
   */
  private String getTmpDirectory(UploadBackupToEnvironmentCommand command) {
    GetNodeStagingCommand getNodeStagingCommand = GetNodeStagingCommand.of(command.getName(), command.getInternalId());
    NodeStaging staging = getNodeStagingUseCase.getNodeStaging(getNodeStagingCommand);
    String tmpDirectory = String.format("%s/metadata", staging.getImportPath());
    if (filesystemClient.directoryExists(tmpDirectory)) {
      filesystemClient.cleanDirectory(tmpDirectory);
    }
    else {
      filesystemClient.createDirectory(tmpDirectory, false);
    }
    return tmpDirectory;
  }

  /**
   * For example, storage path /srv, bucket b1 and backup name nightly give
   * /srv/b1/backups/nightly.
   */
  private Path getTargetDirectory(UploadBackupToEnvironmentCommand command, ExtractedMetadataBackup backup) {
    return Paths.get(command.getStoragePath(), command.getBucketName(), "backups", backup.getName());
  }

  /**
   * In the same example this is /srv/b1, the root whose ownership is reapplied after copying.
   */
  private String getBucketDirectory(UploadBackupToEnvironmentCommand command) {
    return Paths.get(command.getStoragePath(), command.getBucketName()).toString();
  }

  /**
   * The archive is copied into the scratch directory and extracted from there. The copy is deleted
   * before the listing below, so the tar file itself is not counted as an extracted file.
   */
  private ExtractedMetadataBackup extractMetadataBackup(UploadBackupToEnvironmentCommand command, String tmpDirectory) {
    String copiedMetadataFile = String.format("%s/metadata.tar", tmpDirectory);
    filesystemClient.copyFile(command.getMetadataFilePath(), copiedMetadataFile, false);
    filesystemClient.extractFiles(copiedMetadataFile);
    filesystemClient.deleteFile(copiedMetadataFile);

    // Every entry found in the scratch directory after extraction is handed to
    // ExtractedMetadataBackup together with the command name.
    List<String> extractedFiles = filesystemClient.listFiles(tmpDirectory);
    return ExtractedMetadataBackup.of(tmpDirectory, extractedFiles, command.getName());
  }

  private void uploadFiles(ExtractedMetadataBackup backup, Path targetDirectory, String bucketDirectory) {
    backup.getFilesUploads(targetDirectory)
        .forEach(extractedFile -> {
          // Each target file's parent directory is created before its copy, so files in nested
          // folders under the target directory have somewhere to land.
          filesystemClient.createDirectory(Paths.get(extractedFile.getTargetFile()).getParent().toString(), true);
          filesystemClient.copyFile(extractedFile.getSourceFile(), extractedFile.getTargetFile(), true);
        });

    // Reads the current owner of the bucket root and applies it, together with root, to everything
    // beneath the root, including the files just copied.
    String bucketOwnerUser = filesystemClient.getOwnerUser(bucketDirectory);
    filesystemClient.setOwnerRecursively(bucketDirectory, bucketOwnerUser, "root");
    // Removes the extracted backup's directory as soon as copying is done; the finally block in
    // upload deletes the scratch directory again in any case.
    filesystemClient.deleteDirectory(backup.getDirectoryPath());
  }

  private void waitUntilBackupIsPresent(String namespace, String name) {
    // Polls until backupExists is true. The durations are 15 minutes and 15 seconds in
    // milliseconds (900,000 and 15,000), half the 30 minutes RemoveBackupFromEnvironmentService
    // allows for removal.
    WaitForResourceCommand command = WaitForResourceCommand.of(
        () -> containerPlatformApiClient.backupExists(namespace, name),
        TimeUnit.MINUTES.toMillis(15),
        TimeUnit.SECONDS.toMillis(15),
        String.format("Waiting for OADP backup %s/%s to be present", namespace, name)
    );
    waitForResourceUseCase.wait(command);
  }

  /**
   * Builds the default collaborators around the given ResourceClient.
   */
  public static UploadBackupToEnvironmentService of(ResourceClient client) {
    ContainerPlatformFabric8Client containerPlatformApiClient = ContainerPlatformFabric8Client.of(client);
    DefaultFilesystemClient filesystemClient = DefaultFilesystemClient.of();
    GetNodeStagingService getNodeStagingUseCase = GetNodeStagingService.of();
    WaitForResourceService waitForResourceUseCase = WaitForResourceService.of();
    return new UploadBackupToEnvironmentService(
        containerPlatformApiClient,
        filesystemClient,
        getNodeStagingUseCase,
        waitForResourceUseCase);
  }

  /**
   * Accepts every collaborator by its interface, so each one can be replaced independently.
   */
  public static UploadBackupToEnvironmentService of(
      ContainerPlatformApiClient containerPlatformApiClient,
      FilesystemClient filesystemClient,
      GetNodeStagingUseCase getNodeStagingUseCase,
      WaitForResourceUseCase waitForResourceUseCase) {
    return new UploadBackupToEnvironmentService(
        containerPlatformApiClient,
        filesystemClient,
        getNodeStagingUseCase,
        waitForResourceUseCase);
  }

  private UploadBackupToEnvironmentService(
      ContainerPlatformApiClient containerPlatformApiClient,
      FilesystemClient filesystemClient,
      GetNodeStagingUseCase getNodeStagingUseCase,
      WaitForResourceUseCase waitForResourceUseCase) {
    this.containerPlatformApiClient = containerPlatformApiClient;
    this.filesystemClient = filesystemClient;
    this.getNodeStagingUseCase = getNodeStagingUseCase;
    this.waitForResourceUseCase = waitForResourceUseCase;
  }
}
