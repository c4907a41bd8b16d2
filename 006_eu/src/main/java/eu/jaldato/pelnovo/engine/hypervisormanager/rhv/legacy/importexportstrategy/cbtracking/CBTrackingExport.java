/*
 * Runs a changed-block-tracking export of one VM's disks through the oVirt SDK backup API: it
 * starts a backup and waits for READY, builds the backup request, and later finalizes it and waits
 * for SUCCEEDED. For each disk it reads the extent list from the image transfer URL and picks
 * ranges to fetch: non-zero ranges for a full backup, dirty ranges for an incremental one. It then
 * downloads them in chunks of at most EXPORT_BLOCK_SIZE, with Failsafe retries, into a staged raw
 * file and checks the range count and file size. The auth token and the lazily built OkHttp client
 * are instance state shared by every chunk request. After the backup, the new checkpoint id is
 * stored on the task for every disk, and a per-block dirty map can be written beside the
 * incremental file.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.legacy.importexportstrategy.cbtracking;

import com.fasterxml.jackson.core.type.TypeReference;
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
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.common.domain.DiskInfo;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.legacy.api.DefaultRhvApi;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.legacy.importexportstrategy.downloader.ChunkRangeCalculator;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.legacy.importexportstrategy.exception.CannotObtainRangesException;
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
import java.util.stream.Collectors;

import okhttp3.OkHttpClient;

import org.apache.commons.io.FileExistsException;
import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.ovirt.engine.sdk4.builders.BackupBuilder;
import org.ovirt.engine.sdk4.types.Backup;
import org.ovirt.engine.sdk4.types.BackupPhase;
import org.ovirt.engine.sdk4.types.Disk;
import org.ovirt.engine.sdk4.types.Identified;
import org.ovirt.engine.sdk4.types.Vm;

public class CBTrackingExport {

    /**
     * Taken from Registry.repo() at construction and used for disk lookups, hypervisor lookup,
     * notifications, backup warnings and task updates.
     */
    private final RepositoryRegistry repository;

    /**
     * Extent query suffixes appended to the transfer base URL: the zero context is used for full
     * backups and the dirty context for every other type.
     */
    public static final String EXTENT_CONTEXT_ZERO = "/extents?context=zero";
    public static final String EXTENT_CONTEXT_DIRTY = "/extents?context=dirty";
    private static final String MISSING_CHECKPOINTID_ERROR = "CheckpointId is missing. Next backup will be full. Check if incremental backups are enabled on this host.";
    /**
     * Largest byte span fetched by one HTTP range request; 65,536,000 is 1000 blocks of 65,536
     * bytes.
     */
    public static final int EXPORT_BLOCK_SIZE = 65_536_000;
    private static final long API_TIMEOUT_SEC = 600;

    /**
     * Failsafe allows 15 retries after the first try, so one chunk gets up to 16 attempts spread
     * over about 90 seconds of delay.
     */
    private static final int RETRY_ATTEMPTS = 15;
    private static final long RETRY_INTERVAL = 6; // in seconds

    protected static final Logger LOGGER = LogManager.getLogger();
    /**
     * Set at the start of downloadBackup and replaced before each retry; the retry lambda reads
     * this field on every attempt, so a refreshed token reaches the next request.
     */
    private String token;
    private final String vmId;
    private final DefaultRhvApi api;
    private final Task task;
    private final BackupType backupType;
    /**
     * Created on the first getClient call and reused for every chunk request of this instance.
     */
    private OkHttpClient okHttpClient;

    public CBTrackingExport(String vmId, DefaultRhvApi api, Task task, BackupType backupType) {
        this.vmId = vmId;
        this.api = api;
        this.task = task;
        this.backupType = backupType;
        this.repository = Registry.repo();
    }

    /**
     * Blocks until the backup reaches READY and returns the Backup object that the wait reports,
     * not the one from the start call.
     */
    public Backup startBackup(BackupBuilder backupBuilder) throws InterruptedException, TimeoutException {
        Backup backup = api.startBackupWithRetries(vmId, backupBuilder);
        return api.waitForBackupPhase(backup, BackupPhase.READY, vmId);
    }

    /**
     * A failure whose message contains "Not Found" while waiting for SUCCEEDED is treated as an
     * already finished backup. Any other exception is rethrown unchanged.
     */
    public void finalizeBackup(Backup backup) throws InterruptedException, TimeoutException {
        api.finalizeBackupWithRetries(vmId, backup);
        try {
            api.waitForBackupPhase(backup, BackupPhase.SUCCEEDED, vmId);
        } catch (Exception e) {
            if (StringUtils.contains(e.getMessage(), "Not Found")) {
                LOGGER.warn("Backup already finalized");
            } else {
                throw e;
            }
        }
    }

    /**
     * The checkpoint is set only when isBackupIncremental agrees; otherwise the request has no
     * starting checkpoint and the backup covers whole disks.
     */
    public BackupBuilder prepareBackupBuilder(List<Disk> notExcludedDisks, Vm vm, String checkpointId) {
        BackupBuilder backupBuilder = new BackupBuilder();
        backupBuilder.disks(notExcludedDisks);
        if (isBackupIncremental(checkpointId)) {
            backupBuilder.fromCheckpointId(checkpointId);
            LOGGER.info("Found {} checkpoint for this incremental backup", checkpointId);
        }
        backupBuilder.vm(vm);
        backupBuilder.creationDate(new Date());
        LOGGER.info("Created backupBuilder for backing up vm: {}", vm.id());
        return backupBuilder;
    }

    /**
     * Short-circuits for non-incremental types, so checkpointId may be null there but must be
     * non-null for INCREMENTAL; an empty id means full.
     */
    public boolean isBackupIncremental(String checkpointId) {
        return this.backupType == BackupType.INCREMENTAL && !checkpointId.isEmpty();
    }

    /**
     * When the finished backup carries no target checkpoint, an empty id is stored, which makes
     * isBackupIncremental false for the next run. The notification and the backup warning are sent
     * only when DiskFormatValidator reports the disks as supported; the log warning is written in
     * every case.
     */
    public void updateCheckpointId(List<Disk> disks, Backup backup, VirtualMachine virtualMachine) {
        String newCheckpoint;
        if (backup.toCheckpointIdPresent()) {
            newCheckpoint = backup.toCheckpointId();
            LOGGER.info("Updated checkpointId of virtual machine {} is: {}", virtualMachine.getGuid(), backup.toCheckpointId());
        } else {
            newCheckpoint = "";
            List<VirtualMachineDisk> vmDiskList = this.repository.virtualMachineDisk().list(virtualMachine.getGuid());

            if (DiskFormatValidator.create().isSupported(vmDiskList, disks)) {
                this.repository.systemNotification().sendNotification(BackupSystemNotificationBuilder.builder()
                        .backupGuid(task.getBackup().getGuid())
                        .level(SystemNotificationRequest.LevelEnum.WARNING)
                        .notificationCode(SystemNotificationRequest.NotificationCodeEnum.NODE_BACKUP_CBT_MISSING_CHECKPOINTID)
                        .notificationCodeVersion(1)
                        .messageParameters(Map.of())
                        .build());

                this.repository.backup().addWarning(task.getBackup().getGuid(), MISSING_CHECKPOINTID_ERROR);
            }
            LOGGER.warn(MISSING_CHECKPOINTID_ERROR);
        }

        // Every disk gets the same checkpoint id; Collectors.toMap throws IllegalStateException if
        // two disks share an id.
        Map<String, String> diskUuidToCbtId = disks.stream().collect(Collectors.toMap(Identified::id, disk -> newCheckpoint));

        task.setDiskUuidToCbtId(diskUuidToCbtId);
        this.repository.task().updateCbtId(task);
    }

    /**
     * Returns null when the disk is not registered for this VM. The file name is the deduplicated
     * disk name plus ".raw" or ".raw.inc". For an excluded disk an empty file is created at the
     * staged path and the format is EXCLUDED_DISK instead of RAW or RAW_INC.
     */
    public BackupFile generateBackupFile(DiskInfo diskInfo, VirtualMachine vm) throws IOException {
        BackupFile newBackupFile = null;
        String extension = getBackupFileExtension();
        VirtualMachineDisk vmDisk = this.repository.virtualMachineDisk().getByUuidAndVm(diskInfo.getDisk().getId(), vm.getGuid());

        if (vmDisk != null) {
            String outFilePath = new LegacyExportStagingPath(task, vm).filePath(diskInfo.getDeduplicatedName() + extension);

            newBackupFile = new BackupFile();
            newBackupFile.setPath(outFilePath);
            newBackupFile.setMountable(true);
            newBackupFile.setVmDisk(vmDisk.getNameAndGuid());

            if (vmDisk.isExcludedFromBackup()) {
                prepareExcludedBackupFile(newBackupFile, outFilePath, vm.getName());
            } else {
                newBackupFile.setFormat(getBackupFileFormat());
            }
        }
        return newBackupFile;
    }

    private BackupFileFormat getBackupFileFormat() {
        if (backupType == BackupType.INCREMENTAL) {
            return BackupFileFormat.RAW_INC;
        }
        return BackupFileFormat.RAW;
    }


    private BackupFile prepareExcludedBackupFile(BackupFile backupFile, String path, String vmDiskName) throws IOException {
        backupFile.setFormat(BackupFileFormat.EXCLUDED_DISK);
        FileUtil.createEmptyFile(path);
        LOGGER.debug("Disk {} excluded from backup - skipping", vmDiskName);
        return backupFile;
    }

    private String getBackupFileExtension() {
        if (backupType == BackupType.INCREMENTAL) {
            return ".raw.inc";
        }
        return ".raw";
    }

    /**
     * HTTPS is configured for the hypervisor host before the extents are read, because readRanges
     * opens the URL through the JDK connection rather than the OkHttp client.
     */
    public List<CBTrackingDiskRange> getDiskRangesInfo(String baseUrl, HypervisorManager hvm) {
        setUpSSL(baseUrl, hvm);
        URL url = getExtentUrl(baseUrl);
        LOGGER.trace("Extent URL: {}", url);

        var objectMapper = new ObjectMapper();
        List<CBTrackingDiskRange> ranges = readRanges(objectMapper, url);
        LOGGER.info("Found {} ranges", ranges.size());
        LOGGER.debug(ranges.toString());
        return ranges;

    }

    private List<CBTrackingDiskRange> readRanges(ObjectMapper objectMapper, URL url) {
        List<CBTrackingDiskRange> ranges;
        try {
            LOGGER.trace("Reading ranges");
            // The empty TypeReference infers List<CBTrackingDiskRange> from the assignment; any
            // IOException becomes CannotObtainRangesException.
            ranges = objectMapper.readValue(url, new TypeReference<>() {
            });
        } catch (IOException e) {
            throw new CannotObtainRangesException("Cannot read ranges", e);
        }
        return ranges;
    }

    private void setUpSSL(String baseUrl, HypervisorManager hvm) {
        // The hypervisor is matched by the URL host and the manager guid; none found raises
        // CertificateCacheException.
        Hypervisor hypervisor = getHypervisorFromUrl(hvm, baseUrl);
        LOGGER.trace("Got hypervisor: {}", hypervisor);

        CertificateHandlingWrapper wrapper = CertificateHandlingWrapperFactory.createByCurrentReleaseToggle();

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

    /**
     * A malformed URL is logged and null is returned rather than thrown.
     */
    private URL getExtentUrl(String baseUrl) {
        URL url = null;
        LOGGER.trace("Getting extent URL for {}", baseUrl);
        try {
            if (backupType == BackupType.FULL) {
                LOGGER.trace("For full backup");
                url = new URL(baseUrl + EXTENT_CONTEXT_ZERO);
            } else {
                LOGGER.trace("For incremental backup");
                url = new URL(baseUrl + EXTENT_CONTEXT_DIRTY);
            }
        } catch (MalformedURLException e) {
            LOGGER.error("Malformed url", e);
        }
        return url;
    }

    /**
     * Both ends go into the header as given, e.g. start 0 and end 65535999 yield
     * "bytes=0-65535999"; the token is sent as the raw Authorization value.
     */
    public ExternalRestApi createExternalRestApiWithRange(String authToken, String baseUrl, OkHttpClient client, long start, long end) {
        Map<String, String> requestHeaders = new TreeMap<>();
        requestHeaders.put("Authorization", authToken);
        requestHeaders.put("Range", "bytes=" + start + "-" + end);

        return new ExternalRestApi(baseUrl, requestHeaders, client, new ObjectMapper(), String.class);
    }

    public OkHttpClient getClient() {
        if (this.okHttpClient == null) {
            this.okHttpClient = CertificateHandlingWrapperFactory.createByCurrentReleaseToggle().getOkHttpClient(task.getHypervisorManager(), task, API_TIMEOUT_SEC);
        }
        return okHttpClient;
    }

    /**
     * In a full backup each range is written at its own offset, so the file mirrors the disk
     * layout with skipped zero ranges left as gaps. In an incremental backup the dirty ranges are
     * written back to back. Any failure inside the loop, including an empty range list at the
     * last-range lookup, is wrapped in CBTrackingException.
     */
    public void downloadBackup(BackupFile backupFile, String transferURL, List<CBTrackingDiskRange> diskRanges, ProgressMonitor vdpm, long totalSize) throws Exception {
        createFileForBackup(backupFile);
        this.token = api.getAuthToken();
        int downloadedRanges = 0;
        CBTrackingDiskRange prvsRange = null;
        long bytesToDownload = getLenghtOfRangesToDownload(diskRanges);
        // Scales downloaded bytes to progress units; the +1 prevents division by zero. Example:
        // totalSize 10,000 and 1,999 bytes to fetch give 5.0, so a 1,000-byte chunk adds 5,000 to
        // the monitor.
        double byteValue = (double) totalSize / (bytesToDownload + 1);
        LOGGER.info("Started downloading {} ranges with total size {} bytes from {}", getCountOfRangesToDownload(diskRanges), bytesToDownload, transferURL);

        byte[] data = null;
        try (RandomAccessFile raf = RandomAccessFileUtil.createReadWriteRaf(backupFile.getPath())) {
            LOGGER.debug("Prepared random access file");

            for (CBTrackingDiskRange range : diskRanges) {
                // Each range is checked against the previous one before any write, so unordered or
                // overlapping extents stop the export.
                validateBlock(range, prvsRange);
                prvsRange = range;
                if (checkIfWriteBlock(range)) {
                    cutAndWriteDataToRandomAccessFile(transferURL, raf, range, data, vdpm, byteValue);
                    downloadedRanges++;
                }
            }
            validateLastBlock(diskRanges.get(diskRanges.size() - 1), raf);

        } catch (Exception e) {
            throw new CBTrackingException(e);
        }
        // Runs only after success, so a failed download keeps its own cause. Any mismatch in range
        // count or file size throws from here.
        validateDownloadedFile(backupFile, diskRanges, downloadedRanges);
    }

    /**
     * The empty file is created first so that the existence and read/write checks run before any
     * download begins.
     */
    private void createFileForBackup(BackupFile backupFile) throws IOException {
        FileUtil.createEmptyFile(backupFile.getPath());
        validateFileForBackup(backupFile);
        LOGGER.info("Created empty file: {}", backupFile.getPath());
    }

    private void validateFileForBackup(BackupFile backupFile) throws IOException {
        var file = new File(backupFile.getPath());
        if (!file.exists()) {
            throw new FileNotFoundException(String.format("File %s not found", backupFile.getPath()));
        }
        if (!file.canWrite() || !file.canRead()) {
            throw new FileExistsException(String.format("File %s has wrong permissions", backupFile.getPath()));
        }
    }

    /**
     * For a full backup the expected size is the sum of all range lengths, which equals the file
     * length once validateLastBlock has padded a trailing zero range. Example: data 0–1,048,575
     * plus zero 1,048,576–4,194,303 gives 4,194,304. For an incremental backup it is only the
     * dirty lengths.
     */
    private void validateDownloadedFile(BackupFile backupFile, List<CBTrackingDiskRange> diskRanges, int downloadedRanges) {
        long expectedSize = getExpectedSize(diskRanges);

        long actualSize = new File(backupFile.getPath()).length();

        long expectedRanges = getCountOfRangesToDownload(diskRanges);

        LOGGER.info("Downloaded {}/{} ranges with size {}/{} bytes of disk {}", downloadedRanges, expectedRanges, actualSize, expectedSize, backupFile.getVmDisk().getGuid());

        if (downloadedRanges != expectedRanges) {
            throw new CBTrackingException("Invalid ranges count");
        }

        if (actualSize != expectedSize) {
            throw new CBTrackingException("Invalid downloaded file size");
        }

        LOGGER.info("Successfully finished exporting disk");
    }

    private long getExpectedSize(List<CBTrackingDiskRange> diskRanges) {
        return backupType == BackupType.FULL ? diskRanges.stream().mapToLong(CBTrackingDiskRange::getLength).sum() : getLenghtOfRangesToDownload(diskRanges);
    }

    /**
     * The seek happens once per range; after that, each chunk is written at the current file
     * pointer, which raf.write advances, so chunks must arrive in ascending order.
     */
    private void cutAndWriteDataToRandomAccessFile(String transferURL, RandomAccessFile raf, CBTrackingDiskRange range, byte[] data, ProgressMonitor vdpm, double byteValue) throws IOException, TaskStateChangeException {
        LOGGER.debug("Downloading {} bytes starting on {}", range.getLength(), range.getStart());
        skipBytes(range, raf);
        long startTime = System.currentTimeMillis();
        ChunkRangeCalculator rangeCalculator = new ChunkRangeCalculator(range.getStart(), range.getLength(), EXPORT_BLOCK_SIZE);
        while (rangeCalculator.hasNext()) {
            ChunkRangeCalculator.Range chunk = rangeCalculator.next();
            writeData(transferURL, raf, chunk.start(), chunk.end(), data);
            vdpm.updateByteCount((long) (chunk.length() * byteValue));
            // The start time is reset only when a check actually ran, giving roughly one
            // task-state check per 10 seconds of download.
            if (checkIfTaskHasBeenCancelledOrFailed(startTime)) startTime = System.currentTimeMillis();
        }
    }

    private void writeData(String transferURL, RandomAccessFile raf, long rangeStart, long rangeEnd, byte[] data) throws IOException {
        long finalRangeEnd = rangeEnd;
        // Each chunk is fetched with its own retry policy; only a fully fetched chunk is written,
        // so a retried attempt never leaves partial bytes in the file.
        data = Failsafe.with(getRetryPolicy(rangeStart, rangeEnd)).get(() -> getBytesFromDiskBlock(transferURL, token, rangeStart, finalRangeEnd));
        raf.write(data);
    }

    /**
     * Returns true only after more than 10,000 ms have passed and TaskUtil has been consulted; any
     * TaskStateChangeException it raises propagates and ends the download.
     */
    private boolean checkIfTaskHasBeenCancelledOrFailed(long startTime) throws TaskStateChangeException {
        if ((System.currentTimeMillis() - startTime) > 10_000) {
            TaskUtil.checkIfTaskCancelledOrFailed(task);
            return true;
        }
        return false;
    }

    /**
     * Every Throwable is retried except java.lang.Error, which aborts at once. Before each retry a
     * fresh token is fetched so that an expired token does not exhaust the attempts.
     */
    private RetryPolicy<Object> getRetryPolicy(long rangeStart, long rangeEnd) {
        return RetryPolicy.builder()
                .onFailedAttempt(e -> LOGGER.error("Attempt failed", e.getLastException()))
                .onRetry(e -> {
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
        ExternalRestApi externalRestApi = createExternalRestApiWithRange(authToken, getBaseUrl(transferURL), getClient(), rangeStart, rangeEnd);
        return externalRestApi.execGet("images/" + transferURL.substring(transferURL.lastIndexOf('/') + 1), byte[].class);
    }

    /**
     * Only full backups seek, because their file keeps disk offsets; incremental data is appended.
     */
    private void skipBytes(CBTrackingDiskRange range, RandomAccessFile raf) throws IOException {
        if (backupType == BackupType.FULL) {
            raf.seek(range.getStart());
        }
    }

    // a trailing zero range is not downloaded, so write its last byte to give the file the full disk size
    private void validateLastBlock(CBTrackingDiskRange lastBlock, RandomAccessFile raf) throws IOException {
        if (backupType == BackupType.FULL && lastBlock.isZero()) {
            // Example: a zero range starting at 1,048,576 with length 3,145,728 writes one zero
            // byte at 4,194,303, so the file length becomes 4,194,304.
            raf.seek(lastBlock.getStart() + lastBlock.getLength() - 1);
            raf.writeByte(0);
        }
    }

    private void validateBlock(CBTrackingDiskRange newBlock, CBTrackingDiskRange prvsRange) {
        if (prvsRange == null) {
            LOGGER.info("Started reading disk ranges");
        } else {
            // Adjacent ranges are allowed: after start 0 length 100, a range starting at 100
            // passes, while one starting at 99 is rejected.
            if (newBlock.getStart() < prvsRange.getStart() || prvsRange.getStart() + prvsRange.getLength() > newBlock.getStart()) {
                throw new CBTrackingException("CBT offsets are invalid!");
            }
        }
    }

    private long getLenghtOfRangesToDownload(List<CBTrackingDiskRange> diskRanges) {
        return diskRanges.stream()
                .filter(this::checkIfWriteBlock)
                .mapToLong(CBTrackingDiskRange::getLength)
                .sum();
    }

    private long getCountOfRangesToDownload(List<CBTrackingDiskRange> diskRanges) {
        return diskRanges.stream().filter(this::checkIfWriteBlock).count();
    }

    /**
     * Only FULL and INCREMENTAL select ranges; for any other backup type nothing is downloaded or
     * counted.
     */
    private boolean checkIfWriteBlock(CBTrackingDiskRange range) {
        return (backupType == BackupType.FULL && !range.isZero()) || (backupType == BackupType.INCREMENTAL && range.isDirty());
    }

    public String getBaseUrl(String transferURL) {
        String baseUrl = transferURL.substring(0, transferURL.lastIndexOf('/'));
        return baseUrl.substring(0, baseUrl.lastIndexOf('/'));
    }

    /**
     * Writes one character per 65,536-byte block, '1' for a dirty range and '0' otherwise; integer
     * division drops any remainder, e.g. a dirty range of 196,608 bytes adds "111". The map file
     * sits beside the incremental file, with ".raw.inc" replaced by ".cbt".
     */
    public BackupFile createAndGetCbtInfoBackupFile(List<CBTrackingDiskRange> diskRanges, String incPath, Disk disk, VirtualMachine vm) throws IOException {
        String metaFilePath = incPath.replace(".raw.inc", ".cbt");
        StringBuilder sb = new StringBuilder();
        for (CBTrackingDiskRange range : diskRanges) {
            long rangesCount = range.getLength() / 65_536;
            if (range.isDirty()) {
                appendValuesToString(sb, '1', rangesCount);
            } else {
                appendValuesToString(sb, '0', rangesCount);
            }
        }
        FileUtils.writeStringToFile(new File(metaFilePath), sb.toString(), StandardCharsets.UTF_8);

        return getCbtInfoBackupFile(metaFilePath, disk, vm);
    }

    private BackupFile getCbtInfoBackupFile(String path, Disk disk, VirtualMachine vm) {
        VirtualMachineDisk vmDisk = repository.virtualMachineDisk().getByUuidAndVm(disk.id(), vm.getGuid());
        BackupFile file = new BackupFile();
        file.setPath(path);
        file.setFormat(BackupFileFormat.CBT_BASE64);
        file.setVmDisk(vmDisk.getNameAndGuid());
        return file;
    }

    private StringBuilder appendValuesToString(StringBuilder sb, char value, long count) {
        for (int i = 0; i < count; i++) {
            sb.append(value);
        }
        return sb;
    }

    /**
     * Progress total is the sum of provisioned sizes of all given disks, matching the totalSize
     * that downloadBackup scales against.
     */
    public ProgressMonitor prepareProgressMonitor(List<Disk> disks) {
        return new ProgressMonitor(disks.stream().mapToLong(Disk::provisionedSizeAsLong).sum(), task, new DataWriterPerformanceMonitor());
    }
}
