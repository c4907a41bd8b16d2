/*
 * Implements a synthetic backup flavour for ZFS destinations that reports space figures from zpool
 * metadata and hands every file, merge and settings operation to an XFS flavour. The space getters
 * look metadata up by the destination's zpool name through the collector, once per call, while
 * deduplicated available space is read from the destination object itself. Instances come only
 * from the two of factories. Both build the XFS flavour from the given settings, and they either
 * create a collector over a new CommandExecutor or take one from the caller. The three fields are
 * set once in the constructor and never reassigned.
 */
package eu.jaldato.pelnovo.engine.backupprovider.synthetic.zfs;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.ZfsBackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.backupprovider.synthetic.SyntheticBackupFlavour;
import eu.jaldato.pelnovo.engine.backupprovider.synthetic.SyntheticBackupSettings;
import eu.jaldato.pelnovo.engine.backupprovider.synthetic.xfs.XfsSyntheticBackupFlavour;
import eu.jaldato.pelnovo.engine.backupprovider.synthetic.zfs.metadata.core.ZfsZpoolMetadataCollector;
import eu.jaldato.pelnovo.engine.backupprovider.synthetic.zfs.metadata.infrastructure.ZfsMetadataCliParserClient;
import eu.jaldato.pelnovo.engine.backupprovider.synthetic.zfs.metadata.usecase.ZfsCollectZpoolMetadataUseCase;
import eu.jaldato.pelnovo.engine.backupprovider.synthetic.zfs.metadata.usecase.model.ZfsBackupDestinationMetadata;
import eu.jaldato.pelnovo.engine.cmdexecutor.CommandExecutor;
import eu.jaldato.pelnovo.engine.task.exception.InsufficientSpaceException;

import java.io.IOException;
import java.math.BigInteger;
import java.time.OffsetDateTime;
import java.util.Objects;

