/*
 * Backs up the disks of one oVirt virtual machine using changed-block tracking. It builds and
 * starts a backup request for the chosen disks, optionally from a checkpoint, and reads each
 * disk's extent map from the transfer endpoint. It then downloads the extents that need writing
 * into a staged raw file in 64 KiB-aligned chunks, with retries, and stores the new checkpoint on
 * the task for every disk. The auth token and the cached HTTP clients are mutable instance state
 * shared by all chunk requests, and downloadBackup must fetch the token before any chunk is
 * requested. A feature toggle chooses between a per-hypervisor certificate source and the legacy
 * certificate wrapper for every HTTPS call.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.importexportstrategy.cbtracking;

import com.fasterxml.jackson.databind.ObjectMapper;

import dev.failsafe.Failsafe;
import dev.failsafe.RetryPolicy;

import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.exception.CertificateCacheException;
import eu.jaldato.pelnovo.engine.httpapi.ExternalRestApi;
import eu.jaldato.pelnovo.engine.httpapi.performancemonitor.DataWriterPerformanceMonitor;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ProgressMonitor;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.OvirtApi;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.OvirtBackup;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.OvirtDisk;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.OvirtVm;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.common.RhvOkHttpClientFactory;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.common.domain.DiskInfo;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.importexportstrategy.downloader.ChunkRangeCalculator;
import eu.jaldato.pelnovo.engine.kernel.certificate.HttpsCertificateSource;
import eu.jaldato.pelnovo.engine.kernel.certificate.legacy.CertificateHandlingWrapper;
import eu.jaldato.pelnovo.engine.kernel.certificate.legacy.CertificateHandlingWrapperFactory;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.shared.stage.LegacyExportStagingPath;
import eu.jaldato.pelnovo.engine.task.exception.TaskStateChangeException;
import eu.jaldato.pelnovo.engine.util.FileUtil;
import eu.jaldato.pelnovo.engine.util.RandomAccessFileUtil;
import eu.jaldato.pelnovo.engine.util.TaskUtil;
import eu.jaldato.pelnovo.engine.util.systemnotification.BackupSystemNotificationBuilder;
import eu.jaldato.pelnovo.engine.virtualprovider.rhv.cbt.diskformatvalidator.core.DiskFormatValidator;

import featuretoggle.FeatureToggleDefinitions;

import io.swagger.client.model.SystemNotificationRequest;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeoutException;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import okhttp3.OkHttpClient;

import org.apache.commons.io.FileExistsException;
import org.apache.commons.io.FileUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.ovirt.engine.sdk4.builders.BackupBuilder;
import org.ovirt.engine.sdk4.builders.DiskBuilder;
import org.ovirt.engine.sdk4.builders.VmBuilder;

/**
 * One instance serves a single VM, task and backup type; the backup type chooses the file
 * extension, file format, extent context and which ranges are written.
 */
public class CBTrackingExport {

    private final RepositoryRegistry repository;
    /**
     * The zero context is used for FULL backups and the dirty context for every other type; either
     * is appended directly to the transfer base URL.
     */
    public static final String EXTENT_CONTEXT_ZERO = "/extents?context=zero";
    public static final String EXTENT_CONTEXT_DIRTY = "/extents?context=dirty";
    private static final String MISSING_CHECKPOINTID_ERROR = "CheckpointId is missing. Next backup will be full. Check if incremental backups are enabled on this host.";
    /**
     * Upper bound on the bytes requested by one HTTP call when a range is split; 65536000 is 1000
     * blocks of 64 KiB.
     */
    public static final int EXPORT_BLOCK_SIZE = 65536000;
    /**
     * Ten minutes, passed as seconds to every HTTP client built here.
     */
    private static final long API_TIMEOUT_SEC = 10 * 60;
    /**
     * With 15 retries a chunk is tried up to 16 times, with 6 s between attempts, so it gets at
     * least 90 s of delay before the download fails.
     */
    private static final int RETRY_ATTEMPTS = 15;
    private static final long RETRY_INTERVAL = 6; //retry interval in seconds


