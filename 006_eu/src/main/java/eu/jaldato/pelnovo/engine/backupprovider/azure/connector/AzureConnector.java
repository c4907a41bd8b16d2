/*
 * Connects to an Azure Blob Storage account and stores, lists, restores and prunes versioned
 * backup files. Each version is a blob named by the file path plus the upload time in epoch
 * milliseconds. Further parts of a version live under suffixed paths that share that timestamp.
 * Container lookup, creation, deletion, naming and used-space figures are delegated to the Mode
 * built in the constructor from the same client. Uploads and restores pass stream providers to an
 * EncryptionMode, which writes or reads the part blobs through them.
 */
package eu.jaldato.pelnovo.engine.backupprovider.azure.connector;

import com.microsoft.azure.storage.CloudStorageAccount;
import com.microsoft.azure.storage.StorageException;
import com.microsoft.azure.storage.blob.BlobContainerPermissions;
import com.microsoft.azure.storage.blob.CloudBlob;
import com.microsoft.azure.storage.blob.CloudBlobClient;
import com.microsoft.azure.storage.blob.CloudBlobContainer;
import com.microsoft.azure.storage.blob.CloudBlobDirectory;
import com.microsoft.azure.storage.blob.CloudBlockBlob;
import com.microsoft.azure.storage.blob.LeaseStatus;
import com.microsoft.azure.storage.blob.ListBlobItem;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.BackupFileContainer;
import eu.jaldato.pelnovo.engine.api.domain.StorageContainerWithPath;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.backupprovider.azure.connector.mode.Mode;
import eu.jaldato.pelnovo.engine.backupprovider.azure.connector.mode.ModeFactory;
import eu.jaldato.pelnovo.engine.backupprovider.encryption.modes.EncryptionMode;
import eu.jaldato.pelnovo.engine.backupprovider.encryption.modes.EncryptionModeFactory;
import eu.jaldato.pelnovo.engine.datamanager.writers.DataWriter;
import eu.jaldato.pelnovo.engine.datamanager.writers.DataWriterFactory;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.AbstractProgressMonitor;
import eu.jaldato.pelnovo.engine.remote.ssh.transfer.ProgressMonitor;
import eu.jaldato.pelnovo.engine.util.FileUtil;
import eu.jaldato.pelnovo.engine.util.RetentionPair;
import eu.jaldato.pelnovo.engine.util.StreamsUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URISyntaxException;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class AzureConnector {
  
  private static final String STANDARD_ENDPOINT_SUFFIX = "core.windows.net";
  private static final String GOVERNMENT_ENDPOINT_SUFFIX = "core.usgovcloudapi.net";

  private static final Logger LOGGER = LogManager.getLogger();
  /**
   * Set once in the constructor and shared by every operation and by the Mode.
   */
  private final CloudBlobClient client;
  private final Mode mode;

  /**
   * Login must come first because ModeFactory receives the resulting client.
   */
  public AzureConnector(AzureConnectorSettings connectorSettings) {
    this.client = loginOrThrowException(connectorSettings.getAccountName(), connectorSettings.getAccountKey());
    this.mode = ModeFactory.create(connectorSettings, client);
  }

  /**
   * Tries the standard endpoint suffix, then the government one. If both throw, the
   * ExternalAPIException wraps the first failure, not the second.
   */
  private CloudBlobClient loginOrThrowException(String accountName, String accountKey) {
    try {
      return login(accountName, accountKey, STANDARD_ENDPOINT_SUFFIX);
    } catch (Exception e1) {
      LOGGER.info("Provided account credentials are incorrect for standard Azure Storage version. Trying to connect with Government version.");
      try {
        return login(accountName, accountKey, GOVERNMENT_ENDPOINT_SUFFIX);
      } catch (Exception e2) {
        LOGGER.warn("Provided account credentials are incorrect for both - standard and Government Azure Storage versions.");
        throw new ExternalAPIException(e1);
      }
    }
  }
  
  /**
   * Builds an HTTPS connection string from the three values and parses it into a blob client; any
   * error is rethrown as ExternalAPIException.
   */
  private CloudBlobClient login(String accountName, String accountKey, String endpointSuffix) {
    try {
      String standardConnectionString = "DefaultEndpointsProtocol=https;AccountName=%s;AccountKey=%s;EndpointSuffix=%s";
      return CloudStorageAccount.parse(String.format(standardConnectionString, accountName, accountKey, endpointSuffix)).createCloudBlobClient();
    } catch (Exception e) {
      throw new ExternalAPIException(e);
    }    
  }

  public long getTotalUsedSpace() throws AzureConnectorException {
    return mode.getTotalUsedSpace();
  }

  private CloudBlobContainer getContainer(String containerName) throws AzureConnectorException {
    return mode.getContainer(containerName);
  }

  /**
   * Restores the newest version whose server last-modified time is at or before pointInTime.
   * Versions come sorted oldest first, so the last one after filtering is used: with versions at
   * 10:00, 11:00 and 12:00 and pointInTime 11:30, the 11:00 version is picked. Its parts are
   * streamed through the file's encryption mode into a DataWriter, and any failure there becomes
   * RESTORE_FAILED.
   */
  public void restoreFile(BackupDestination backupDestination, String containerName, String targetPath, Date pointInTime, ProgressMonitor pm, BackupFile bf) throws StorageException, AzureConnectorException {
    String filePath = bf.getPath(backupDestination);
    CloudBlobContainer container = getContainer(containerName);
    if (!container.exists()) {
      throw new IllegalArgumentException(containerName + " is not correct container name");
    }
    List<CloudBlob> versions = getFileVersions(containerName, filePath).stream().filter(blob -> blob.getProperties().getLastModified().getTime() <= pointInTime.getTime()).collect(Collectors.toList());
    if (versions.isEmpty()) {
      throw new AzureConnectorException(AzureConnectorError.FILE_NOT_FOUND);
    }
    CloudBlob firstBackupPart = versions.get(versions.size() - 1);
    List<CloudBlob> allPartsOfFile = getAllPartsOfFile(container, filePath, firstBackupPart);
    // An empty list means not even the first part was found under the version's timestamp.
    if (allPartsOfFile.isEmpty()) {
      throw new AzureConnectorException(AzureConnectorError.RESTORE_FAILED);
    }
    EncryptionMode encryptionMode = EncryptionModeFactory.createInstance(bf.getEncryption(backupDestination), pm, bf);
    try (DataWriter writer = DataWriterFactory.createWriter(targetPath, pm, pm.getTask())) {
      AzureConnectorInputStreamProvider inputStreamProvider = new AzureConnectorInputStreamProvider(firstBackupPart, allPartsOfFile);
      encryptionMode.restore(writer, inputStreamProvider, backupDestination);
    } catch (Exception e) {
      throw new AzureConnectorException(AzureConnectorError.RESTORE_FAILED, e);
    }
  }

  /**
   * Lists the entries directly under filePath + "/", one blob per version, skipping non-blob
   * entries such as virtual directories. They are sorted by server last-modified time, oldest
   * first. A missing container yields an empty list rather than an error.
   */
  private List<CloudBlob> getFileVersions(String containerName, String filePath) throws StorageException, AzureConnectorException {
    List<CloudBlob> list = new ArrayList<>();
    CloudBlobContainer cloudBlobContainer = getContainer(containerName);
    if (!cloudBlobContainer.exists()) {
      return Collections.emptyList();
    }
    for (ListBlobItem item : cloudBlobContainer.listBlobs(filePath + "/")) {
      if (item instanceof CloudBlob blob) {
        list.add(blob);
      }
    }
    list.sort(Comparator.comparing(b -> b.getProperties().getLastModified()));
    return list;
  }

  /**
   * Uploads a new version and returns the server's last-modified time of its first part. That is
   * the same value getFileVersionsAsDates reports and removeVersions matches on. The blob name
   * uses the client clock, and every part shares it through the output stream provider. Failures
   * after the container is prepared become CANNOT_UPLOAD.
   */
  public Date backupFile(BackupDestination backupDestination, String containerName, InputStream is, ProgressMonitor pm, BackupFile bf) throws StorageException, AzureConnectorException {
    CloudBlobContainer container = createContainerIfNecessary(containerName);
    setContainerWritable(container);
    String filePath = bf.getPath(backupDestination);
    try {
      EncryptionMode encryptionMode = EncryptionModeFactory.createInstance(bf.getEncryption(backupDestination), pm, bf);
      Date backupCreationTimestamp = new Date();
      CloudBlockBlob blob = createBlockBlobReference(container, filePath + "/" + backupCreationTimestamp.getTime());
      // A file above the calculator's maximum throws here and is reported as CANNOT_UPLOAD.
      blob.setStreamWriteSizeInBytes(calculateBlockSize(bf.getSize()));
      setBlobWritable(blob);
      LOGGER.debug("Saving {} encryption: {}", bf.getPath(backupDestination), bf.getEncryption(backupDestination) > 0);
      AzureConnectorOutputStreamProvider outputStreamProvider = new AzureConnectorOutputStreamProvider(container, backupCreationTimestamp);
      encryptionMode.backup(is, outputStreamProvider, backupDestination);
      // Fetches the blob from the server, since the upload went through a separate reference
      // opened by the output stream provider.
      return container.getBlobReferenceFromServer(blob.getName()).getProperties().getLastModified();
    } catch (Exception e) {
      throw new AzureConnectorException(AzureConnectorError.CANNOT_UPLOAD, e);
    }
  }

  private int calculateBlockSize(long backupFileSize) {
    return AzureBlobBlockSizeCalculator.calculateBlockSize(backupFileSize);
  }

  private CloudBlobContainer createContainerIfNecessary(String containerName) throws AzureConnectorException {
    return mode.createContainerIfNecessary(containerName);
  }

  public String prepareContainerName(ProtectedEntity entity) {
    return mode.prepareContainerName(entity);
  }

  /**
   * Resets the container's permissions to a default-constructed BlobContainerPermissions. If the
   * cached lease status is LOCKED, it breaks the lease with a zero break period.
   */
  private void setContainerWritable(CloudBlobContainer container) throws StorageException {
    container.uploadPermissions(new BlobContainerPermissions());
    LeaseStatus leaseStatus = container.getProperties().getLeaseStatus();
    if (LeaseStatus.LOCKED.equals(leaseStatus)) {
      container.breakLease(0);
    }
  }

  private CloudBlockBlob createBlockBlobReference(CloudBlobContainer container, String filePath) throws URISyntaxException, StorageException {
    return container.getBlockBlobReference(filePath);
  }

  /**
   * A blob that does not exist yet is left alone; an existing locked one has its lease broken at
   * once.
   */
  private void setBlobWritable(CloudBlob blob) throws StorageException {
    if (blob.exists() && LeaseStatus.LOCKED.equals(blob.getProperties().getLeaseStatus())) {
      blob.breakLease(0);
    }
  }

  /**
   * Nothing is deleted when neither rule is set or there are no versions. A keep-last value below
   * 1 is raised to 1, and toRemove counts the oldest versions beyond it: 5 versions with keep-last
   * 3 give 2, while 2 versions give -1, which removes nothing by count. With only keepNewerThan
   * set, toRemove stays 0.
   */
  public void cleanOldVersions(String containerName, String filePath, RetentionPair retentions) throws StorageException, AzureConnectorException {
    Integer keepLastVersions = retentions.getRetentionKeepLastN();
    CloudBlobContainer container = getContainer(containerName);
    Date keepNewerThan = retentions.getRetentionKeepNewerThan();
    List<CloudBlob> versions = getFileVersions(containerName, filePath);
    if ((keepLastVersions == null && keepNewerThan == null) || versions.isEmpty()) {
      return;
    }
    if (keepLastVersions != null && keepLastVersions < 1) {
      keepLastVersions = 1;
    }
    int toRemove = 0;
    if (keepLastVersions != null) {
      toRemove = versions.size() - keepLastVersions;
    }
    cleanVersions(container, versions, filePath, keepNewerThan, toRemove);
  }
  
  /**
   * Deletes versions oldest first and stops at the first one that is past the count quota and not
   * older than keepNewerThan. The two rules thus combine with OR, so a version older than
   * keepNewerThan is deleted even when it is among the last N.
   */
  private void cleanVersions(CloudBlobContainer container, List<CloudBlob> versions, String filePath, Date keepNewerThan, int toRemove) {
    int processedCount = 0;
    for (CloudBlob version : versions) {
      if (processedCount >= toRemove && (keepNewerThan == null || !version.getProperties().getLastModified().before(keepNewerThan))) {
        break;
      }
      deleteAllPartsFromVersion(container, filePath, version);
      processedCount++;
    }
  }

  /**
   * Errors are logged, not thrown, so other versions are still processed, though a failure midway
   * can leave some parts of this version behind.
   */
  private void deleteAllPartsFromVersion(CloudBlobContainer container, String filePath, CloudBlob firstPart) {
    try {
      for (CloudBlob b : getAllPartsOfFile(container, filePath, firstPart)) {
        b.delete();
      }
    } catch (Exception e) {
      LOGGER.warn("Warning: Old version could not be deleted.", e);
    }
  }

  /**
   * Matches versions by exact server last-modified time, so the dates should come from
   * getFileVersionsAsDates or backupFile. All errors are logged and swallowed.
   */
  public void removeVersions(String containerName, String path, List<Date> versionsToRemove) {
    try {
      List<CloudBlob> versions = getFileVersions(containerName, path);
      CloudBlobContainer container = getContainer(containerName);
      versions.stream()
          .filter(blobVersion -> versionsToRemove.contains(blobVersion.getProperties().getLastModified()))
          .forEach(blobVersion -> deleteAllPartsFromVersion(container, path, blobVersion));
    } catch (Exception e) {
      LOGGER.warn("Warning: Failed to remove versions for: {}:{}", containerName, path);
    }
  }

  /**
   * Keys are sorted by the TreeMap. A path with no versions maps to null rather than to an empty
   * list.
   */
  public Map<String, List<Date>> getRemoteFileVersions(String containerName, BackupFileContainer files, BackupDestination backupDestination) throws StorageException, AzureConnectorException {
    Map<String, List<Date>> filesTimestamps = new TreeMap<>();
    for (StorageContainerWithPath file : files.getStorageContainerWithPath(backupDestination)) {
      String path = file.getPath();
      List<Date> dates = getFileVersionsAsDates(containerName, path);
      filesTimestamps.put(path, !dates.isEmpty() ? dates : null);
    }
    return filesTimestamps;
  }

  public List<Date> getFileVersionsAsDates(String containerName, String filePath) throws StorageException, AzureConnectorException {
    return getFileVersions(containerName, filePath)
        .stream()
        .map(b -> b.getProperties().getLastModified())
        .collect(Collectors.toList());
  }

  public void deleteContainer(String containerName) throws AzureConnectorException {
    mode.deleteContainerIfNecessary(containerName);
  }

  /**
   * Lists, under the version's timestamp, the plain path for part 0 and FileUtil.addPartSuffix
   * paths for parts 1, 2 and so on. The loop runs while the list holds at least as many blobs as
   * the next part index. With parts 0 and 1 stored, part 2 finds nothing and 2 >= 3 ends the loop.
   * If part 0 is missing, the list stays empty.
   */
  private List<CloudBlob> getAllPartsOfFile(CloudBlobContainer container, String filePath, CloudBlob firstPart) {
    List<CloudBlob> blobs = new ArrayList<>();
    String timestamp = extractTimestampFromBlob(firstPart);
    String filePartPath = filePath;
    for (long part = 0; blobs.size() >= part; part++) {
      if (part != 0) {
        filePartPath = FileUtil.addPartSuffix(filePath, part);
      }
      String pathToBlobsInContainer = Paths.get(filePartPath, timestamp).toString();
      for (ListBlobItem item : container.listBlobs(pathToBlobsInContainer)) {
        if (item instanceof CloudBlob) {
          blobs.add((CloudBlob) item);
        }
      }
    }
    return blobs;
  }

  /**
   * For a version blob, the last "/" segment is its epoch-millisecond timestamp.
   */
  private String extractTimestampFromBlob(CloudBlob blob) {
    String[] blobNameSplitted = blob.getName().split("/");
    return blobNameSplitted[blobNameSplitted.length - 1];
  }

  /**
   * Checks connectivity by uploading the stream to a UUID-named blob in the lowercased container.
   * The finally block then deletes the blob and the container whether or not the upload succeeded.
   * Upload errors become CANNOT_UPLOAD.
   */
  public void sendAndDeleteTestFileForConnectionCheck(String sourceFileContainer, AbstractProgressMonitor progressMonitor, FileInputStream fis) throws URISyntaxException, StorageException, AzureConnectorException, IOException {
    CloudBlobContainer container = createContainerIfNecessary(sourceFileContainer.toLowerCase());
    setContainerWritable(container);
    String targetFileName = UUID.randomUUID().toString();
    File fullPathFile = new File(sourceFileContainer, targetFileName);
    CloudBlockBlob blob = createBlockBlobReference(container, fullPathFile.getPath());
    setBlobWritable(blob);
    try (OutputStream os = blob.openOutputStream()) {
      StreamsUtil.save(progressMonitor, fis, os);
    } catch (Exception e) {
      throw new AzureConnectorException(AzureConnectorError.CANNOT_UPLOAD, e);
    } finally {
      blob.deleteIfExists();
      deleteContainer(sourceFileContainer.toLowerCase());
    }
  }

  /**
   * Passes the name of every blob at any virtual-directory depth whose name contains entityGuid as
   * a substring.
   */
  public void processAllStoredFiles(String containerName, String entityGuid, Consumer<String> consumer) throws AzureConnectorException, URISyntaxException, StorageException {
    CloudBlobContainer container = getContainer(containerName);
    for (ListBlobItem blobItem : container.listBlobs()) {
      processFilesRecursively(blobItem, entityGuid, consumer);
    }
  }

  private void processFilesRecursively(ListBlobItem blobItem, String entityGuid, Consumer<String> consumer) throws URISyntaxException, StorageException {
    if (blobItem instanceof CloudBlobDirectory directory) {
      for (ListBlobItem subItem : directory.listBlobs()) {
        processFilesRecursively(subItem, entityGuid, consumer);
      }
    } else if (blobItem instanceof CloudBlob blob) {
      String path = blob.getName();
      if (path.contains(entityGuid)) {
        consumer.accept(path);
      }
    }
  }

  /**
   * A missing blob is not an error.
   */
  public void deleteUnknownFile(String containerName, String path) throws AzureConnectorException, URISyntaxException, StorageException {
    CloudBlobContainer container = getContainer(containerName);
    CloudBlockBlob blob = createBlockBlobReference(container, path);
    blob.deleteIfExists();
  }

  public Mode getMode() {
    return mode;
  }

}
