/*
 * Exports a VM's RHV disks by opening image transfers through the engine API, downloading each
 * image in chunks into the task's staging directory, and uploads images for imports in the same
 * way. The public exportDisks collects disk and template info, sizes one progress monitor over
 * both, then exports disk by disk, checking the task state after each one. Every download or
 * upload sets the shared transferUrl field to the transfer's URL. The retry policy switches that
 * field to the proxy URL before a retry, and SSL setup, the downloader and the importer all read
 * the current value. Each transfer is closed by try-with-resources, and download transfers are
 * registered as allocated resources of the task.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.legacy.importexportstrategy;

import dev.failsafe.Failsafe;
import dev.failsafe.RetryPolicy;

import eu.jaldato.pelnovo.engine.api.APIErrorException;
import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.FileSystemProgressMonitor;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.httpapi.filetransfer.FileImporter;
import eu.jaldato.pelnovo.engine.httpapi.filetransfer.FileTransfer;
import eu.jaldato.pelnovo.engine.httpapi.filetransfer.FileTransferSettings;
import eu.jaldato.pelnovo.engine.httpapi.performancemonitor.DataWriterPerformanceMonitor;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ProgressMonitor;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.common.domain.DiskInfo;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.legacy.RhvUtil;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.legacy.api.DefaultRhvApi;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.legacy.api.DefaultRhvConnection;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.legacy.importexportstrategy.downloader.ChunkApiDownloader;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.legacy.importexportstrategy.exception.ApiImgTransferException;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.legacy.importexportstrategy.imageexporter.DefaultRhvApiImageTransfer;
import eu.jaldato.pelnovo.engine.kernel.certificate.legacy.CertificateHandlingWrapper;
import eu.jaldato.pelnovo.engine.kernel.certificate.legacy.CertificateHandlingWrapperFactory;
import eu.jaldato.pelnovo.engine.remote.ssh.DefaultSshProgressMonitor;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.shared.stage.LegacyExportStagingPath;
import eu.jaldato.pelnovo.engine.task.exception.TaskStateChangeException;
import eu.jaldato.pelnovo.engine.util.TaskUtil;
import eu.jaldato.pelnovo.engine.util.UrlUtil;

import io.swagger.client.model.BackupRule;

import java.io.IOException;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.ovirt.engine.sdk4.types.Disk;
import org.ovirt.engine.sdk4.types.ImageTransfer;
import org.ovirt.engine.sdk4.types.ImageTransferDirection;
import org.ovirt.engine.sdk4.types.Snapshot;

/**
 * RHV API ImgTransfer strategy.
 */
public class ApiImgTransferImportExportStrategy extends ImgTransferImportExportStrategy {
    private static final String CONTENT_LENGHT_HEADER = "Content-Length";
    private static final String CONTENT_RANGE_HEADER = "Content-Range";
    /**
     * Mutable per-instance state written before each transfer and on each retry; two transfers
     * running at once on one instance would overwrite each other's URL.
     */
    private String transferUrl;
    /**
     * 86400 seconds, used for engines older than 4.4.
     */
    private static final long OLD_RHV_VERSION_INACTIVITY_TIMEOUT = TimeUnit.HOURS.toSeconds(24);
    /**
     * 3600 seconds, used for every other engine version.
     */
    private static final long INACTIVITY_TIMEOUT = TimeUnit.HOURS.toSeconds(1);

    /**
     * One wrapper is shared by SSL setup, the chunk downloader and the file importer, so all of
     * them see the same certificate chains.
     */
    private final CertificateHandlingWrapper certificateHandlingWrapper = CertificateHandlingWrapperFactory.createByCurrentReleaseToggle();

    ApiImgTransferImportExportStrategy(HypervisorManager hvm, Backup backup, DefaultRhvConnection c, DefaultRhvApi api, Task task) {
        super(hvm, backup, c, api, task);
    }

    /**
     * Picks the longer timeout only for major version 4 with minor below 4: 4.3 gives 86400, while
     * 4.4 or 5.x gives 3600.
     */
    private long getInactivityTimeout() {
        return api.getMajorVersion() == 4 && api.getMinorVersion() < 4 ? OLD_RHV_VERSION_INACTIVITY_TIMEOUT : INACTIVITY_TIMEOUT;
    }

