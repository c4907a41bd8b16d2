/*
 * Stores local files in an OpenStack Swift object store through the JOSS client, and later
 * restores, lists and deletes them. Each file is cut into fixed-size segments. The segments are
 * uploaded in parallel on an executor the caller supplies, and each is named
 * hash/timestamp/segmentCount/index, where hash is the SHA-512 of the path and timestamp is the
 * backup time in milliseconds. Every other operation finds data by listing those name prefixes.
 * Upload failures are shared through the SwiftProgressMonitor: tasks stop once its flag is set,
 * and handleBackupExceptions later deletes the partial segments and raises the error. A restore
 * picks the version made before a point in time, checks segment lengths and downloads the segments
 * one after another into one output file, with Failsafe retries in both directions.
 */
package eu.jaldato.pelnovo.engine.backupprovider.swift.connector;

import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ProgressInputStream;
import dev.failsafe.Failsafe;
import dev.failsafe.RetryPolicy;

import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.CompressionType;
import eu.jaldato.pelnovo.engine.backupprovider.swift.SwiftProgressMonitor;
import eu.jaldato.pelnovo.engine.backupprovider.swift.compressor.AbstractCompressor;
import eu.jaldato.pelnovo.engine.backupprovider.swift.compressor.CompressorFactory;
import eu.jaldato.pelnovo.engine.backupprovider.swift.compressor.DisabledCompressor;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ExtendedAbstractMonitor;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.util.TaskUtil;
import eu.jaldato.pelnovo.engine.util.systemnotification.BackupSystemNotificationBuilder;

import io.swagger.client.model.SystemNotificationRequest;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import javax.crypto.NoSuchPaddingException;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.javaswift.joss.client.factory.AccountConfig;
import org.javaswift.joss.client.factory.AccountFactory;
import org.javaswift.joss.model.Account;
import org.javaswift.joss.model.Container;
import org.javaswift.joss.model.StoredObject;

/**
 * All methods share the one Account built in the constructor and the segment size and number width
 * from settings. Names written by backupFile can only be found again while the number width from
 * settings stays the same.
 */
public class SwiftConnector {
  private final RepositoryRegistry repository;
  private final Account account;
  private final ConnectorSettings settings;

  /**
   * Upper limit on object names asked for in each prefix listing; every such listing starts from
   * an empty marker.
   */
  private static final int MAX_PAGE_SIZE = 9999;

  /**
   * Pause between retry attempts, 10 000 ms, used by both the upload and the download policies.
   */
  private static final long RETRY_INTERVAL_MILLIS = TimeUnit.SECONDS.toMillis(10);

  /**
   * Passed to withMaxRetries, so a segment upload gets one first attempt plus up to 20 retries, 21
   * in all.
   */
  private static final int UPLOAD_ATTEMPTS = 20;

  /**
   * Same count for downloads: up to 21 attempts per segment.
   */
  private static final int DOWNLOAD_ATTEMPTS = 20;

  private static final Logger logger = LogManager.getLogger();

  /**
   * Builds the Account once from config. The repository comes from the global Registry and is used
   * here only to post warnings and system notifications during restore checks.
   */
  public SwiftConnector(AccountConfig config, ConnectorSettings settings) {
    account = new AccountFactory(config).createAccount();
    this.settings = settings;
    this.repository = Registry.repo();
  }

  public Collection<Container> listContainers() {
    return account.list();
  }

  /**
   * Unlike getOrCreateContainer, this never creates the container. The CONTAINER_DOES_NOT_EXIST
   * error it throws is what deleteContainer recognises and ignores.
   */
  private Container getContainer(String name) throws SwiftConnectorException {
    Container container = account.getContainer(name);
    if (!container.exists()) {
      throw new SwiftConnectorException(SwiftConnectorError.CONTAINER_DOES_NOT_EXIST);
    }
    return container;
  }