    protected static final Logger LOGGER = LogManager.getLogger();
    /**
     * Set at the start of downloadBackup and replaced before every retry, so later chunks also use
     * the refreshed token.
     */
    private String token;
    private final String vmId;
    private final OvirtApi api;
    private final Task task;
    private final BackupType backupType;
    private final Supplier<CertificateHandlingWrapper> certificateHandlingSupplier;
    /**
     * Legacy client, built once per instance and reused for every transfer URL while the
     * certificate toggle is off.
     */
    private OkHttpClient okHttpClient;
    /**
     * Toggle-on client, rebuilt whenever getClient is asked for a URL other than
     * transferClientUrl.
     */
    private OkHttpClient transferClient;
    private String transferClientUrl;

    public CBTrackingExport(String vmId, OvirtApi api, Task task, BackupType backupType) {
        this(vmId, api, task, backupType, CertificateHandlingWrapperFactory::createByCurrentReleaseToggle);
    }

    /**
     * Lets the certificate wrapper supplier be injected; the repository always comes from the
     * global registry at construction.
     */
    CBTrackingExport(String vmId, OvirtApi api, Task task, BackupType backupType, Supplier<CertificateHandlingWrapper> certificateHandlingSupplier) {
        this.vmId = vmId;
        this.api = api;
        this.task = task;
        this.backupType = backupType;
        this.certificateHandlingSupplier = certificateHandlingSupplier;
        repository = Registry.repo();
    }

    public OvirtBackup startBackup(BackupBuilder backupBuilder, long timeoutMillis) throws InterruptedException, TimeoutException {
        // Checked before any API call, so a zero or negative timeout never starts a backup.
        if (timeoutMillis <= 0) {
            throw new IllegalArgumentException("Snapshot creation timeout must be positive");
        }

        OvirtBackup backup = api.startBackupWithRetries(vmId, backupBuilder);
        // Returns the backup object as reported once it is ready, not the one returned by the
        // start call.
        return api.waitForBackupReady(backup, vmId, timeoutMillis);
    }

    public void finalizeBackup(OvirtBackup backup, long timeoutMillis) throws InterruptedException, TimeoutException {
        api.finalizeBackupAndWait(vmId, backup, timeoutMillis);
    }

    public BackupBuilder prepareBackupBuilder(List<OvirtDisk> notExcludedDisks, OvirtVm vm, String checkpointId) {
        BackupBuilder backupBuilder = new BackupBuilder();
        // Each disk is reduced to its id only.
        backupBuilder.disks(notExcludedDisks
                .stream()
                .map(disk -> new DiskBuilder().id(disk.getId()).build())
                .toList());
        // A FULL type or an empty checkpoint leaves fromCheckpointId unset, so the request carries
        // no starting checkpoint.
        if (isBackupIncremental(checkpointId)) {
            backupBuilder.fromCheckpointId(checkpointId);
            LOGGER.info("Found {} checkpoint for this incremental backup", checkpointId);
        }
        backupBuilder.vm(new VmBuilder().id(vm.getId()).build());
        backupBuilder.creationDate(new Date());
        LOGGER.info("Created backupBuilder for backing up vm: {}", vm.getId());
        return backupBuilder;
    }

    public boolean isBackupIncremental(String checkpointId) {
        // Short-circuit order matters: for non-incremental types a null checkpointId is never
        // touched, but for INCREMENTAL it must be non-null.
        return backupType == BackupType.INCREMENTAL && !checkpointId.isEmpty();
    }