    /**
     * The staging path built with an empty file name serves as the download directory. Template
     * disk infos are used here only to add their size to the progress monitor's total.
     */
    @Override
    public List<BackupFile> exportDisks(VirtualMachine virtualMachine, List<Disk> disks, Snapshot snapshot, BackupRule backupRule) throws Exception {
        final String downloadPath = new LegacyExportStagingPath(task,virtualMachine).filePath("");
        final List<Disk> imageDisks = selectImageDisks(disks);

        List<DiskInfo> diskInfos = fetchDiskInfos(virtualMachine, imageDisks, snapshot);

        List<DiskInfo> templateDiskInfos = fetchTemplateDiskInfos(virtualMachine);

        ProgressMonitor vdpm = prepareProgressMonitor(diskInfos, templateDiskInfos);

        return exportDisks(diskInfos, downloadPath, vdpm, virtualMachine);
    }

    /**
     * Disks are exported in list order, and the returned list keeps that order. The task state is
     * checked only after a disk finishes, so a cancellation takes effect between disks, including
     * after the last one.
     */
    private List<BackupFile> exportDisks(List<DiskInfo> diskInfos, String downloadPath, ProgressMonitor vdpm, VirtualMachine virtualMachine) throws IOException, InterruptedException, TimeoutException, TaskStateChangeException {
        LinkedList<BackupFile> files = new LinkedList<>();
        for (DiskInfo diskInfo : diskInfos) {
            BackupFile backupFile = exportDisk(diskInfo, downloadPath, vdpm, virtualMachine);
            files.add(backupFile);
            TaskUtil.checkIfTaskCancelledOrFailed(task);
        }
        return files;
    }

    /**
     * Only the download directory and monitor are set; the config's host stays null.
     */
    @Override
    protected List<BackupFile> exportImageChain(DiskInfo diskInfo,
                                                String downloadDir, ProgressMonitor vdpm)
            throws TaskStateChangeException, TimeoutException, InterruptedException, IOException {

        ImgTransferConfig transferConfig = ImgTransferConfig.builder()
                .downloadDir(downloadDir)
                .vdpm(vdpm)
                .build();

        return exportDiskSnapshots(diskInfo, transferConfig);
    }

    /**
     * Opens an UPLOAD transfer without an inactivity timeout. The transfer is closed whether the
     * upload succeeds or fails, and the listed errors are logged and rethrown unchanged.
     */
    @Override
    protected void uploadImage(String filePath, long fileSize, DiskInfo diskInfo, FileSystemProgressMonitor fspm, DefaultSshProgressMonitor sshpm) throws InterruptedException, TimeoutException {
        try (DefaultRhvApiImageTransfer rhvApiImageTransfer = api.createDiskImageTransfer(diskInfo.getDisk().getSdkDto(), ImageTransferDirection.UPLOAD)) {
            ImageTransfer imageTransfer = rhvApiImageTransfer.getImageTransfer();
            Map<String, String> headers = prepareUploadHeaders(fileSize);
            uploadImage(fspm, filePath, imageTransfer, headers);
        } catch (APIErrorException | InterruptedException | ExternalAPIException | TimeoutException e) {
            LOGGER.error("Failed to start image transfer", e);
            throw e;
        }
    }

    /**
     * Describes the whole file as one range; for example, a fileSize of 1000 yields Content-Length
     * "1000" and Content-Range "bytes 0-999/1000".
     */
    private Map<String, String> prepareUploadHeaders(long fileSize) {
        HashMap<String, String> headers = new HashMap<>();
        headers.put(CONTENT_LENGHT_HEADER, String.valueOf(fileSize));
        headers.put(CONTENT_RANGE_HEADER, String.format("bytes 0-%d/%d", fileSize - 1, fileSize));
        return headers;
    }