  /**
   * Any failure, in the existence check or in the create, is wrapped as FAILED_TO_GET_CONTAINER.
   */
  public Container getOrCreateContainer(String name) throws SwiftConnectorException {
    try {
      Container container = account.getContainer(name);
      if (!container.exists()) {
        container.create();
      }
      return container;
    } catch (Exception e) {
      throw new SwiftConnectorException(e, SwiftConnectorError.FAILED_TO_GET_CONTAINER);
    }
  }

  /**
   * Returns as soon as all segment uploads are submitted, not when they finish. The StoredFileInfo
   * it returns carries the segment count and the one Date that names every segment of this file,
   * and handleBackupExceptions needs both later. Segment tasks report failure only through the
   * monitor.
   */
  public final StoredFileInfo backupFile(
          final BackupDestination backupDestination,
          final Container container,
          final File file,
          final SwiftProgressMonitor monitor,
          final CompressionType compressionType,
          final BackupFile backupFile,
          final ExecutorService executor) {
          logger.info("Start backup file {} in container {}", file.getAbsolutePath(), container.getName());
          final AbstractCompressor compressor = CompressorFactory.create(compressionType);
          final List<StoredSegmentInfo> storedSegmentInfos = listStoredSegmentInfos(file);
          final StoredFileInfo storedFileInfo = new StoredFileInfo(backupFile, file.getAbsolutePath(), storedSegmentInfos.size(), new Date());
          // If an earlier upload has already failed, nothing is submitted. The info is still
          // returned, and handleBackupExceptions will try to delete segments under its path and
          // date.
          if (monitor.getExceptionOccurred().get()) {
              return storedFileInfo;
          }
      for (StoredSegmentInfo segment : storedSegmentInfos) {
          executor.submit(() -> {
            // Checked when the task starts running, so segments queued behind a failure are
            // skipped; the interrupt comes from shutdownNow below.
            if (monitor.getExceptionOccurred().get() || Thread.currentThread().isInterrupted()) {
                return;
            }
            try {
              // All segments share storedFileInfo's date and count, so they land under one
              // hash/timestamp prefix. For example, with number width 5 and time 1000, the second
              // of three segments is <hash>/1000/00003/00002.
              String segmentName = getSegmentName(file.getAbsolutePath(), storedFileInfo.getDate(), segment.getIndex(), storedFileInfo.getSegmentCount());
              StoredObjectUploader uploader =
                      new StoredObjectUploader(
                              file,
                              segmentName,
                              segment,
                              monitor,
                              container,
                              backupDestination,
                              backupFile,
                              compressor,
                              encryptionEnable(backupDestination, backupFile),
                              settings);

              // Retries the whole stream creation and upload of this segment on any Exception, 10
              // seconds apart, up to 21 attempts; the catch below runs only when all of them fail.
              Failsafe.with(getUploadRetryPolicy(segmentName)).run(uploader::createInputStreamAndUploadObject);
            } catch (Exception e) {
              logger.error("Upload of segment {}/{} of file ({}) failed", segment.getIndex(), storedFileInfo.getSegmentCount(), file.getAbsolutePath());
              // Records the failure on the shared monitor. shutdownNow then interrupts running
              // uploads and drops queued ones, so the rest of the backup stops.
              monitor.compareAndSetException(e);
              executor.shutdownNow();
            }
          });
      }
      return storedFileInfo;
  }

  /**
   * Splits the file length into 1-based segments of settings.getSegmentSize() bytes plus a shorter
   * tail. With length 25 and size 10, fullSegments is 2, giving (1,10) and (2,10), and
   * remainingData is 5, giving (3,5). Length 20 gives only the two full segments. An empty file
   * still yields one segment (1,0), so each file writes at least one object.
   */
  private List<StoredSegmentInfo> listStoredSegmentInfos(final File file) {
    final List<StoredSegmentInfo> storedSegmentInfos = new ArrayList<>();
    final long fileSize = file.length();
    final long fullSegments = fileSize / settings.getSegmentSize();
    for (int segmentIndex = 1; segmentIndex <= fullSegments; segmentIndex++) {
      storedSegmentInfos.add(new StoredSegmentInfo(segmentIndex, settings.getSegmentSize()));
    }
    final long remainingData = fileSize - fullSegments * settings.getSegmentSize();
    if (remainingData > 0){
      // Math.toIntExact throws ArithmeticException if the segment number exceeds the int range.
      storedSegmentInfos.add(new StoredSegmentInfo(Math.toIntExact(fullSegments + 1), remainingData));
    }
    if (storedSegmentInfos.isEmpty()) {
      storedSegmentInfos.add(new StoredSegmentInfo(1, 0));
    }
    return storedSegmentInfos;
  }