    public void updateCheckpointId(List<OvirtDisk> disks, OvirtBackup backup, VirtualMachine virtualMachine) {
        String newCheckpoint;
        // A missing toCheckpointId stores an empty string for every disk, which
        // isBackupIncremental later reports as not incremental.
        if (backup.getToCheckpointId() != null) {
            newCheckpoint = backup.getToCheckpointId();
            LOGGER.info("Updated checkpointId of virtual machine {} is: {}", virtualMachine.getGuid(), backup.getToCheckpointId());
        } else {
            newCheckpoint = "";
            List<VirtualMachineDisk> vmDiskList = repository.virtualMachineDisk().list(virtualMachine.getGuid());
            // The system notification and the backup warning are raised only when the validator
            // reports the disk formats as supported; otherwise the problem is only logged.
            if (DiskFormatValidator.create().isSupported(vmDiskList, disks)) {
                repository.systemNotification().sendNotification(BackupSystemNotificationBuilder.builder()
                    .backupGuid(task.getBackup().getGuid()).level(SystemNotificationRequest.LevelEnum.WARNING)
                    .notificationCode(SystemNotificationRequest.NotificationCodeEnum.NODE_BACKUP_CBT_MISSING_CHECKPOINTID).notificationCodeVersion(1).messageParameters(Map.of())
                    .build());
                repository.backup().addWarning(task.getBackup().getGuid(), MISSING_CHECKPOINTID_ERROR);
            }
            LOGGER.warn(MISSING_CHECKPOINTID_ERROR);
        }

        // Every disk gets the same checkpoint id; duplicate disk ids make Collectors.toMap throw
        // IllegalStateException.
        Map<String, String> diskUuidToCbtId = disks.stream().collect(Collectors.toMap(
                OvirtDisk::getId,
                disk -> newCheckpoint));
        task.setDiskUuidToCbtId(diskUuidToCbtId);
        // The map is set on the task first because the repository call persists it from the task.
        repository.task().updateCbtId(task);
    }

    /**
     * Returns null when the disk is unknown for this VM, so callers must handle a null result. The
     * path is the staging path plus the deduplicated name and extension, e.g. "disk1" in an
     * incremental backup gives "disk1.raw.inc".
     */
    public BackupFile generateBackupFile(DiskInfo diskInfo, VirtualMachine vm) throws IOException {
        BackupFile newBackupFile = null;
        String extension = getBackupFileExtension();
        VirtualMachineDisk vmDisk = repository.virtualMachineDisk().getByUuidAndVm(diskInfo.getDisk().getId(), vm.getGuid());
        if (vmDisk != null) {
            String outFilePath = new LegacyExportStagingPath(task, vm).filePath(diskInfo.getDeduplicatedName() + extension);
            newBackupFile = new BackupFile();
            newBackupFile.setPath(outFilePath);
            newBackupFile.setMountable(true);
            newBackupFile.setVmDisk(vmDisk.getNameAndGuid());
            // Excluded disks get an empty placeholder file and the EXCLUDED_DISK format instead of
            // a raw format.
            if (vmDisk.isExcludedFromBackup()) {
                prepareExcludedBackupFile(newBackupFile, outFilePath, vm.getName());
            } else {
                newBackupFile.setFormat(getBackupFileFormat());
            }
        }
        return newBackupFile;
    }

    private BackupFileFormat getBackupFileFormat(){
        if (backupType == BackupType.INCREMENTAL) {
            return BackupFileFormat.RAW_INC;
        } else {
            return BackupFileFormat.RAW;
        }
    }

    /**
     * The file is created immediately, so an excluded disk still leaves an empty file at the
     * staged path.
     */
    private BackupFile prepareExcludedBackupFile(BackupFile backupFile, String path, String vmDiskName) throws IOException {
        backupFile.setFormat(BackupFileFormat.EXCLUDED_DISK);
        FileUtil.createEmptyFile(path);
        LOGGER.debug("Disk {} excluded from backup - skipping", vmDiskName);
        return backupFile;
    }

    /**
     * The ".raw.inc" suffix is what createAndGetCbtInfoBackupFile replaces to derive the bitmap
     * path.
     */
    private String getBackupFileExtension(){
        if (backupType == BackupType.INCREMENTAL) {
            return ".raw.inc";
        } else {
            return ".raw";
        }
    }

