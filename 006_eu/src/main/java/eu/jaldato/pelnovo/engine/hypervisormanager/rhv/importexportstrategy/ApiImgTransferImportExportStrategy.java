/*
 * Moves RHV disk images to and from the oVirt engine through its image-transfer API: exports
 * download each disk snapshot or template disk in chunks into the task's staging directory, and
 * imports upload a local file. Each transfer opens a DefaultRhvApiImageTransfer in
 * try-with-resources so it is closed on success or failure. Download transfers are also recorded
 * as allocated resources of the task. The actual byte copy runs under a Failsafe retry policy. The
 * mutable transferUrl field carries the current endpoint from transfer setup into the retry hook,
 * SSL certificate setup and the downloader or importer, and retries switch it to the proxy URL.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.importexportstrategy;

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
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.RhvUtil;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.OvirtApi;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.OvirtDisk;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.OvirtDiskSnapshot;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.OvirtSnapshot;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.enums.OvirtImageTransferDirection;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.common.domain.DiskInfo;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.importexportstrategy.downloader.ChunkApiDownloader;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.importexportstrategy.exception.ApiImgTransferException;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.importexportstrategy.imageexporter.DefaultRhvApiImageTransfer;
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

import org.ovirt.engine.sdk4.types.ImageTransfer;

/**
 * Strategy for export and import RHV disks via oVirt API
 */
public class ApiImgTransferImportExportStrategy extends ImgTransferImportExportStrategy {

    private static final String CONTENT_LENGHT_HEADER = "Content-Length";
    private static final String CONTENT_RANGE_HEADER = "Content-Range";

    /**
     * Written at the start of every download or upload and overwritten by the retry hook, so it
     * always holds the URL the next attempt will use.
     */
    private String transferUrl;
    private static final long OLD_RHV_VERSION_INACTIVITY_TIMEOUT = TimeUnit.HOURS.toSeconds(24);
    private static final long INACTIVITY_TIMEOUT = TimeUnit.HOURS.toSeconds(1);
    /**
     * Built once per strategy instance and passed to both the chunk downloader and the file
     * importer, so certificate chains prepared in setUpSSLForTransferUrl apply to the following
     * transfer.
     */
    private final CertificateHandlingWrapper certificateHandlingWrapper = CertificateHandlingWrapperFactory.createByCurrentReleaseToggle();

    ApiImgTransferImportExportStrategy(HypervisorManager hvm, Backup backup, OvirtApi api, Task task) {
        super(hvm, backup, api, task);
    }

    /**
     * Only oVirt 4.0–4.3 get the long timeout: version 4.3 yields 86400 seconds (24 h), while 4.4
     * or any other major version yields 3600 seconds (1 h). The value is passed only when download
     * transfers are created.
     */
    private long getInactivityTimeout() {
        return (api.getMajorVersion() == 4 && api.getMinorVersion() < 4) ? OLD_RHV_VERSION_INACTIVITY_TIMEOUT : INACTIVITY_TIMEOUT;
    }

    @Override
    public List<BackupFile> exportDisks(VirtualMachine virtualMachine, List<OvirtDisk> disks, OvirtSnapshot snapshot, BackupRule backupRule) throws Exception {

        // Build download path
        String downloadPath = new LegacyExportStagingPath(task, virtualMachine).filePath("");

        // Fetch disk infos
        List<OvirtDisk> imageDisks = selectImageDisks(disks);
        // Template disk infos are fetched separately so their sizes can be counted in the progress
        // total alongside the VM's own disk snapshots.
        List<DiskInfo> diskInfos = fetchDiskInfos(virtualMachine, imageDisks, snapshot);
        List<DiskInfo> templateDiskInfos = fetchTemplateDiskInfos(virtualMachine);

        // Prepare progress monitor
        ProgressMonitor vdpm = prepareProgressMonitor(diskInfos, templateDiskInfos);
        return exportDisks(diskInfos, downloadPath, vdpm, virtualMachine);
    }

    /**
     * Exports disks one at a time in list order and checks for cancellation or failure after each
     * disk, so a cancelled task stops before starting the next disk but not in the middle of one.
     * Returned files keep the input order.
     */
    private List<BackupFile> exportDisks(List<DiskInfo> diskInfos, String downloadPath, ProgressMonitor vdpm, VirtualMachine virtualMachine) throws IOException, InterruptedException, TimeoutException, TaskStateChangeException {
        LinkedList<BackupFile> files = new LinkedList<>();
        for (DiskInfo diskInfo : diskInfos){
            BackupFile backupFile = exportDisk(diskInfo, downloadPath, vdpm, virtualMachine);
            files.add(backupFile);
            TaskUtil.checkIfTaskCancelledOrFailed(task);
        }
        return files;
    }

    @Override
    protected List<BackupFile> exportImageChain(DiskInfo diskInfo, String downloadDir, ProgressMonitor vdpm) throws TaskStateChangeException, TimeoutException, InterruptedException, IOException {
        // Only the download directory and progress monitor are set here; exportDiskSnapshots later
        // passes this config back into downloadImage for each snapshot in the chain.
        ImgTransferConfig transferConfig = ImgTransferConfig.builder()
                .downloadDir(downloadDir)
                .vdpm(vdpm)
                .build();
        return exportDiskSnapshots(diskInfo, transferConfig);
    }

