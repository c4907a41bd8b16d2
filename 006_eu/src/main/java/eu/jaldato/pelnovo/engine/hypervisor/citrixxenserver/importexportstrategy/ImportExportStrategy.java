/*
 * Base class for moving XenServer virtual disks between the hypervisor and the backup store over
 * HTTPS; subclasses supply full and incremental export and full import. The helpers build
 * export_raw_vdi and import_raw_vdi URLs that carry the session reference and a XenServer task
 * reference. They run the file transfer on a separate thread and poll that task with
 * monitorProgress until it succeeds, fails or the transfer thread ends. importVdi keeps its task
 * in hvTask, so importFileToUrl can poll it and onTaskCancelled can cancel it. After an import,
 * the new VM or template is found by the import_task key in its other-config.
 */
package eu.jaldato.pelnovo.engine.hypervisor.citrixxenserver.importexportstrategy;

import com.xensource.xenapi.SR;
import com.xensource.xenapi.Types;
import com.xensource.xenapi.Types.XenAPIException;
import com.xensource.xenapi.VDI;
import com.xensource.xenapi.VM;

import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.FileSystemProgressMonitor;
import eu.jaldato.pelnovo.engine.datamanager.cbt.CbtExportStrategy;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.httpapi.filetransfer.FileExporter;
import eu.jaldato.pelnovo.engine.httpapi.filetransfer.FileImporter;
import eu.jaldato.pelnovo.engine.httpapi.filetransfer.FileTransferSettings;
import eu.jaldato.pelnovo.engine.httpapi.filetransfer.ImporterAndThread;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ProgressMonitor;
import eu.jaldato.pelnovo.engine.hypervisor.citrixxenserver.CitrixXenServerUtil;
import eu.jaldato.pelnovo.engine.kernel.certificate.HttpsCertificateSource;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.shared.stage.LegacyExportStagingPath;
import eu.jaldato.pelnovo.engine.storage.filesystem.raw.exception.TransferFilesException;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;
import eu.jaldato.pelnovo.engine.task.exception.TaskStateChangeException;
import eu.jaldato.pelnovo.engine.util.TaskUtil;
import eu.jaldato.pelnovo.engine.virtualprovider.citrix.client.core.ConnectionProvider;

import featuretoggle.FeatureToggleDefinitions;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.xmlrpc.XmlRpcException;

public abstract class ImportExportStrategy implements CbtExportStrategy {

    protected static final Logger LOGGER = LogManager.getLogger();

    /**
     * Milliseconds that monitorProgress sleeps between polls of the XenServer task.
     */
    protected long refreshRate;

    protected final ConnectionProvider connectionProvider;
    protected final Hypervisor hypervisor;
    protected Task task;
    /**
     * Remote XenServer task of the current import. importVdi sets it, importFileToUrl polls it and
     * onTaskCancelled cancels it.
     */
    com.xensource.xenapi.Task hvTask;
    /**
     * Until setProgressMonitor is called this is null, and importFileToUrl passes null to
     * FileImporter.
     */
    protected FileSystemProgressMonitor progressMonitor;


    String importTaskId;
    String restoredTemplateName;
    Backup backup;

    protected final RepositoryRegistry repository;

    protected ImportExportStrategy(Hypervisor hypervisor, Task task, long refreshRate, Backup backup, ConnectionProvider connectionProvider) {
        this.hypervisor = hypervisor;
        this.task = task;
        this.refreshRate = refreshRate;
        this.backup = backup;
        // Repository access comes from the process-wide Registry rather than from a constructor
        // argument.
        this.repository = Registry.repo();
        this.connectionProvider = connectionProvider;
    }

    public abstract List<BackupFile> exportFull(VirtualMachine vm, VM vmOrSnapshotRecord) throws TaskStateChangeException, IOException, XmlRpcException, InterruptedException;