  /**
   * Handles every Exception, waits RETRY_INTERVAL_MILLIS between tries and logs each failed
   * attempt at debug level with the segment name. It has no abort condition.
   */
  private RetryPolicy<Object> getUploadRetryPolicy(String segmentName) {
    return RetryPolicy.builder()
            .onFailedAttempt(e -> logger.debug("Uploading segment {}: attempt number {} failed.", segmentName, e.getAttemptCount(), e.getLastException()))
            .onAbort(e -> logger.error("Attempts to upload segment {} aborted.", segmentName, e.getException()))
            .onRetriesExceeded(e -> logger.error("Failed to upload segment {}, max retries exceeded", segmentName))
            .handle(Exception.class)
            .withDelay(Duration.ofMillis(RETRY_INTERVAL_MILLIS))
            .withMaxRetries(UPLOAD_ATTEMPTS)
            .build();
  }

  /**
   * Does nothing unless the monitor's flag is set. Otherwise it deletes every stored segment of
   * each listed file and then always throws: FILE_DELETION_FAILED if a deletion step throws
   * SwiftConnectorException, else BACKUP_FAILED wrapping the monitor's exception. The flag is read
   * once, so segments uploaded after this call are not deleted.
   */
  public void handleBackupExceptions(final SwiftProgressMonitor monitor, final Container container, final List<StoredFileInfo> storedFileInfos)
          throws SwiftConnectorException {
    if (monitor.getExceptionOccurred().get()) {
      try {
        for (StoredFileInfo storedFileInfo : storedFileInfos) deleteObject(container, storedFileInfo.getFilePath(), storedFileInfo.getDate());
      } catch (SwiftConnectorException e) {
        throw new SwiftConnectorException(e, SwiftConnectorError.FILE_DELETION_FAILED);
      }
      throw new SwiftConnectorException(monitor.getException(), SwiftConnectorError.BACKUP_FAILED);
    }
  }

  /**
   * Finds the first segment of the stored file by prefix and returns it as the file's object, or
   * null if it is absent. Its last-modified value is replaced by the timestamp from its name, and
   * its length by the monitor's total size rather than the segment's own length.
   */
  public StoredObject getObject(final Container container, final SwiftProgressMonitor monitor, final StoredFileInfo storedFileInfo)
          throws SwiftConnectorException {
    StoredObject storedObject = getObject(container, storedFileInfo.getFilePath(), storedFileInfo.getDate(), storedFileInfo.getSegmentCount());
    if (storedObject != null) {
      storedObject.setLastModified(getObjectTimestamp(storedObject));
      storedObject.setContentLength(monitor.getTotalSize());
    }
    return storedObject;
  }

  /**
   * Lists by the full name of segment 1, built from the same path, date and count used at upload,
   * so a different count or number width finds nothing.
   */
  private StoredObject getObject(Container container, String path, Date ts, long segmentCount) throws SwiftConnectorException {
    Collection<StoredObject> collection = container.list(getSegmentName(path, ts, 1, segmentCount), "", MAX_PAGE_SIZE);
    return collection.iterator().hasNext() ? collection.iterator().next() : null;
  }

  /**
   * Deletes every existing object under the file's hash/timestamp prefix, that is, all segments of
   * that one version.
   */
  private void deleteObject(final Container container, final String path, final Date timestamp)
          throws SwiftConnectorException {
    getObjectSegments(container, path, timestamp).stream().filter(StoredObject::exists).forEach(StoredObject::delete);
  }