    /**
     * With the toggle on, a fresh client is built from the certificate source of the hypervisor
     * matching the URL host. With it off, HttpsURLConnection is configured through the wrapper and
     * the API reads without an explicit client.
     */
    public List<CBTrackingDiskRange> getDiskRangesInfo(String baseUrl, HypervisorManager hvm) {
        URL url = getExtentUrl(baseUrl);
        LOGGER.trace("Extent URL: {}", url);
        ObjectMapper objectMapper = new ObjectMapper();
        List<CBTrackingDiskRange> ranges;
        if (Registry.featureToggleClient().isEnabled(FeatureToggleDefinitions.NEW_CERTIFICATE_HANDLING_CONFIGURATION_REMAINING_PLATFORMS)) {
            Hypervisor hypervisor = getHypervisorFromUrl(hvm, baseUrl);
            HttpsCertificateSource certificateSource = HttpsCertificateSource.certSource(task, hypervisor, baseUrl);
            OkHttpClient client = Registry.httpClient().okHttpV3(certificateSource, API_TIMEOUT_SEC);
            ranges = api.readRanges(objectMapper, url, client);
        } else {
            setUpSSL(baseUrl, hvm);
            ranges = api.readRanges(objectMapper, url);
        }
        LOGGER.info("Found {} ranges", ranges.size());
        LOGGER.debug(ranges.toString());
        return ranges;
    }

    private void setUpSSL(String baseUrl, HypervisorManager hvm) {
        Hypervisor hypervisor = getHypervisorFromUrl(hvm, baseUrl);
        LOGGER.trace("Got hypervisor: {}", hypervisor);
        var wrapper = certificateHandlingSupplier.get();
        LOGGER.trace("Configuring HttpsUrlConnection for baseUrl: {}", baseUrl);
        wrapper.configureHttpsURLConnection(hypervisor, baseUrl, task);
        LOGGER.trace("Finished configuration");
    }

    private Hypervisor getHypervisorFromUrl(HypervisorManager hvm, String baseUrl) {
        String host;
        try {
            host = new URL(baseUrl).getHost();
        } catch (MalformedURLException e) {
            throw new CBTrackingException(e, "Malformed URL for connecting to hypervisor: " + baseUrl);
        }
        return repository.hypervisor().get(host, hvm.getGuid())
                .orElseThrow(() -> new CertificateCacheException("Missing hypervisor for hvm " + hvm));
    }

    private URL getExtentUrl(String baseUrl) {
        LOGGER.trace("Getting extent URL for {}", baseUrl);
        try {
            String context;
            // Any type other than FULL, INCREMENTAL included, selects the dirty context.
            if (backupType == BackupType.FULL) {
                LOGGER.trace("For full backup");
                context = EXTENT_CONTEXT_ZERO;
            } else {
                LOGGER.trace("For incremental backup");
                context = EXTENT_CONTEXT_DIRTY;
            }
            return new URL(baseUrl + context);
        } catch (MalformedURLException e) {
            // A malformed URL is only logged here, and the method then returns null.
            LOGGER.error("Malformed url", e);
        }
        return null;
    }

    /**
     * The HTTP Range header is inclusive at both ends, so start 0 and end 99 ask for 100 bytes.
     */
    public ExternalRestApi createExternalRestApiWithRange(String authToken, String baseUrl, OkHttpClient client, long start, long end) {
        Map<String, String> requestHeaders = new TreeMap<>();
        requestHeaders.put("Authorization", authToken);
        requestHeaders.put("Range", "bytes=" + start + "-" + end);

        return new ExternalRestApi(baseUrl, requestHeaders, client, new ObjectMapper(), String.class);
    }

    /**
     * Called for every chunk request, so the caching below keeps each chunk from building a new
     * client.
     */
    public OkHttpClient getClient(String transferUrl) {
        if (Registry.featureToggleClient().isDisabled(FeatureToggleDefinitions.NEW_CERTIFICATE_HANDLING_CONFIGURATION_REMAINING_PLATFORMS)) {
            if (okHttpClient == null) {
                okHttpClient = RhvOkHttpClientFactory.create(certificateHandlingSupplier.get(), task, API_TIMEOUT_SEC);
            }
            return okHttpClient;
        }
        // Rebuilding on a URL change keeps the certificate source tied to the host of the current
        // transfer URL.
        if (transferClient == null || !transferUrl.equals(transferClientUrl)) {
            Hypervisor hypervisor = getHypervisorFromUrl(task.getHypervisorManager(), transferUrl);
            HttpsCertificateSource certificateSource = HttpsCertificateSource.certSource(task, hypervisor, transferUrl);
            transferClient = RhvOkHttpClientFactory.create(null, task, API_TIMEOUT_SEC, certificateSource);
            transferClientUrl = transferUrl;
        }
        return transferClient;
    }