    public abstract List<BackupFile> exportIncremental(VirtualMachine vm, VM vmOrSnapshotRecord, VM previousSnapshot, Backup parent) throws XmlRpcException, TaskStateChangeException, InterruptedException, IOException;

    public abstract void importFull(VirtualMachine vm, Backup backup, List<RestoredBackupFile> restoredFiles, String newTemplateName) throws TaskStateChangeException, InterruptedException, XmlRpcException, IOException;

    /**
     * The default does nothing, so subclasses without incremental restore accept the call without
     * effect.
     */
    public void importIncremental(VirtualMachine vm, Backup backup, List<RestoredBackupFile> restoreFiles) throws InterruptedException, TaskStateChangeException, XmlRpcException, IOException {
    }

    public void onImportCompleted() throws XmlRpcException, XenAPIException { // override if you want to take any action after completed import

    }

    public abstract Map<com.xensource.xenapi.VM, VM.Record> getSnapshotsOrTemplatesOnImportFailed() throws XenAPIException, XmlRpcException;

    /**
     * Requires exactly one match. Zero or several matches raise ExternalAPIException; for example,
     * two templates tagged with the same task ID fail here. A null isATemplate matches both VMs
     * and templates. The returned reference is the single key of the filtered map.
     */
    com.xensource.xenapi.VM getVmOrTemplateByTaskIdOrFail(String importTaskId, Boolean isATemplate) throws XmlRpcException, XenAPIException {
        Map<com.xensource.xenapi.VM, VM.Record> templatesOrVms = getVmOrTemplateByTaskId(importTaskId, isATemplate);
        LOGGER.debug("Searching for VM/template with task ID '{}', is-a-template: {}...", importTaskId, (isATemplate == null) ? "<NOT SET>" : isATemplate);

        if (templatesOrVms.size() != 1) {
            throw new ExternalAPIException(String.format("Expected exactly 1 VM/template with task ID '%s', found: %d",
                    importTaskId, templatesOrVms.size()));
        }

        LOGGER.debug("Found VM/template with task ID: {}", importTaskId);

        return (com.xensource.xenapi.VM) templatesOrVms.keySet().toArray()[0];
    }