  /**
   * Reads the second '/'-separated part of an object name as epoch milliseconds; for example,
   * <hash>/1000/00003/00001 gives new Date(1000). For names built by getSegmentName, the hex hash
   * holds no '/'. A name with no second '/' makes substring throw, and a non-numeric part makes
   * parseLong throw.
   */
  private Date getObjectTimestamp(StoredObject object) {
    String name = object.getName();
    String timestamp = name.substring(name.indexOf('/') + 1);
    timestamp = timestamp.substring(0, timestamp.indexOf('/'));
    return new Date(Long.parseLong(timestamp));
  }

  /**
   * Formats hash/timestamp/count/index with count and index zero-padded to
   * settings.getSegmentNoLength() digits. With width 5, time 1000, count 3 and index 2, the result
   * is <hash>/1000/00003/00002. The padding makes name order match index order: 00002 sorts before
   * 00010, whereas 2 and 10 would not.
   */
  private String getSegmentName(String path, Date timestamp, int index, long segmentCount) throws SwiftConnectorException {
    String hash = getObjectHash(path);
    String fmt = "%s/%d/%0" + settings.getSegmentNoLength() + "d/%0" + settings.getSegmentNoLength() + "d";
    return String.format(fmt, hash, timestamp.getTime(), segmentCount, index);
  }

  /**
   * Deletes all segments of the version whose timestamp is parsed from the given object's name;
   * the container is looked up again by name.
   */
  private void removeVersion(StoredObject storedObject, String containerName, String path) throws SwiftConnectorException {
    Collection<StoredObject> segments = getObjectSegments(containerName, path, getObjectTimestamp(storedObject));
    segments.forEach(StoredObject::delete);
  }

  /**
   * Matches stored versions to the requested dates with a tolerance, using the last-modified date
   * that getFileVersions sets from each name. A failure to remove one version is only logged and
   * the loop goes on, so the method returns normally even if some versions remain.
   */
  public void removeVersions(String containerName, String path, List<Date> versionsToRemove) throws SwiftConnectorException {
    Collection<StoredObject> swiftVersions = getFileVersions(containerName, path);
    swiftVersions.stream()
            .filter(swiftVersion -> isWithinOneSecondRange(swiftVersion.getLastModifiedAsDate(), versionsToRemove))
            .forEach(swiftVersion -> {
              try {
                removeVersion(swiftVersion, containerName, path);
              } catch (SwiftConnectorException e) {
                logger.error("Error while deleting {} version: {}", path, swiftVersion.getLastModifiedAsDate());
              }
            });
  }

  private static boolean isWithinOneSecondRange(Date date, List<Date> versionsToRemove) {
    for (Date removeDate : versionsToRemove) {
      if (isWithinOneSecondRange(date, removeDate)) {
        return true;
      }
    }
    return false;
  }

  private static boolean isWithinOneSecondRange(Date date1, Date date2) {
    Calendar cal1 = Calendar.getInstance();
    cal1.setTime(date1);

    Calendar cal2 = Calendar.getInstance();
    cal2.setTime(date2);

    // Counts whole seconds of difference, truncated: 1999 ms gives 1 and matches, while 2000 ms
    // gives 2 and does not.
    long diffInSeconds = Math.abs(cal1.getTimeInMillis() - cal2.getTimeInMillis()) / 1000;

    return diffInSeconds <= 1;
  }