import lombok.AccessLevel;
import lombok.Builder;
import org.apache.logging.log4j.LogManager;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ZfsSyntheticBackupFlavour implements SyntheticBackupFlavour {
  private static final Logger log = LoggerFactory.getLogger(ZfsSyntheticBackupFlavour.class);

  /**
   * Receives every file, merge and settings call below; built from the same settings passed to the
   * factory.
   */
  private final XfsSyntheticBackupFlavour xfsSyntheticBackupFlavour;
  /**
   * Source of zpool metadata; the first factory fills it with a ZfsZpoolMetadataCollector, the
   * second with whatever the caller supplies.
   */
  private final ZfsCollectZpoolMetadataUseCase metadataCollector;
  private final ZfsBackupDestination zfsBackupDestination;

  /**
   * Wires a ZfsMetadataCliParserClient around a fresh CommandExecutor and gives the collector a
   * Log4j logger named after that client class, separate from the SLF4J logger this class writes
   * to.
   */
  private static ZfsZpoolMetadataCollector createZfsZpoolMetadataCollector() {
    ZfsMetadataCliParserClient zfsMetadataCliParser = ZfsMetadataCliParserClient.of(new CommandExecutor());
    org.apache.logging.log4j.Logger logManager = LogManager.getLogger(ZfsMetadataCliParserClient.class);
    return ZfsZpoolMetadataCollector.of(zfsMetadataCliParser, logManager);
  }

  @Override
  public Long getTotalUsedSpace() {
    // Metadata is collected again on every call, with nothing cached, so successive space getters
    // may read different pool states.
    ZfsBackupDestinationMetadata zfsMetadata = metadataCollector.collectMetadataForBackupDestination(zfsBackupDestination.getZpoolName());
    long result = zfsMetadata.getTotalUsedSpace();
    log.info("Total used space for {} backup destination is equal {} in bytes", zfsBackupDestination.getName(), result);
    return result;
  }

  @Override
  public Long getTotalAvailableSpace() {
    // Combines collector metadata with the destination's dedup available figure; the arithmetic is
    // in calculateTotalAvailableSpace.
    Long result = calculateTotalAvailableSpace();
    log.info("Total available space for {} backup destination is equal {} in bytes", zfsBackupDestination.getName(), result);
    return result;
  }

  @Override
  public Long getTotalDedupUsedSpace() {
    ZfsBackupDestinationMetadata zfsMetadata = metadataCollector.collectMetadataForBackupDestination(zfsBackupDestination.getZpoolName());
    long result = zfsMetadata.getTotalDeduplicatedSpace();
    log.info("Total deduplicated space for {} backup destination is equal {} in bytes", zfsBackupDestination.getName(), result);
    return result;
  }

  @Override
  public Long getTotalDedupAvailableSpace() {
    // Read from the destination object rather than the collector, so no metadata lookup happens
    // here.
    Long result = zfsBackupDestination.getTotalDedupAvailableSpace();
    log.info("Total deduplicated available space for {} backup destination is equal {} in bytes", zfsBackupDestination.getName(), result);
    return result;
  }

  @Override
  public void validateSufficientSpace() throws IOException, InsufficientSpaceException {
    // No space check is made and neither declared exception is thrown; the method only logs.
    log.info("Sufficient space is disabled");
  }

  // Scales the used space by the ratio of deduplicated available to deduplicated used space
  private Long calculateTotalAvailableSpace() {
    ZfsBackupDestinationMetadata zfsMetadata = metadataCollector.collectMetadataForBackupDestination(zfsBackupDestination.getZpoolName());
    // The values pass through BigInteger so the product two lines down cannot overflow a long:
    // 2^40 bytes used times 2^40 dedup available already needs 81 bits.
    BigInteger totalDeduplicatedAvailableSpace = new BigInteger(String.valueOf(zfsBackupDestination.getTotalDedupAvailableSpace()));
    BigInteger totalDeduplicatedUsedSpace = new BigInteger(String.valueOf(zfsMetadata.getTotalDeduplicatedSpace()));
    BigInteger totalUsedSpace = new BigInteger(String.valueOf(zfsMetadata.getTotalUsedSpace()));
    BigInteger multiplyResult = totalUsedSpace.multiply(totalDeduplicatedAvailableSpace);
    // Integer division truncates. Example: used 100, dedup available 1000, dedup used 200 gives
    // 100 × 1000 / 200 = 500, then 500 - 100 = 400 available. A zero dedup used space reports the
    // dedup available space as is.
    if (totalDeduplicatedUsedSpace.signum() == 0) {
      // This branch must run before the division, since BigInteger.divide throws
      // ArithmeticException on a zero divisor.
      return totalDeduplicatedAvailableSpace.longValue();
    }
    BigInteger divideResult = multiplyResult.divide(totalDeduplicatedUsedSpace);
    // longValue keeps only the low 64 bits if the quotient exceeds the long range. The result is
    // negative when dedup available is below dedup used: used 100, dedup available 100, dedup used
    // 200 gives 100 × 100 / 200 = 50, then 50 - 100 = -50.
    return divideResult.longValue() - totalUsedSpace.longValue();
  }

  /**
   * Creates a collector backed by a new CommandExecutor first, then throws NullPointerException
   * with the given message if settings, the backup destination or the new collector is null,
   * before building.
   */
  public static ZfsSyntheticBackupFlavour of(final SyntheticBackupSettings settings, final BackupDestination backupDestination, final ZfsBackupDestination zfsBackupDestination) {
    ZfsZpoolMetadataCollector metadataCollector = createZfsZpoolMetadataCollector();
    Objects.requireNonNull(settings, "Synthetic backup settings cannot be null");
    Objects.requireNonNull(backupDestination, "Backup destination cannot be null");
    Objects.requireNonNull(metadataCollector, "Zfs metadata collector cannot be null");
    return ZfsSyntheticBackupFlavour.builder()
        .xfsSyntheticBackupFlavour(new XfsSyntheticBackupFlavour(settings))
        .metadataCollector(metadataCollector)
        .zfsBackupDestination(zfsBackupDestination)
        .build();
  }

  /**
   * Takes the metadata collector from the caller and throws NullPointerException with the given
   * message if settings, collector or ZFS destination is null.
   */
  public static ZfsSyntheticBackupFlavour of(final SyntheticBackupSettings settings, final ZfsCollectZpoolMetadataUseCase metadataCollector, final ZfsBackupDestination zfsBackupDestination) {
    Objects.requireNonNull(settings, "Synthetic backup settings cannot be null");
    Objects.requireNonNull(metadataCollector, "Metadata collector cannot be null");
    Objects.requireNonNull(zfsBackupDestination, "Zfs backup destination cannot be null");
    return ZfsSyntheticBackupFlavour.builder()
        .xfsSyntheticBackupFlavour(new XfsSyntheticBackupFlavour(settings))
        .metadataCollector(metadataCollector)
        .zfsBackupDestination(zfsBackupDestination)
        .build();
  }

  /**
   * The builder is private, so only the two of factories create instances; the constructor stores
   * its arguments without checking them.
   */
  @Builder(access = AccessLevel.PRIVATE)
  private ZfsSyntheticBackupFlavour(final XfsSyntheticBackupFlavour xfsSyntheticBackupFlavour,
                                    final ZfsCollectZpoolMetadataUseCase metadataCollector, final ZfsBackupDestination zfsBackupDestination) {
    this.xfsSyntheticBackupFlavour = xfsSyntheticBackupFlavour;
    this.metadataCollector = metadataCollector;
    this.zfsBackupDestination = zfsBackupDestination;
  }

  @Override
  public void doMoveSyntheticToNewLocation(String path, String newFilePath) throws IOException {
    // This and each later override forward their arguments unchanged to the XFS flavour and return
    // its result, so moves, fast copies, merges, reads and size queries follow the XFS behaviour.
    xfsSyntheticBackupFlavour.doMoveSyntheticToNewLocation(path, newFilePath);
  }

  @Override
  public void createFastCopy(String sourcePath, String destinationPath) {
    xfsSyntheticBackupFlavour.createFastCopy(sourcePath, destinationPath);
  }

  @Override
  public void createFastCopyForFullBackup(String sourcePath, String destinationPath, String stagingPath) {
    xfsSyntheticBackupFlavour.createFastCopyForFullBackup(sourcePath, destinationPath, stagingPath);
  }

  @Override
  public void createNecessarySubdirectoriesForFile(String path) {
    xfsSyntheticBackupFlavour.createNecessarySubdirectoriesForFile(path);
  }

  @Override
  public void fastCopyToBackupDestinationContainer(BackupFile backupFile, ProtectedEntity entity) {
    xfsSyntheticBackupFlavour.fastCopyToBackupDestinationContainer(backupFile, entity);
  }

  @Override
  public boolean isConnectionNeeded() {
    return xfsSyntheticBackupFlavour.isConnectionNeeded();
  }

  @Override
  public void finalizeSynthetic(String taskGuid) {
    xfsSyntheticBackupFlavour.finalizeSynthetic(taskGuid);
  }

  @Override
  public boolean shouldHandleIncrementalMerge() {
    return xfsSyntheticBackupFlavour.shouldHandleIncrementalMerge();
  }

  @Override
  public boolean hasToUseFastCopyForMovingStagedFiles() {
    return xfsSyntheticBackupFlavour.hasToUseFastCopyForMovingStagedFiles();
  }

  @Override
  public SyntheticBackupSettings getSettings() {
    return xfsSyntheticBackupFlavour.getSettings();
  }

  @Override
  public void mergeAndUpdateBackupFile(BackupFile fullBackupFile, BackupFile incrementalBackupFile, BackupDestination backupDestination) {
    xfsSyntheticBackupFlavour.mergeAndUpdateBackupFile(fullBackupFile, incrementalBackupFile, backupDestination);
  }

  @Override
  public void moveSyntheticToNewLocation(String containerPath, BackupFile file, OffsetDateTime time, BackupDestination backupDestination) throws IOException {
    xfsSyntheticBackupFlavour.moveSyntheticToNewLocation(containerPath, file, time, backupDestination);
  }

  @Override
  public void createFastCopyIntoNewDirectories(String sourcePath, String destinationPath) {
    xfsSyntheticBackupFlavour.createFastCopyIntoNewDirectories(sourcePath, destinationPath);
  }

  @Override
  public String readFile(String filePath) {
    return xfsSyntheticBackupFlavour.readFile(filePath);
  }

  @Override
  public long getSize(BackupFile fullBackupFile, BackupDestination backupDestination) {
    return xfsSyntheticBackupFlavour.getSize(fullBackupFile, backupDestination);
  }
}