    @Override
    protected void uploadImage(String filePath, long fileSize, DiskInfo diskInfo, FileSystemProgressMonitor fspm,
            DefaultSshProgressMonitor sshpm) throws InterruptedException, TimeoutException {
        // The upload transfer is created without an inactivity timeout, unlike downloads, and it
        // is not registered as an allocated resource.
        try (DefaultRhvApiImageTransfer rhvApiImageTransfer = api.createDiskImageTransfer(diskInfo.getDisk(), OvirtImageTransferDirection.UPLOAD)) {
            ImageTransfer imageTransfer = rhvApiImageTransfer.getImageTransfer();
            Map<String, String> headers = prepareUploadHeaders(fileSize);
            uploadImage(fspm, filePath, imageTransfer, headers);
        } catch (APIErrorException | InterruptedException | ExternalAPIException | TimeoutException e) {
            LOGGER.error("Failed to start image transfer", e);
            throw e;
        }

    }

    /**
     * Sends the whole file as a single range. For example, a fileSize of 1024 gives Content-Length
     * "1024" and Content-Range "bytes 0-1023/1024".
     */
    private Map<String, String> prepareUploadHeaders(long fileSize) {
        HashMap<String, String> headers = new HashMap<>();
        headers.put(CONTENT_LENGHT_HEADER, String.valueOf(fileSize));
        headers.put(CONTENT_RANGE_HEADER, String.format("bytes 0-%d/%d", fileSize - 1, fileSize));
        return headers;
    }

    @Override
    protected void exportTemplateDisk(String downloadPath, DiskInfo templateInfo, ProgressMonitor vdpm, String snapUuid) throws InterruptedException, TimeoutException {
        OvirtDisk templateDisk = templateInfo.getDisk();

        // The local file is named after the template disk's image id inside the download
        // directory.
        String targetPath = Paths.get(downloadPath, templateDisk.getImageId()).toString();
        LOGGER.debug(String.format("Exporting template disk %s -> %s...", templateDisk.getId(), targetPath));

        exportTemplateDiskByChunk(templateDisk, vdpm, targetPath, snapUuid);

    }

    private void exportTemplateDiskByChunk(OvirtDisk templateDisk, ProgressMonitor progressMonitor, String targetPath, String snapUuid) throws InterruptedException, TimeoutException {
        // The transfer id is recorded for the task before any bytes are copied, so a transfer left
        // open by a failed download can still be traced to its task.
        try(DefaultRhvApiImageTransfer rhvImageTransfer = api.createDiskImageTransfer(templateDisk, OvirtImageTransferDirection.DOWNLOAD, getInactivityTimeout())) {
            Registry.repo().allocatedResource().createOrUpdate(rhvImageTransfer.getImageTransfer().id(), task);

            exportImageOrTemplateDisk(rhvImageTransfer.getImageTransfer(), progressMonitor, targetPath);
        }catch (InterruptedException | ExternalAPIException | TimeoutException e){
            LOGGER.error("Failed to export template disk");
            throw e;
        }

    }

    @Override
    protected String downloadImage(OvirtDiskSnapshot diskOrDiskSnapshot,
            ImgTransferConfig transferConfig, boolean isTemplate, String vmUuid)
            throws InterruptedException, TimeoutException {
        String diskSnapId = diskOrDiskSnapshot.getId();
        // Snapshot images are saved under the disk-snapshot id, so each snapshot in a chain gets a
        // separate file in the same directory. That path is returned to the caller.
        String targetPath = Paths.get(transferConfig.getDownloadDir(), diskSnapId).toString();
        LOGGER.debug(String.format("Downloading image %s to %s", diskSnapId, targetPath));

        exportImageByChunk(diskOrDiskSnapshot, transferConfig.getVdpm(), targetPath, vmUuid);

        return targetPath;
    }

    private void exportImageByChunk(OvirtDiskSnapshot diskOrDiskSnapshot, ProgressMonitor progressMonitor, String targetPath, String vmUuid) throws InterruptedException, TimeoutException {
        try(DefaultRhvApiImageTransfer rhvImageTransfer = api.createSnapshotImageTransfer(diskOrDiskSnapshot, OvirtImageTransferDirection.DOWNLOAD, getInactivityTimeout(), vmUuid)) {
            Registry.repo().allocatedResource().createOrUpdate(rhvImageTransfer.getImageTransfer().id(), task);

            exportImageOrTemplateDisk(rhvImageTransfer.getImageTransfer(), progressMonitor, targetPath);
        }catch (InterruptedException | ExternalAPIException | APIErrorException | TimeoutException e){
            LOGGER.error("Failed to export snapshot disk");
            throw e;
        }
    }