  /**
   * Writes the chosen version of path into targetPath. A missing container is thrown as is, before
   * the target is opened. Later failures, including a missing version or a failed length check,
   * are rethrown as RESTORE_FAILED. Because the target is opened before any version is looked up,
   * the file exists, possibly empty, even when the restore fails.
   */
  public void restoreFile(
          BackupDestination backupDestination, String containerName, String path, Date pointInTime, String targetPath,
          ExtendedAbstractMonitor monitor, CompressionType compressionType, BackupFile bf) throws SwiftConnectorException {
    Container container = getContainer(containerName);
    try (FileOutputStream fos = new FileOutputStream(targetPath)) {
      StoredObject object = null;
      Collection<StoredObject> versions = getFileVersions(containerName, path);
      // Keeps the last version in listing order whose timestamp is strictly before pointInTime, so
      // a version made exactly at pointInTime is never chosen.
      for (StoredObject so : versions) {
        if (pointInTime.after(getObjectTimestamp(so))) {
          object = so;
        }
      }
      if (object == null) {
        throw new SwiftConnectorException(SwiftConnectorError.OBJECT_DOES_NOT_EXIST);
      }
      Date ts = getObjectTimestamp(object);
      // Swift returns names in sorted order, and the zero-padded indexes make that the upload
      // order, so appending each download to fos rebuilds the file.
      Collection<StoredObject> segments = getObjectSegments(container, path, ts);
      validateSegmentLength(segments, bf.getBackup(), compressionType);
      for (StoredObject segment : segments) {
        TaskUtil.checkIfTaskCancelledOrFailed(monitor.getTask());
        StoredObjectDownloader objectImporter = new StoredObjectDownloader(
                settings,
                encryptionEnable(backupDestination, bf),
                backupDestination,
                segment,
                fos,
                monitor,
                compressionType, bf);
        // Each segment is retried on its own, up to 21 attempts 10 seconds apart, unless one of
        // the cryptography exceptions in the policy aborts at once.
        Failsafe.with(getDownloadRetryPolicy(segment.getName())).run(objectImporter::restoreObject);
      }
    } catch (Exception e) {
      throw new SwiftConnectorException(e, SwiftConnectorError.RESTORE_FAILED);
    }
  }

  /**
   * Runs its checks in this order: at least one segment exists; a single segment passes with no
   * further checks; the largest segment has data; without compression, every segment but the last
   * is as long as the largest; the last segment has data. Each failure sends a warning
   * notification, adds a backup warning and throws IllegalStateException. Lengths 10, 10, 5 pass;
   * 10, 7, 5 fail on the second segment only when compression is DISABLED.
   */
  private void validateSegmentLength(Collection<StoredObject> segments, NameAndGuid backup, CompressionType compressionType) {
    String messagePart = String.format(
            "This may be a result of an earlier, undetected error during upload of backup data from backup %s to Swift", backup);
    if (segments.isEmpty()) {
      repository.systemNotification().sendNotification(BackupSystemNotificationBuilder.builder().backupGuid(backup.getGuid())
              .level(SystemNotificationRequest.LevelEnum.WARNING)
              .notificationCode(SystemNotificationRequest.NotificationCodeEnum.NODE_BACKUP_SWIFT_NO_STORED_OBJECTS_FOUND).notificationCodeVersion(1).messageParameters(
                      Map.of("backupNameAndGuid", backup.toString())).build());
      addWarningAndThrowException(backup, "No stored objects found. " + messagePart);
    }
    // A single segment may be empty, as for a zero-length file, so no length checks apply to it.
    if (segments.size() == 1) {
      return;
    }
    long maxLength =
            segments.stream().mapToLong(StoredObject::getContentLength).max().orElseThrow(() -> new IllegalStateException("Couldn't find a segment"));
    logger.debug("Max segment length: {}", maxLength);
    if (maxLength <= 0) {
      repository.systemNotification().sendNotification(BackupSystemNotificationBuilder.builder().backupGuid(backup.getGuid())
              .level(SystemNotificationRequest.LevelEnum.WARNING)
              .notificationCode(SystemNotificationRequest.NotificationCodeEnum.NODE_BACKUP_SWIFT_NO_DATA_FOUND_IN_BACKUP).notificationCodeVersion(1).messageParameters(
                      Map.of("backupNameAndGuid", backup.toString()))
              .build());
      addWarningAndThrowException(backup, "No data found in backup. " + messagePart);
    }
    // index counts the segments before the last. Reaching size-1 marks the final segment, which is
    // checked for data and ends the loop.
    int index = 0;
    for (StoredObject segment : segments) {
      if (index != segments.size() - 1) {
        if (segment.getContentLength() < maxLength && compressionType == CompressionType.DISABLED) {
          repository.systemNotification().sendNotification(BackupSystemNotificationBuilder.builder().backupGuid(backup.getGuid())
                  .level(SystemNotificationRequest.LevelEnum.WARNING)
                  .notificationCode(SystemNotificationRequest.NotificationCodeEnum.NODE_BACKUP_SWIFT_UNEXPECTED_SEGMENT_LENGTH).notificationCodeVersion(1)
                  .messageParameters(
                          Map.of("segmentName", segment.getName(), "segmentLength", String.valueOf(segment.getContentLength()), "maxLength",
                                  String.valueOf(maxLength),
                                  "backupNameAndGuid", backup.toString()))
                  .build());
          addWarningAndThrowException(backup, String.format(
                  "Unexpected segment %s length - %d bytes is less than the expected value of %d bytes. %s", segment.getName(),
                  segment.getContentLength(), maxLength, messagePart));
        }
        index++;
      } else {
        if (segment.getContentLength() <= 0) {
          repository.systemNotification().sendNotification(BackupSystemNotificationBuilder.builder().backupGuid(backup.getGuid())
                  .level(SystemNotificationRequest.LevelEnum.WARNING)
                  .notificationCode(SystemNotificationRequest.NotificationCodeEnum.NODE_BACKUP_SWIFT_LAST_SEGMENT_NO_DATA).notificationCodeVersion(1).messageParameters(
                          Map.of("backupNameAndGuid", backup.toString()))
                  .build());
          addWarningAndThrowException(backup, "Last segment doesn't contain data. " + messagePart);
        }
        break;
      }
    }
  }