    /**
     * The output file is named after the template disk's image id inside the download directory.
     */
    @Override
    protected void exportTemplateDisk(String downloadPath, DiskInfo templateInfo, ProgressMonitor vdpm, String snapUuid) throws InterruptedException, TimeoutException {
        Disk templateDisk = templateInfo.getDisk().getSdkDto();
        String targetPath = Paths.get(downloadPath, templateDisk.imageId()).toString();
        LOGGER.debug(String.format("Exporting template disk %s -> %s...", templateDisk.id(), targetPath));
        exportTemplateDiskByChunk(templateDisk, vdpm, targetPath, snapUuid);
    }

    /**
     * The transfer id is recorded as an allocated resource of the task before any data moves, so
     * the open transfer is tracked even if the download fails.
     */
    private void exportTemplateDiskByChunk(Disk templateDisk, ProgressMonitor progressMonitor, String targetPath, String snapUuid) throws InterruptedException, TimeoutException {
        try (DefaultRhvApiImageTransfer rhvImageTransfer = api.createDiskImageTransfer(templateDisk, ImageTransferDirection.DOWNLOAD, getInactivityTimeout())) {
            Registry.repo().allocatedResource().createOrUpdate(rhvImageTransfer.getImageTransfer().id(), task);
            exportImageOrTemplateDisk(rhvImageTransfer.getImageTransfer(), progressMonitor, targetPath);
        } catch (InterruptedException | ExternalAPIException | TimeoutException e) {
            LOGGER.error("Failed to export template disk");
            throw e;
        }
    }

    /**
     * Names the output file after the disk or snapshot id and returns that path for the caller to
     * record.
     */
    @Override
    protected <T extends Disk> String downloadImage(T diskOrDiskSnapshot, ImgTransferConfig transferConfig, boolean isTemplate, String vmUuid) throws InterruptedException, TimeoutException {
        String diskSnapId = diskOrDiskSnapshot.id();
        String targetPath = Paths.get(transferConfig.getDownloadDir(), diskSnapId).toString();
        LOGGER.debug(String.format("Downloading image %s to %s", diskSnapId, targetPath));
        exportImageByChunk(diskOrDiskSnapshot, transferConfig.getVdpm(), targetPath, vmUuid);
        return targetPath;
    }

    /**
     * Same flow as the template case, but the transfer is opened per snapshot with the VM's uuid,
     * and APIErrorException is also logged and rethrown.
     */
    private <T extends Disk> void exportImageByChunk(T diskOrDiskSnapshot, ProgressMonitor progressMonitor, String targetPath, String vmUuid) throws InterruptedException, TimeoutException {
        try (DefaultRhvApiImageTransfer rhvImageTransfer = api.createSnapshotImageTransfer(diskOrDiskSnapshot,
                ImageTransferDirection.DOWNLOAD, getInactivityTimeout(), vmUuid)) {
            Registry.repo().allocatedResource().createOrUpdate(rhvImageTransfer.getImageTransfer().id(), task);
            exportImageOrTemplateDisk(rhvImageTransfer.getImageTransfer(), progressMonitor, targetPath);
        } catch (InterruptedException | ExternalAPIException | APIErrorException | TimeoutException e) {
            LOGGER.error("Failed to export snapshot disk");
            throw e;
        }
    }

    /**
     * The direct transfer URL must be set before the first attempt, because the retry policy only
     * ever replaces it with the proxy URL.
     */
    private void exportImageOrTemplateDisk(ImageTransfer imageTransfer, ProgressMonitor progressMonitor, String targetPath) {
        transferUrl = imageTransfer.transferUrl();
        Failsafe.with(getRetryPolicy(imageTransfer))
                .run(() -> exportByChunk(progressMonitor, targetPath));
    }

    /**
     * SSL is set up again on every attempt, since a retry may have moved transferUrl to a
     * different host.
     */
    private void exportByChunk(ProgressMonitor progressMonitor, String targetPath) {
        setUpSSLForTransferUrl();
        ChunkApiDownloader chunkApiDownloader = new ChunkApiDownloader(certificateHandlingWrapper, api, task);
        // A fresh downloader is created per attempt and writes into the target file.
        chunkApiDownloader.downloadImageToRandomAccessFile(transferUrl, progressMonitor, targetPath);
    }