    /**
     * Loads every VM record from the pool and filters them locally. An entry matches when its
     * other-config "import_task" equals taskId and, if isATemplate is non-null, its template flag
     * equals it. A null taskId matches nothing.
     */
    Map<com.xensource.xenapi.VM, VM.Record> getVmOrTemplateByTaskId(String taskId, Boolean isATemplate) throws XenAPIException, XmlRpcException {
        Map<com.xensource.xenapi.VM, VM.Record> allVMs = com.xensource.xenapi.VM.getAllRecords(connectionProvider.getConnection());

        return allVMs.entrySet().stream()
                .filter(e -> (isATemplate == null || e.getValue().isATemplate.equals(isATemplate))
                && taskId != null && taskId.equals(e.getValue().otherConfig.get("import_task")))
                .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue));
    }

    /**
     * Builds "<exportDir>/<container name>/<position>__<label>.<format>". For example, position 0,
     * label "disk" and format "vhd" under "/exp" for container "web01" gives
     * "/exp/web01/0__disk.vhd".
     */
    String getOutputFilePathForVdi(VirtualMachine vm, int position, String vdiNameLabel, String format) {
        String exportDir = repository.node().getConfig().getGeneralSettings().getGeneralExportPath();
        String vmName = vm.getContainerName();

        return String.format("%s/%s/%d__%s.%s", exportDir, vmName, position, vdiNameLabel, format);
    }

    /**
     * Tries the UUID first. If that lookup throws XenAPIException, the error is logged and the
     * same string is tried as a name label, which must match exactly one SR or
     * ExternalAPIException is thrown. A blank or null argument returns null without contacting the
     * server.
     */
    SR getSrByUuidOrName(String srUuidOrName) throws XmlRpcException, XenAPIException {
        SR sr = null;

        if (StringUtils.isNotBlank(srUuidOrName)) {
            SR srByUuid = null;

            try {
                srByUuid = SR.getByUuid(connectionProvider.getConnection(), srUuidOrName);
            }
            catch (XenAPIException xe) {
                LOGGER.debug(String.format("Failed to get SR by UUID '%s': %s", srUuidOrName, xe));
            }

            if (srByUuid == null) {
                Set<SR> srList = SR.getByNameLabel(connectionProvider.getConnection(), srUuidOrName);

                if (srList.size() != 1) {
                    throw new ExternalAPIException(String.format("Expected exactly 1 SR with name '%s', found: %d.",
                            srUuidOrName, srList.size()));
                }

                sr = (SR) srList.toArray()[0];

            }
            else {
                sr = srByUuid;
            }

            LOGGER.info("Found SR '{}': {}", srUuidOrName, sr.toWireString());
        }

        return sr;
    }

    public Thread importFileToUrl(String url, String src) throws InterruptedException {
        return importFileToUrl(url, src, true);
    }

    /**
     * Uploads a local file with HTTP Basic auth made from the hypervisor user and stored password,
     * base64-encoded as "user:password". If the importer has already recorded errors when it
     * returns, the first one is rethrown as TransferFilesException. With monitoring on, the call
     * blocks while polling hvTask; otherwise the caller gets the running thread to watch.
     */
    public Thread importFileToUrl(String url, String src, boolean wantProgressMonitoring) throws InterruptedException {

        String password = repository.hypervisor().getPassword(hypervisor.getGuid());
        String encodedCred = Base64.encodeBase64String((hypervisor.getUser() + ":" + password).getBytes(StandardCharsets.UTF_8));
        Map<String, String> headers = Collections.singletonMap("Authorization", "Basic " + encodedCred);
        HttpsCertificateSource httpsCertificateSource = getHttpsCertificateSource(url);

        ImporterAndThread result = FileImporter.createAndRunImporter(url, src, headers, progressMonitor, null, this.task, httpsCertificateSource);

        if (!result.getImporter().getExceptions().isEmpty())
        {
            throw new TransferFilesException(result.getImporter().getExceptions().get(0).getMessage(), result.getImporter().getExceptions().get(0));
        }
        if (wantProgressMonitoring) {
            // Zero progress with skipProgressUpdate true means only cancellation and the XenServer
            // task status are checked. hvTask must already be set, as importVdi does before
            // calling here.
            monitorProgress(0, 0, hvTask, result.getThread(), true);
        }
        return result.getThread();
    }

    /**
     * Polls the XenServer task every refreshRate ms. Progress is 100 × (progressDone +
     * taskFraction × totalProgressOfPart): with progressDone 0.5, part 0.25 and server progress
     * 0.4, it reports 60. It is stored only when its integer part rises and skipProgressUpdate is
     * false. A null thread counts as alive, so then only SUCCESS or FAILURE ends the loop.
     */
    Task monitorProgress(double progressDone, double totalProgressOfPart, com.xensource.xenapi.Task hvTask, Thread t, boolean skipProgressUpdate) throws TaskStateChangeException {
        try {
            int lastProgress = 0;
            while (true) {
                com.xensource.xenapi.Task.Record r = hvTask.getRecord(connectionProvider.getConnection());
                boolean alive = t == null || t.isAlive();
                double progress = 100 * (progressDone + r.progress * totalProgressOfPart);
                LOGGER.debug("Progress: {}", (int) progress);
                // Runs on every pass before any exit check, so a cancelled or failed backup task
                // can stop polling even while the transfer is still running.
                TaskUtil.checkIfTaskCancelledOrFailed(task);
                if (!skipProgressUpdate && ((int) progress) > lastProgress) {
                    repository.task().updateProgress(task, (int) progress);
                    lastProgress = (int) progress;
                }

                if (r.status == Types.TaskStatusType.SUCCESS) {
                    break;
                }
                // FAILURE is checked before thread liveness, so a server-side failure is raised
                // even when the transfer thread has already ended.
                if (r.status == Types.TaskStatusType.FAILURE) {
                    throw new ExternalAPIException("Task on XenServer's side has failed: " + r.errorInfo.toString());
                }
                if (!alive) {
                    break;
                }
                Thread.sleep(refreshRate);
            }
        } catch (XenAPIException | XmlRpcException ex) {
            throw new ExternalAPIException(ex);
        } catch (InterruptedException ex) {
            LOGGER.warn("Thread sleep interrupted", ex);
            // Restores the interrupt flag before wrapping the exception, so callers further up can
            // still see the interruption.
            Thread.currentThread().interrupt();
            throw new ExternalAPIException(ex);
        }

        return task;
    }

    /**
     * Creates a fresh XenServer task and stores it in hvTask so it can be cancelled. It then
     * uploads the file to import_raw_vdi and blocks until the task succeeds or fails, or the
     * upload thread ends.
     */
    void importVdi(String vdiUuid, String filePath, String format) throws TaskStateChangeException, IOException, XmlRpcException, InterruptedException {
        hvTask = com.xensource.xenapi.Task.create(connectionProvider.getConnection(), "pelnoVo - VDI import", "");

        LOGGER.debug("Task: {}", hvTask.toWireString());
        String transferAddress = CitrixXenServerUtil.getTransferAddress(hypervisor);

        // The session reference travels in the query string; only the masked form is logged.
        String url = String.format("https://%s/import_raw_vdi?vdi=%s&session_id=%s&task_id=%s&format=%s",
                transferAddress,
                vdiUuid,
                connectionProvider.getSession().toWireString(),
                hvTask.toWireString(),
                format);
        LOGGER.debug(maskSessionId(url));

        importFileToUrl(url, filePath);

        String fileName = new File(filePath).getName();
        LOGGER.info("VDI file has been imported: {}", fileName);
    }

    /**
     * Downloads into this task's and VM's staging path on a thread named citrix-file-exporter,
     * while polling the given task over the full 0–100 range. The first error the exporter
     * recorded is rethrown as TransferFilesException. On success the result is a BackupFile
     * holding only the path.
     */
    BackupFile exportFileFromUrl(String url, String fileName, VirtualMachine vm, com.xensource.xenapi.Task hvTask, boolean skipProgressUpdate) throws InterruptedException, TaskStateChangeException {

        LOGGER.debug(maskSessionId(url));
        String filePath = new LegacyExportStagingPath(task, vm).filePath(fileName);
        String user = hypervisor.getUser();
        String password = repository.hypervisor().getPassword(hypervisor.getGuid());


        FileTransferSettings settings = FileTransferSettings.builder()
                .url(url)
                .filePath(filePath)
                .userName(user)
                .password(password)
                .task(task)
                .httpsCertificateSource( getHttpsCertificateSource(url) )
                .build();

        FileExporter exporter = new FileExporter(settings);

        Thread thread = new Thread(exporter, "citrix-file-exporter");
        thread.start();

        // monitorProgress returns the task field itself, so this assignment keeps the same
        // reference.
        task = monitorProgress(0, 1, hvTask, thread, skipProgressUpdate);

        // Polling can stop on server-side SUCCESS before the download thread finishes. join waits
        // for the thread so its exception list is complete before it is read.
        thread.join();
        if (!exporter.getExceptions().isEmpty())
        {
            throw new TransferFilesException(exporter.getExceptions().get(0).getMessage(), exporter.getExceptions().get(0));
        }

        LOGGER.info("Exported: {}", filePath);
        BackupFile bf = new BackupFile();
        bf.setPath(filePath);

        return bf;
    }

    /**
     * Exports one VDI in the given format. A non-null snapUuid adds a base parameter naming that
     * snapshot to the URL. The URL, the path from getOutputFilePathForVdi and the disk are passed
     * to exportDataFromURL.
     */
    BackupFile exportVDI(VirtualMachine vm, int vdiPosition, int totalVDIs, VDI.Record vdiRecord, String vdiFormat, String snapUuid, com.xensource.xenapi.Task hvTask, ProgressMonitor vdpm, VirtualMachineDisk disk, boolean incremental) throws TaskStateChangeException, InterruptedException {
        LOGGER.debug("Task: {}", hvTask.toWireString());
        String transferAddress = CitrixXenServerUtil.getTransferAddress(hypervisor);

        // String.format ignores surplus arguments, so snapUuid can be passed even when the URL has
        // no base placeholder.
        String urlFormat = "https://%s/export_raw_vdi?vdi=%s&session_id=%s&task_id=%s&format=%s" + ((snapUuid != null) ? "&base=%s" : "");
        String url = String.format(urlFormat,
                transferAddress,
                vdiRecord.uuid,
                connectionProvider.getSession().toWireString(),
                hvTask.toWireString(),
                vdiFormat,
                snapUuid);
        LOGGER.debug(maskSessionId(url));

        String filePath = getOutputFilePathForVdi(vm, vdiPosition, vdiRecord.nameLabel, vdiFormat);
        return exportDataFromURL(url, filePath, hypervisor, task, disk, vdpm, incremental);
    }

    // hides the XenAPI session reference, which grants API access, from logged URLs
    private static String maskSessionId(String url) {
        return url == null ? null : url.replaceAll("session_id=[^&]*", "session_id=***");
    }

    /**
     * Returns null while the certificate-handling feature toggle is disabled. Otherwise it builds
     * a certificate source from the task, hypervisor and URL.
     */
    private HttpsCertificateSource getHttpsCertificateSource(String url) {
        if(Registry.featureToggleClient().isDisabled(FeatureToggleDefinitions.NEW_CERTIFICATE_HANDLING_CONFIGURATION_REMAINING_PLATFORMS))
            return null;
        else
            return HttpsCertificateSource.certSourceForCredentials(task, hypervisor, url);
    }

    /**
     * Cancels the remote task only if one was stored; with hvTask still null this does nothing.
     */
    public void onTaskCancelled() throws XenAPIException, XmlRpcException {
        if (hvTask != null) {
            hvTask.cancel(connectionProvider.getConnection());
        }
    }

    /**
     * Collectors.toMap throws IllegalStateException on duplicate keys, so two stored disks with
     * the same GUID make this fail.
     */
    Map<String, VirtualMachineDisk> getVmDiskMap(VirtualMachine vm) {
        return repository.virtualMachineDisk().list(vm.getGuid())
                .stream()
                .collect(Collectors.toMap(VirtualMachineDisk::getGuid, Function.identity()));
    }

    /**
     * Same as getVmDiskMap but keyed by disk UUID, with the same failure on duplicate keys.
     */
    Map<String, VirtualMachineDisk> getVmDiskUuidMap(VirtualMachine vm) {
        return repository.virtualMachineDisk().list(vm.getGuid())
                .stream()
                .collect(Collectors.toMap(VirtualMachineDisk::getUuid, Function.identity()));
    }

    /**
     * Defaults report the VM as always ready, do no setup and never require merging; subclasses
     * with incremental chains override them.
     */
    public boolean isVmReadyForIncremental(VirtualMachine vm) throws XenAPIException, XmlRpcException {
        return true;
    }
    public void setupIncremental(VirtualMachine vm) throws XenAPIException, XmlRpcException {
    }

    public boolean isMergeRequired(List<Backup> backups) {
        return false;
    }

    public void mergeFiles(BackupFile bff, BackupFile bfi, Map<String, String> diskPathMap) throws IOException {
    }

    public abstract Backup getParentBackup(Backup incrementalBackup);

    public abstract boolean requires2Snapshots();

    public void setProgressMonitor(FileSystemProgressMonitor progressMonitor) {
        this.progressMonitor = progressMonitor;
    }
}