  /**
   * Always throws after recording the warning, so validateSegmentLength never continues past a
   * failed check.
   */
  private void addWarningAndThrowException(NameAndGuid backup, String message) {
    repository.backup().addWarning(backup.getGuid(), message);
    throw new IllegalStateException(message);
  }

  /**
   * No handle clause is set, so Failsafe retries on any failure. The listed cryptography
   * exceptions abort at once, with no further attempts.
   */
  private RetryPolicy<Object> getDownloadRetryPolicy(String segmentName) {
    return RetryPolicy.builder()
            .onFailedAttempt(e -> logger.debug("Downloading segment {}: attempt number {} failed.", segmentName, e.getAttemptCount(), e.getLastException()))
            .onAbort(e -> logger.error("Attempts to download segment {} aborted.", segmentName, e.getException()))
            .onRetriesExceeded(e -> logger.error("Failed to download segment {}, max retries exceeded", segmentName))
            .withDelay(Duration.ofMillis(RETRY_INTERVAL_MILLIS))
            .withMaxRetries(DOWNLOAD_ATTEMPTS)
            .abortOn(List.of(InvalidAlgorithmParameterException.class,
                    NoSuchPaddingException.class,
                    NoSuchAlgorithmException.class,
                    InvalidKeyException.class))
            .build();
  }

  /**
   * Encryption is on only when the backup file's encryption value for this destination is exactly
   * 1.
   */
  private boolean encryptionEnable(BackupDestination backupDestination, BackupFile bf) {
    return bf.getEncryption(backupDestination) == 1;
  }

  /**
   * Lists the segments of one version by the prefix hash/timestamp.
   */
  private Collection<StoredObject> getObjectSegments(Container container, String path, Date timestamp) throws SwiftConnectorException {
    final String listPath = String.format("%s/%d", getObjectHash(path), timestamp.getTime());
    return container.list(listPath, "", MAX_PAGE_SIZE);
  }