    /**
     * Mirrors the download path: it starts with the direct URL and runs the import under the same
     * retry policy.
     */
    private void uploadImage(FileSystemProgressMonitor fspm, String targetPath, ImageTransfer imageTransfer, Map<String, String> headers) {
        transferUrl = imageTransfer.transferUrl();
        Failsafe.with(getRetryPolicy(imageTransfer))
                .run(() -> tryToImportImageWithNewThread(fspm, targetPath, headers));
    }

    /**
     * When the URL host equals the manager's single source host, the chain is fetched against the
     * manager. Otherwise the hypervisor registered under that host for this manager is used, and
     * an ApiImgTransferException is thrown if none is found.
     */
    private void setUpSSLForTransferUrl() {
        LOGGER.debug("Setting up SSL for transfer URL: {}", transferUrl);
        String host = UrlUtil.getHost(transferUrl);
        String hvmHost = task.getHypervisorManager().getSingleSourceHost().getHost();
        if (host.equals(hvmHost)) {
            certificateHandlingWrapper.getOrCreateCertificateChain(task.getHypervisorManager(), transferUrl, task);
        } else {
            Optional<Hypervisor> targetHypervisor = Registry.repo().hypervisor().get(host, task.getHypervisorManager().getGuid());
            if (targetHypervisor.isEmpty()) {
                throw new ApiImgTransferException(String.format("Couldn't get hypervisor with host %s", host));
            }
            certificateHandlingWrapper.getOrCreateCertificateChain(targetHypervisor.get(), transferUrl, task);
        }
    }


    /**
     * The importer runs on its own named thread, but the call blocks until that thread finishes.
     */
    private void tryToImportImageWithNewThread(FileSystemProgressMonitor fspm, String targetPath, Map<String, String> headers) throws InterruptedException, IOException {
        LOGGER.info("Trying to import image to url: {}", transferUrl);
        setUpSSLForTransferUrl();
        FileTransferSettings settings = FileTransferSettings.builder().url(transferUrl).filePath(targetPath).headers(headers).task(task).fileSystemProgressMonitor(fspm).build();
        FileImporter importer = new FileImporter(settings, certificateHandlingWrapper);
        Thread thread = new Thread(importer, "rhv-legacy-image-import");
        startThread(importer, thread);
    }

    /**
     * join makes the call synchronous. Exceptions collected by the transfer would not reach
     * Failsafe, so the first one is rethrown wrapped in an IOException, which triggers a retry.
     */
    private void startThread(FileTransfer fileTransfer, Thread thread) throws InterruptedException, IOException {
        thread.start();
        thread.join();
        if (!fileTransfer.getExceptions().isEmpty())
            throw new IOException(fileTransfer.getExceptions().get(0));
    }

    /**
     * Handles any Throwable, with up to 2 retries (3 attempts in all) spaced 10 seconds apart.
     * Every failed attempt is logged, and before each retry the URL is switched to the proxy URL.
     * The first attempt therefore goes direct, and both retries go through the proxy.
     */
    private RetryPolicy<Object> getRetryPolicy(ImageTransfer imageTransfer) {
        return RetryPolicy.builder()
                .onFailedAttempt(
                        e -> LOGGER.error("Attempt failed. Changing url to proxyUrl. ", e.getLastException()))
                .onRetry(e -> transferUrl = imageTransfer.proxyUrl())
                .handle(Throwable.class)
                .withDelay(Duration.ofSeconds(10))
                .withMaxRetries(2)
                .build();
    }

    /**
     * The total is the template disks' size plus the size of the disks' snapshots, so one monitor
     * covers the whole export. For example, 10 GiB of templates plus 30 GiB of snapshots gives a
     * 40 GiB total.
     */
    private ProgressMonitor prepareProgressMonitor(List<DiskInfo> diskInfos, List<DiskInfo> templateInfos) {
        long templatesSize = RhvUtil.getDisksSize(templateInfos);
        long disksSize = RhvUtil.getDiskSnapshotsSize(diskInfos);
        long totalSize = templatesSize + disksSize;
        return new ProgressMonitor(totalSize, task, new DataWriterPerformanceMonitor());
    }
}