    public void downloadBackup(BackupFile backupFile, String transferURL, List<CBTrackingDiskRange> diskRanges, ProgressMonitor vdpm, long totalSize) throws Exception {
        createFileForBackup(backupFile);
        token = api.getAuthToken();
        int downloadedRanges = 0;
        byte[] data = null;
        CBTrackingDiskRange prvsRange = null;
        // Only ranges that checkIfWriteBlock accepts count toward the bytes reported and
        // validated.
        long bytesToDownload = getLenghtOfRangesToDownload(diskRanges);
        // Scales downloaded bytes to the monitor's total; e.g. totalSize 1000 and 499 bytes to
        // download give 2.0, so a 100-byte chunk reports 200. The +1 keeps the divisor above zero
        // when nothing is to be downloaded.
        double byteValue = (double) totalSize / (bytesToDownload + 1);
        LOGGER.info("Started downloading {} ranges with total size {} bytes from {}", getCountOfRangesToDownload(diskRanges), bytesToDownload, transferURL);
        try (RandomAccessFile raf = RandomAccessFileUtil.createReadWriteRaf(backupFile.getPath())) {
            LOGGER.debug("Prepared random access file");
            for (CBTrackingDiskRange range : diskRanges) {
                // Validated against the previous range before that range is replaced, so the first
                // range only logs.
                validateBlock(range, prvsRange);
                prvsRange = range;
                if (checkIfWriteBlock(range)) {
                    cutAndWriteDataToRandomAccessFile(transferURL, raf, range, data, vdpm, byteValue);
                    downloadedRanges++;
                }
            }
            // An empty range list fails here with an index exception, which is wrapped below like
            // any other failure.
            validateLastBlock(diskRanges.get(diskRanges.size() - 1), raf);
        } catch (Exception e ){
            // Every failure inside the loop is rethrown wrapped in CBTrackingException, including
            // validation errors and exhausted retries.
            throw new CBTrackingException(e);
        }
        // Runs only after success, so a failed download keeps its own cause, and checks both the
        // range count and the file length.
        validateDownloadedFile(backupFile, diskRanges, downloadedRanges);
    }

    private void createFileForBackup(BackupFile backupFile) throws IOException {
        // Creates the file even when it is later filled only through seeks, so its permissions can
        // be checked before any download.
        FileUtil.createEmptyFile(backupFile.getPath());
        validateFileForBackup(backupFile);
        LOGGER.info("Created empty file: {}", backupFile.getPath());
    }

    private void validateFileForBackup(BackupFile backupFile) throws IOException {
        File file = new File(backupFile.getPath());
        if (!file.exists()) {
            throw new FileNotFoundException(String.format("File %s not found", backupFile.getPath()));
        } else if (!file.canWrite() || !file.canRead()) {
            throw new FileExistsException(String.format("File %s has wrong permissions", backupFile.getPath()));
        }
    }

    private void validateDownloadedFile(BackupFile backupFile, List<CBTrackingDiskRange> diskRanges, int downloadedRanges) {
        long expectedSize = getExpectedSize(diskRanges);
        long actualSize = new File(backupFile.getPath()).length();
        long expectedRanges = getCountOfRangesToDownload(diskRanges);
        LOGGER.info("Downloaded {}/{} ranges with size {}/{} bytes of disk {}", downloadedRanges, expectedRanges, actualSize, expectedSize, backupFile.getVmDisk().getGuid());
        // The range count is checked before the file length, so a missed range is reported as a
        // count error.
        if (downloadedRanges != expectedRanges) {
            throw new CBTrackingException("Invalid ranges count");
        }
        if (actualSize != expectedSize) {
            throw new CBTrackingException("Invalid downloaded file size");
        } else {
            LOGGER.info("Successfully finished exporting disk");
        }
    }