  /**
   * Same listing as getObjectSegments, but it takes a hash that is already computed and looks the
   * container up by name.
   */
  private Collection<StoredObject> getObjectSegmentsByPath(String containerName, String hash, Date timestamp)
          throws SwiftConnectorException {
    Container container = getContainer(containerName);
    final String listPath = String.format("%s/%d", hash, timestamp.getTime());
    return container.list(listPath, "", MAX_PAGE_SIZE);
  }

  private Collection<StoredObject> getObjectSegments(String containerName, String path, Date timestamp) throws SwiftConnectorException {
    Container container = getContainer(containerName);
    return getObjectSegments(container, path, timestamp);
  }

  /**
   * Returns one object per stored version of path. It lists everything under the path's hash,
   * sorts the names through a TreeMap and groups consecutive names that share a timestamp. The
   * first object of each group stands for the version: it gets its last-modified date set to that
   * timestamp and its length raised by the lengths of the rest. For example, segments of 10 and 5
   * bytes at time 1000 and one of 7 bytes at 2000 give two versions: 15 bytes at 1000 and 7 bytes
   * at 2000.
   */
  public Collection<StoredObject> getFileVersions(String containerName, String path) throws SwiftConnectorException {
    Container container = getContainer(containerName);
    Collection<StoredObject> list = new LinkedList<>();
    String hash = getObjectHash(path);
    try {
      Collection<StoredObject> all = container.list(hash, "", MAX_PAGE_SIZE);
      Map<String, StoredObject> allMap = new TreeMap<>();
      for (StoredObject so : all) {
        allMap.put(so.getName(), so);
      }
      Date prevTs = new Date(0);
      StoredObject currentSO = null;
      for (Map.Entry<String, StoredObject> e : allMap.entrySet()) {
        StoredObject so = e.getValue();
        Date ts = getObjectTimestamp(so);
        if (!ts.equals(prevTs)) {
          so.setLastModified(ts);
          list.add(so);
          currentSO = so;
        } else {
          if (currentSO != null) {
            long size = currentSO.getContentLength();
            currentSO.setContentLength(size + so.getContentLength());
          }
        }
        prevTs = ts;
      }
    } catch (Exception e) {
      // Any failure while listing or parsing names, including a malformed name, becomes
      // LISTING_FAILED; a missing container is thrown earlier by getContainer.
      throw new SwiftConnectorException(e, SwiftConnectorError.LISTING_FAILED);
    }
    return list;
  }

  /**
   * Same grouping as getFileVersions, for a caller that already has the hash.
   */
  private Collection<StoredObject> getFileVersionsByHash(String containerName, String hash)
          throws SwiftConnectorException {
    Container container = getContainer(containerName);
    Collection<StoredObject> list = new LinkedList<>();
    try {
      Collection<StoredObject> all = container.list(hash, "", MAX_PAGE_SIZE);
      Map<String, StoredObject> allMap = new TreeMap<>();
      for (StoredObject so : all) {
        allMap.put(so.getName(), so);
      }
      Date prevTs = new Date(0);
      StoredObject currentSO = null;
      for (Map.Entry<String, StoredObject> e : allMap.entrySet()) {
        StoredObject so = e.getValue();
        Date ts = getObjectTimestamp(so);
        if (!ts.equals(prevTs)) {
          so.setLastModified(ts);
          list.add(so);
          currentSO = so;
        } else {
          if (currentSO != null) {
            long size = currentSO.getContentLength();
            currentSO.setContentLength(size + so.getContentLength());
          }
        }
        prevTs = ts;
      }
    } catch (Exception e) {
      throw new SwiftConnectorException(e, SwiftConnectorError.LISTING_FAILED);
    }
    return list;
  }

  /**
   * Returns the version with the latest parsed timestamp, or null when the path has no versions.
   */
  public StoredObject getObject(String containerName, String path) throws SwiftConnectorException {
    Collection<StoredObject> fileVersions = getFileVersions(containerName, path);
    Date newestTs = new Date(0);
    StoredObject newest = null;
    for (StoredObject so : fileVersions) {
      if (getObjectTimestamp(so).after(newestTs)) {
        newestTs = getObjectTimestamp(so);
        newest = so;
      }
    }
    return newest;
  }