    private void exportImageOrTemplateDisk(ImageTransfer imageTransfer, ProgressMonitor progressMonitor, String targetPath) {
        // Starts with the direct transfer URL; only a failed attempt makes the retry hook replace
        // it with the proxy URL.
        transferUrl = imageTransfer.transferUrl();

        Failsafe.with(getRetryPolicy(imageTransfer))
                .run(() -> {
                    exportByChunk(progressMonitor, targetPath);
                });
    }

    /**
     * SSL is set up again on every attempt because a retry may have switched transferUrl to a
     * different host.
     */
    private void exportByChunk(ProgressMonitor progressMonitor, String targetPath) {
        setUpSSLForTransferUrl();

        ChunkApiDownloader chunkApiDownloader = new ChunkApiDownloader(certificateHandlingWrapper, api, task);
        chunkApiDownloader.downloadImageToRandomAccessFile(transferUrl, progressMonitor, targetPath);
    }

    private void uploadImage(FileSystemProgressMonitor fspm, String targetPath, ImageTransfer imageTransfer, Map<String, String> headers) {

        transferUrl = imageTransfer.transferUrl();
        Failsafe.with(getRetryPolicy(imageTransfer))
            .run(() -> {
                tryToImportImageWithNewThread(fspm, targetPath, headers);
            });
    }

    /**
     * Picks whose certificate chain to prepare by comparing the transfer URL's host with the
     * manager's single source host. A match uses the hypervisor manager itself; any other host
     * must be a hypervisor known under this manager's guid.
     */
    private void setUpSSLForTransferUrl() {
        LOGGER.debug("Setting up SSL for transfer URL: {}", transferUrl);

        String host = UrlUtil.getHost(transferUrl);

        String hvmHost = task.getHypervisorManager()
                .getSingleSourceHost()
                .getHost();

        if (host.equals(hvmHost)) {
            certificateHandlingWrapper.getOrCreateCertificateChain(task.getHypervisorManager(), transferUrl, task);
        } else {
            Optional<Hypervisor> targetHypervisor = Registry.repo().hypervisor().get(host, task.getHypervisorManager().getGuid());

            // An unknown host aborts the attempt with ApiImgTransferException, which the retry
            // policy handles like any other failure.
            if (targetHypervisor.isEmpty()) {
                throw new ApiImgTransferException(String.format("Couldn't get hypervisor with host %s", host));
            }

            certificateHandlingWrapper.getOrCreateCertificateChain(targetHypervisor.get(), transferUrl, task);
        }
    }

    private void tryToImportImageWithNewThread(FileSystemProgressMonitor fspm, String targetPath, Map<String, String> headers) throws InterruptedException, IOException {
        LOGGER.info("Trying to import image to url: {}", transferUrl);
        setUpSSLForTransferUrl();

        FileTransferSettings settings =
                FileTransferSettings.builder()
                        .url(transferUrl)
                        .filePath(targetPath)
                        .headers(headers)
                        .task(task)
                        .fileSystemProgressMonitor(fspm)
                        .build();
        FileImporter importer = new FileImporter(settings, certificateHandlingWrapper);
        // The import runs on its own thread, but the caller blocks until it finishes, so the
        // upload still behaves synchronously.
        Thread thread = new Thread(importer, "rhv-image-import");
        startThread(importer, thread);
    }

    private void startThread(FileTransfer fileTransfer, Thread thread) throws InterruptedException, IOException {
        thread.start();
        thread.join();
        // The importer collects errors instead of throwing them across the thread boundary. Only
        // the first collected exception is rethrown, wrapped in an IOException, so the retry
        // policy sees the failure.
        if (!fileTransfer.getExceptions().isEmpty()) {
            throw new IOException(fileTransfer.getExceptions().get(0));
        }
    }

    /**
     * Handles every Throwable with at most 2 retries, so there are up to 3 attempts 10 seconds
     * apart. Every failed attempt is logged. Before each retry, transferUrl is pointed at the
     * transfer's proxy URL, so attempt 1 uses the direct URL and attempts 2 and 3 use the proxy.
     * Once the attempts run out, Failsafe rethrows the last failure.
     */
    private RetryPolicy<Object> getRetryPolicy(ImageTransfer imageTransfer) {
        return RetryPolicy.builder()
                .onFailedAttempt(e -> {
                    LOGGER.error("Attempt failed. Changing url to proxyUrl. ", e.getLastException());
                })
                .onRetry(e -> {
                    transferUrl = imageTransfer.proxyUrl();
                })
                .handle(Throwable.class)
                .withDelay(Duration.ofSeconds(10))
                .withMaxRetries(2)
                .build();
    }

    /**
     * The progress total adds template disk sizes to disk snapshot sizes. For example, 10 GiB of
     * templates plus 30 GiB of snapshots gives a 40 GiB total for the monitor shared by all
     * downloads of this export.
     */
    private ProgressMonitor prepareProgressMonitor(List<DiskInfo> diskInfos, List<DiskInfo> templateInfos) {
        long templatesSize = RhvUtil.getDisksSize(templateInfos);
        long disksSize = RhvUtil.getDiskSnapshotsSize(diskInfos);
        long totalSize = templatesSize + disksSize;
        return new ProgressMonitor(totalSize, task, new DataWriterPerformanceMonitor());
    }
}