    private long getExpectedSize(List<CBTrackingDiskRange> diskRanges) {
        // FULL files mirror disk offsets and are padded to the end, so the expected length is the
        // sum of all ranges; e.g. a 100-byte data range and a trailing 50-byte zero range give
        // 150. Incremental files hold only dirty ranges back to back, e.g. 30 and 20 dirty bytes
        // give 50.
        return backupType == BackupType.FULL ? diskRanges.stream().mapToLong(CBTrackingDiskRange::getLength).sum() : getLenghtOfRangesToDownload(diskRanges);
    }

    private void cutAndWriteDataToRandomAccessFile(String transferURL, RandomAccessFile raf, CBTrackingDiskRange range, byte[] data, ProgressMonitor vdpm, double byteValue) throws IOException, TaskStateChangeException {
        LOGGER.debug("Downloading {} bytes starting on {}", range.getLength(), range.getStart());
        // Only FULL seeks; incremental writes continue at the current position, which packs dirty
        // ranges in list order.
        skipBytes(range, raf);
        long startTime = System.currentTimeMillis();
        // Splits the range into chunks of at most EXPORT_BLOCK_SIZE bytes, each fetched and
        // written in order.
        ChunkRangeCalculator rangeCalculator = new ChunkRangeCalculator(range.getStart(), range.getLength(), EXPORT_BLOCK_SIZE);
        while (rangeCalculator.hasNext()) {
            ChunkRangeCalculator.Range chunk = rangeCalculator.next();
            writeData(transferURL, raf, chunk.start(), chunk.end(), data);
            // Progress is updated after each chunk, scaled by byteValue.
            vdpm.updateByteCount((long) (byteValue * chunk.length()));

            // The task state is checked at most about every 10 s, and the timer restarts only
            // after a check has run.
            if (checkIfTaskHasBeenCancelledOrFailed(startTime)) {
                startTime = System.currentTimeMillis();
            }
        }
    }

    private void writeData(String transferURL, RandomAccessFile raf, long rangeStart, long rangeEnd, byte[] data) throws IOException {
        long finalRangeEnd = rangeEnd;
        // The whole chunk is held in memory and then written at the file's current position, which
        // the seek or the previous write has set.
        data = Failsafe.with(getRetryPolicy(rangeStart, rangeEnd)).
                get(() -> getBytesFromDiskBlock(transferURL, token, rangeStart, finalRangeEnd));
        raf.write(data);
    }

    private boolean checkIfTaskHasBeenCancelledOrFailed(long startTime) throws TaskStateChangeException {
        // Only once more than 10000 ms have passed; an exception from the task check aborts the
        // download.
        if (System.currentTimeMillis() - startTime > 10000){
            TaskUtil.checkIfTaskCancelledOrFailed(task);
            return true;
        }
        return false;
    }

    private RetryPolicy<Object> getRetryPolicy(long rangeStart, long rangeEnd) {
        // Any Throwable is retried, but an Error aborts at once; each retry waits RETRY_INTERVAL
        // seconds.
        return RetryPolicy.builder()
                .onFailedAttempt(e -> LOGGER.error("Attempt failed", e.getLastException()))
                .onRetry(e -> {
                    // The supplier passed to Failsafe reads the token field on each attempt, so
                    // the next attempt sends this new token.
                    token = api.getAuthToken();
                    LOGGER.error("Failed to get bytes from range ({}, {}). Retrying. ({}/{})", rangeStart, rangeEnd, e.getAttemptCount(), RETRY_ATTEMPTS);
                })
                .onAbort(e -> LOGGER.error("Retrying aborted due to {}", e.getException()))
                .onRetriesExceeded(e -> LOGGER.error("Failed to get disk ranges, max retries exceeded"))
                .handle(Throwable.class)
                .abortOn(Error.class)
                .withDelay(Duration.ofSeconds(RETRY_INTERVAL))
                .withMaxRetries(RETRY_ATTEMPTS)
                .build();
    }

    private byte[] getBytesFromDiskBlock(String transferURL, String authToken, long rangeStart, long rangeEnd) throws Exception {
        ExternalRestApi externalRestApi = createExternalRestApiWithRange(authToken, getBaseUrl(transferURL), getClient(transferURL), rangeStart, rangeEnd);
        return externalRestApi.execGet("images/" + transferURL.substring(transferURL.lastIndexOf('/') + 1), byte[].class);
    }