  /**
   * Removes every segment of every version of path. A SwiftConnectorException from listing becomes
   * FILE_DELETION_FAILED, while other exception types thrown by delete propagate unchanged.
   */
  public void deleteFile(String containerName, String path) throws SwiftConnectorException {
    try {
      Collection<StoredObject> versions = getFileVersions(containerName, path);
      for (StoredObject so : versions) {
        Date ts = getObjectTimestamp(so);
        Collection<StoredObject> segments = getObjectSegments(containerName, path, ts);
        for (StoredObject segment : segments) {
          segment.delete();
        }
      }
    } catch (SwiftConnectorException ex) {
      throw new SwiftConnectorException(ex, SwiftConnectorError.FILE_DELETION_FAILED);
    }
  }

  /**
   * Builds the per-file key: SHA-512 over the UTF-8 path after backslashes become forward slashes,
   * so a\b and a/b share one key. The digest is read as a positive BigInteger and printed as
   * exactly 128 hex digits, with leading zeros kept by %0128x.
   */
  private String getObjectHash(String path) throws SwiftConnectorException {
    try {
      MessageDigest md = MessageDigest.getInstance("SHA-512");
      path = path.replace("\\", "/");
      md.update(path.getBytes(StandardCharsets.UTF_8));
      byte[] digest = md.digest();
      return String.format("%0128x", new BigInteger(1, digest));
    } catch (NoSuchAlgorithmException ex) {
      throw new SwiftConnectorException(ex, SwiftConnectorError.GENERAL_ERROR);
    }
  }

  /**
   * Deletes the container and everything in it. A container that does not exist counts as already
   * deleted, while every other error is rethrown.
   */
  public void deleteContainer(String name) throws SwiftConnectorException {
    try {
      Container container = getContainer(name);
      deleteContainerAndObjects(container);
    } catch (SwiftConnectorException ex) {
      if (ex.getError() != SwiftConnectorError.CONTAINER_DOES_NOT_EXIST) {
        throw ex;
      }
    }
  }

  /**
   * Objects are deleted first because Swift refuses to delete a container that still holds
   * objects. The two stages report FILE_DELETION_FAILED and CONTAINER_DELETION_FAILED separately.
   */
  private void deleteContainerAndObjects(Container container) throws SwiftConnectorException {
    try {
      for (StoredObject so : container.list()) {
        so.delete();
      }
    } catch (Exception e) {
      throw new SwiftConnectorException(e, SwiftConnectorError.FILE_DELETION_FAILED);
    }
    try {
      container.reload();
      container.delete();
    } catch (Exception e) {
      throw new SwiftConnectorException(e, SwiftConnectorError.CONTAINER_DELETION_FAILED);
    }
  }

  /**
   * Uploads the stream under a random UUID name in the named container, which is created if
   * needed, passing it through ProgressInputStream and DisabledCompressor. The finally block
   * removes the container and every object in it, whether the upload worked or not. An IOException
   * is reported as UPLOAD_FAILED.
   */
  public void sendTestFileToBackupDestination(String sourceFileContainer, ExtendedAbstractMonitor progressMonitor, FileInputStream fis)
          throws SwiftConnectorException {
    AbstractCompressor compressor = new DisabledCompressor();
    Container container = getOrCreateContainer(sourceFileContainer);
    String targetFileName = UUID.randomUUID().toString();
    StoredObject object = container.getObject(targetFileName);
    try (ProgressInputStream pis = new ProgressInputStream(fis, progressMonitor)) {
      InputStream inputStream = compressor.compress(pis);
      object.uploadObject(inputStream);
    } catch (IOException e) {
      throw new SwiftConnectorException(SwiftConnectorError.UPLOAD_FAILED);
    } finally {
      deleteContainerAndObjects(container);
    }
  }

  public Account getAccount() {
    return account;
  }
}