    private void skipBytes(CBTrackingDiskRange range, RandomAccessFile raf) throws IOException {
        if (backupType == BackupType.FULL) {
            raf.seek(range.getStart());
        }
    }

    private void validateLastBlock(CBTrackingDiskRange lastBlock, RandomAccessFile raf) throws IOException {
        // A trailing zero range is never downloaded, so writing one zero byte at its last offset
        // extends the file to full disk length; e.g. start 100 and length 50 write at 149, giving
        // length 150.
        if (backupType == BackupType.FULL && lastBlock.isZero()) {
            raf.seek(lastBlock.getStart() + lastBlock.getLength() - 1);
            raf.writeByte(0);
        }
    }

    private void validateBlock(CBTrackingDiskRange newBlock, CBTrackingDiskRange prvsRange) {
        if (prvsRange == null) {
            LOGGER.info("Started reading disk ranges");
        } else if (newBlock.getStart() < prvsRange.getStart() || prvsRange.getStart() + prvsRange.getLength() > newBlock.getStart()) {
            throw new CBTrackingException("CBT offsets are invalid!");
        }
    }

    private long getLenghtOfRangesToDownload(List<CBTrackingDiskRange> diskRanges) {
        return diskRanges.stream().filter(this::checkIfWriteBlock).mapToLong(CBTrackingDiskRange::getLength).sum();
    }

    private long getCountOfRangesToDownload(List<CBTrackingDiskRange> diskRanges) {
        return diskRanges.stream().filter(this::checkIfWriteBlock).count();
    }

    private boolean checkIfWriteBlock(CBTrackingDiskRange range) {
        // FULL writes non-zero ranges and INCREMENTAL writes dirty ones; any other type writes
        // nothing.
        return (backupType == BackupType.FULL && !range.isZero() || backupType == BackupType.INCREMENTAL && range.isDirty());
    }

    public String getBaseUrl(String transferURL) {
        int nodeSlashIndex = transferURL.lastIndexOf('/');
        String baseUrl = transferURL.substring(0, nodeSlashIndex);
        return baseUrl.substring(0, baseUrl.lastIndexOf('/'));
    }

    public BackupFile createAndGetCbtInfoBackupFile(List<CBTrackingDiskRange> diskRanges, String incPath, OvirtDisk disk, VirtualMachine vm) throws IOException {
        // The bitmap path is derived from the incremental file path by swapping ".raw.inc" for
        // ".cbt".
        final String metaFilePath = incPath.replace(".raw.inc", ".cbt");
        StringBuilder sb = new StringBuilder();
        for (CBTrackingDiskRange range : diskRanges) {
            // one character per 64 KiB block
            long rangesCount = range.getLength() / 65536L;
            if (range.isDirty()) {
                appendValuesToString(sb, '1', rangesCount);
            } else {
                appendValuesToString(sb, '0', rangesCount);
            }
        }
        FileUtils.writeStringToFile(new File(metaFilePath), sb.toString(), StandardCharsets.UTF_8);
        return getCbtInfoBackupFile(metaFilePath, disk, vm);
    }

    /**
     * The disk must be known for this VM in the repository, since its name and guid are read
     * without a null check.
     */
    private BackupFile getCbtInfoBackupFile(String path, OvirtDisk disk, VirtualMachine vm) {
        VirtualMachineDisk vmDisk = repository.virtualMachineDisk().getByUuidAndVm(disk.getId(), vm.getGuid());
        BackupFile file = new BackupFile();
        file.setPath(path);
        file.setFormat(BackupFileFormat.CBT_BASE64);
        file.setVmDisk(vmDisk.getNameAndGuid());
        return file;
    }

    private StringBuilder appendValuesToString(StringBuilder sb, char value, long count) {
        for (int i = 0; i < count; ++i) {
            sb.append(value);
        }
        return sb;
    }

    public ProgressMonitor prepareProgressMonitor(List<OvirtDisk> disks) {
        // The monitor total is the sum of the provisioned sizes of the given disks.
        return new ProgressMonitor(disks.stream().mapToLong(OvirtDisk::getProvisionedSize).sum(), task, new DataWriterPerformanceMonitor());
    }
}
