/*
 * Wraps the client APIs of a hypervisor agent behind one object per hypervisor. Construction
 * resolves the agent's base URL from the hypervisor record and builds one OkHttp client, using
 * either legacy certificate caching or the registry's client depending on a feature toggle. It
 * then points every API object at the shared ApiClient. Each operation Base64-encodes its string
 * identifiers, passes the generated call as a lambda to requestSender.send, and for job-starting
 * calls hands the JobMethodResult to jobManager. A few calls are also retried through a Failsafe
 * policy, and realizeVm and moveStorageDisks poll until the remote side shows completion.
 */
package eu.jaldato.pelnovo.engine.hypervisor.hyperv;

import com.squareup.okhttp.Call;
import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;
import com.squareup.okhttp.internal.tls.OkHostnameVerifier;

import dev.failsafe.Failsafe;
import dev.failsafe.RetryPolicy;

import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorType;
import eu.jaldato.pelnovo.engine.api.enums.TrustedCertificateChainSourceType;
import eu.jaldato.pelnovo.engine.common.properties.NodePropertiesFetcher;
import eu.jaldato.pelnovo.engine.common.properties.NodeProperty;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.kernel.certificate.HttpsCertificateSource;
import eu.jaldato.pelnovo.engine.kernel.certificate.legacy.CertificateHandlingWrapper;
import eu.jaldato.pelnovo.engine.kernel.certificate.legacy.CertificateHandlingWrapperFactory;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.pelnovo.hypervclient.ApiClient;
import eu.pelnovo.hypervclient.api.DdBoostApi;
import eu.pelnovo.hypervclient.api.DirectoryApi;
import eu.pelnovo.hypervclient.api.DownloadApi;
import eu.pelnovo.hypervclient.api.ExportApi;
import eu.pelnovo.hypervclient.api.FailoverApi;
import eu.pelnovo.hypervclient.api.InstantRestoreApi;
import eu.pelnovo.hypervclient.api.JobApi;
import eu.pelnovo.hypervclient.api.LiveMigrationApi;
import eu.pelnovo.hypervclient.api.PlannedVmApi;
import eu.pelnovo.hypervclient.api.ReferencePointApi;
import eu.pelnovo.hypervclient.api.ScvmApi;
import eu.pelnovo.hypervclient.api.SnapshotApi;
import eu.pelnovo.hypervclient.api.UploadApi;
import eu.pelnovo.hypervclient.api.VersionApi;
import eu.pelnovo.hypervclient.api.VirtualDiskApi;
import eu.pelnovo.hypervclient.api.VmsApi;
import eu.pelnovo.hypervclient.model.ClusterDto;
import eu.pelnovo.hypervclient.model.ClusterNodeDTO;
import eu.pelnovo.hypervclient.model.CreatePlannedVmParams;
import eu.pelnovo.hypervclient.model.CreateSnapshotRequestParams;
import eu.pelnovo.hypervclient.model.DdBoostBackupDestinationDTO;
import eu.pelnovo.hypervclient.model.DetachDiskDTO;
import eu.pelnovo.hypervclient.model.DirTreeNodeDTO;
import eu.pelnovo.hypervclient.model.ExportVmConfigParams;
import eu.pelnovo.hypervclient.model.FileToMove;
import eu.pelnovo.hypervclient.model.FileTransferStatus;
import eu.pelnovo.hypervclient.model.InstRestMountDto;
import eu.pelnovo.hypervclient.model.JobMethodResult;
import eu.pelnovo.hypervclient.model.LiveMigrationDTO;
import eu.pelnovo.hypervclient.model.LiveMigrationStatusDto;
import eu.pelnovo.hypervclient.model.NetworkDTO;
import eu.pelnovo.hypervclient.model.RestoredNetworkDTO;
import eu.pelnovo.hypervclient.model.VirtualMachineDTO;
import eu.pelnovo.hypervclient.model.VmDiskDTO;
import eu.pelnovo.hypervclient.model.VmNetworkInterfaceCardDTO;
import eu.pelnovo.hypervclient.model.VmReferencePointDTO;
import eu.pelnovo.hypervclient.model.VmSnapshotDTO;
import eu.pelnovo.hypervclient.model.WmiJobDTO;

import featuretoggle.FeatureToggleDefinitions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.time.Duration;
import java.time.OffsetDateTime;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import lombok.SneakyThrows;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.jetbrains.annotations.Nullable;

public class HypervApi {

    private static final Logger LOGGER = LogManager.getLogger();

    /**
     * Serves two purposes: it is the Failsafe delay between retries and also the sleep between
     * live-migration status polls.
     */
    private final static int FAILSAFE_INTERVAL_SEC = 3;
    /**
     * Caps Failsafe retries, so a policy makes up to 7 attempts in all (1 + 6). It also caps the
     * VM checks in realizeVm.
     */
    private static final int FAILSAFE_MAX_RETRIES = 6;
    /**
     * Sleep before each VM check in realizeVm, so that polling waits at most 6 × 10 = 60 s in
     * total.
     */
    private static final int FAILSAFE_REALIZE_INTERVAL_SEC = 10;

    /**
     * Ports appended when an address carries none: 50881 for plain HTTP, 50882 for HTTPS.
     */
    public static final int DEFAULT_HTTPS_PORT = 50882;
    public static final int DEFAULT_HTTP_PORT = 50881;
    /**
     * As a prefix test "http" also matches "https", so startsWith(HTTP) in getHypervisorAddress
     * treats both schemes as already present.
     */
    public static final String HTTP = "http";
    public static final String HTTP_PROTOCOL = "http://";
    public static final String HTTPS = "https";
    public static final String HTTPS_PROTOCOL = "https://";
    /**
     * Depth passed to directoryListDirTree, bounding how many levels of the remote tree come back
     * in one call.
     */
    private static final int DIRECTORY_MAX_DEPTH_LIST = 3;

    /**
     * Assigned only after the HTTP client has been built. AddAuthHeaderInterceptor reads it at
     * request time, which is after the constructor has finished.
     */
    private final HypervRequestSender requestSender;
    /**
     * Single ApiClient shared by every API object below. It carries the base path and the
     * configured OkHttp client.
     */
    private final ApiClient hypervClient = new ApiClient();
    /**
     * Each API object is pointed at hypervClient in setUpClientAndApis. A new API field must be
     * wired there too, or it will not share the base path, TLS setup and auth interceptor.
     */
    private final VmsApi vmsApi = new VmsApi();
    private final JobApi jobApi = new JobApi();
    private final DownloadApi downloadApi = new DownloadApi();
    private final VirtualDiskApi virtualDiskApi = new VirtualDiskApi();
    private final UploadApi uploadApi = new UploadApi();
    private final PlannedVmApi plannedVmApi = new PlannedVmApi();
    private final ExportApi exportApi = new ExportApi();
    private final SnapshotApi snapshotApi = new SnapshotApi();
    private final ReferencePointApi referencePointApi = new ReferencePointApi();
    private final VersionApi versionApi = new VersionApi();
    private final DdBoostApi ddBoostApi = new DdBoostApi();
    private final ScvmApi scvmApi = new ScvmApi();
    private final FailoverApi failoverApi = new FailoverApi();
    private final DirectoryApi directoryApi = new DirectoryApi();
    private final InstantRestoreApi instantRestoreApi = new InstantRestoreApi();
    private final LiveMigrationApi liveMigrationApi = new LiveMigrationApi();

    /**
     * Receives the JobMethodResult of job-starting calls, together with the task.
     */
    private final JobManager jobManager;
    /**
     * Task GUID sent by the methods that take no Task argument. It is the empty string when the
     * instance was built without a task.
     */
    private final String taskGuid;

    public HypervApi(Task task) {
        // Loads the stored hypervisor record by the GUID of the task's hypervisor, instead of
        // using the object attached to the task.
        this(Registry.repo().hypervisor().get(task.getHypervisor().getGuid()), task);
    }

    public HypervApi(Hypervisor hypervisor, Task task) {
        this(hypervisor, task, null);
    }

    public HypervApi(Hypervisor hypervisor, OffsetDateTime certificateCreationTime) {
        // With no task, certificate caching is keyed by certificateCreationTime, and taskGuid
        // becomes "".
        this(hypervisor, null, certificateCreationTime);
    }

    /**
     * The order matters: the client and APIs are configured first, then the request sender is
     * built on that client, then the job manager is built on the sender.
     */
    private HypervApi(Hypervisor hypervisor, @Nullable Task task, OffsetDateTime certificateCreationTime) {
        setUpClientAndApis(hypervisor, task, certificateCreationTime);
        requestSender = new HypervRequestSender(hypervClient, hypervisor);
        jobManager = new JobManager(requestSender, jobApi);
        this.taskGuid = task == null ? "" : task.getGuid();
    }

    /**
     * Caches the certificate chain for the hypervisor, keyed by the creation time when there is no
     * task and by the task otherwise. When the chain source is HYPERVISOR, a second chain is
     * cached for an address-based copy of the hypervisor.
     */
    private void cacheCertificates(CertificateHandlingWrapper wrapper, Hypervisor hypervisor, String basePath, Task task, OffsetDateTime certificateCreationTime) {
        if (task == null) {
            wrapper.getOrCreateCertificateChain(hypervisor, basePath, certificateCreationTime);
            if (hypervisor.getCertificateChainSourceType() == TrustedCertificateChainSourceType.HYPERVISOR) {
                wrapper.getOrCreateCertificateChain(createNotDomainNamedHypervisor(hypervisor), basePath, certificateCreationTime);
            }
        } else {
            wrapper.getOrCreateCertificateChain(hypervisor, basePath, task);
            if (hypervisor.getCertificateChainSourceType() == TrustedCertificateChainSourceType.HYPERVISOR) {
                wrapper.getOrCreateCertificateChain(createNotDomainNamedHypervisor(hypervisor), basePath, task);
            }
        }
    }

    /**
     * Copies only the fields needed for certificate handling. The host is replaced by the transfer
     * NIC address, or by the original host when that address is null or empty.
     */
    private static Hypervisor createNotDomainNamedHypervisor(Hypervisor hypervisor) {
        String addressForCertification = StringUtils.isNotEmpty(hypervisor.getTransferNicAddress()) ? hypervisor.getTransferNicAddress() : hypervisor.getHost();
        Hypervisor ipBasedHypervisor = new Hypervisor();
        ipBasedHypervisor.setHost(addressForCertification);
        ipBasedHypervisor.setTrustAllCerts(hypervisor.isTrustAllCerts());
        ipBasedHypervisor.setCertificateChainSourceType(TrustedCertificateChainSourceType.HYPERVISOR);
        ipBasedHypervisor.setType(HypervisorType.HYPERV);
        ipBasedHypervisor.setGuid(hypervisor.getGuid());
        ipBasedHypervisor.setHvManager(hypervisor.getHvManager());
        return ipBasedHypervisor;
    }

    /**
     * Builds the base path, installs the configured HTTP client, then assigns hypervClient to all
     * sixteen API objects.
     */
    private void setUpClientAndApis(Hypervisor hypervisor, Task task, OffsetDateTime certificateCreationTime) {
        String basePath = getBasePath(hypervisor);
        hypervClient.setVerifyingSsl(true);
        // getConfiguredHttpClient receives basePath as an argument, because hypervClient's base
        // path is only set on the next line.
        hypervClient.setHttpClient(getConfiguredHttpClient(hypervisor, task, certificateCreationTime, basePath));
        hypervClient.setBasePath(basePath);

        vmsApi.setApiClient(hypervClient);
        jobApi.setApiClient(hypervClient);
        downloadApi.setApiClient(hypervClient);
        virtualDiskApi.setApiClient(hypervClient);
        uploadApi.setApiClient(hypervClient);
        plannedVmApi.setApiClient(hypervClient);
        exportApi.setApiClient(hypervClient);
        snapshotApi.setApiClient(hypervClient);
        referencePointApi.setApiClient(hypervClient);
        versionApi.setApiClient(hypervClient);
        ddBoostApi.setApiClient(hypervClient);
        instantRestoreApi.setApiClient(hypervClient);
        scvmApi.setApiClient(hypervClient);
        directoryApi.setApiClient(hypervClient);
        failoverApi.setApiClient(hypervClient);
        liveMigrationApi.setApiClient(hypervClient);
    }

    private String getBasePath(Hypervisor hypervisor) {
        String hypervAddrWithPort = getHypervAddressWithPortAndHandleErrors(hypervisor);
        return hypervAddrWithPort.split(":").length > 2 ? hypervAddrWithPort :
                hypervAddrWithPort + ":" + getDefaultPort();
    }

    /**
     * Turns the checked MalformedURLException into an unchecked ExternalAPIException, after
     * logging the raw connection address.
     */
    private String getHypervAddressWithPortAndHandleErrors(Hypervisor hypervisor) {
        try {
            return getHypervisorAddress(hypervisor);
        } catch (MalformedURLException ex) {
            LOGGER.error("Incorrect hypervisor address {}", getConnectionAddress(hypervisor));
            throw new ExternalAPIException(ex);
        }
    }

    /**
     * Calls of this shape are one-step reads: log the target, then return whatever
     * requestSender.send yields for the generated call made with taskGuid.
     */
    public String getDefaultVmPath() {
        LOGGER.info("Getting Vms default path from {}", hypervClient.getBasePath());
        return requestSender.send(() -> vmsApi.vmsDefaultPath(taskGuid));
    }

    public List<ClusterNodeDTO> getScvmHypervisors() {
        LOGGER.info("Getting nodes list from scvmm: {}", hypervClient.getBasePath());
        return requestSender.send(() -> scvmApi.scvmGetHypervisors(taskGuid));
    }

    public List<ClusterNodeDTO> getFailoverHypervisors() {
        LOGGER.info("Getting nodes list from failover cluster: {}", hypervClient.getBasePath());
        return requestSender.send(() -> failoverApi.failoverGetHypervisors(taskGuid));
    }

    /**
     * Uses the GUID of the task passed in, not the taskGuid field.
     */
    public String getScvmVmNodeIp(String vmId, Task task) {
        LOGGER.info("Getting VM {} node IP from scvmm: {}", vmId, hypervClient.getBasePath());
        return requestSender.send(() -> scvmApi.scvmGetNode(vmId, task.getGuid()));
    }

    public String getFailoverVmNodeIp(String vmId, Task task) {
        LOGGER.info("Getting VM {} node IP from scvmm: {}", vmId, hypervClient.getBasePath());
        return requestSender.send(() -> scvmApi.scvmGetNode(vmId, task.getGuid()));
    }

    /**
     * The reference point delete returns a job result, which is passed to jobManager with the
     * task.
     */
    public void deleteReferencePoint(String referencePointId, String vmName, Task task) {
        LOGGER.info("Removing reference point: {}, on host: {}", referencePointId, hypervClient.getBasePath());
        requestSender.send(() -> jobManager.processJobMethodResult(
                referencePointApi.referencePointDelete(referencePointId, task.getGuid(), vmName), task));
    }

    void revertSnapshot(String snapshotId, Task task) {
        LOGGER.info("Applying snapshot: {}, on host: {}", snapshotId, hypervClient.getBasePath());
        requestSender.send(() -> jobManager.processJobMethodResult(
                snapshotApi.snapshotApplySnapshot(snapshotId, task.getGuid()), task));
    }

    /**
     * The VM name is sent Base64-encoded, as are all names, IDs and paths in the requests of this
     * class.
     */
    List<VmSnapshotDTO> getVmSnapshots(String vmName, Task task) {
        LOGGER.info("Getting snapshots of vm: {}, from host: {}", vmName, hypervClient.getBasePath());
        return requestSender.send(() -> vmsApi.vmsSnapshots(encodeBase64(vmName), task.getGuid()));
    }

    void restoreNetworks(String vmId, Task task) {
        LOGGER.info("Restoring networks of vm: {}, from host: {}", vmId, hypervClient.getBasePath());
        // Maps every restored network on the task to a DTO and sends the whole list in one
        // request. An empty list still sends a request.
        List<RestoredNetworkDTO> restoredNetworks = task.getRestoredNetworks().stream()
                .map(DtoMapper::mapRestoredNetwork).collect(Collectors.toList());
        requestSender.send(() -> vmsApi.vmsRestoreNetwork(encodeBase64(vmId), restoredNetworks, task.getGuid()));
    }

    void removeSnapshot(String snapshotId, Task task) {
        LOGGER.info("Deleting snapshot: {}, on host: {}", snapshotId, hypervClient.getBasePath());
        requestSender.send(() -> snapshotApi.snapshotDeleteSnapshot(snapshotId, task.getGuid()));
    }

    void deleteVm(String vmName, Task task) {
        LOGGER.info("Deleting vm: {}, on host: {}", vmName, hypervClient.getBasePath());
        // Delete, power off and power on all hand their job result to jobManager with the task.
        requestSender.send(() -> jobManager.processJobMethodResult(vmsApi.vmsDeleteVm(encodeBase64(vmName), task.getGuid()), task));
    }

    void powerOffVm(String vmName, Task task) {
        LOGGER.info("Powering off vm: {}, on host: {}", vmName, hypervClient.getBasePath());
        requestSender.send(() -> jobManager.processJobMethodResult(vmsApi.vmsPoweroffVm(encodeBase64(vmName), task.getGuid()), task));
    }

    void powerOnVm(String vmId, Task task) {
        LOGGER.info("Powering on vm: {}, on host: {}", vmId, hypervClient.getBasePath());
        requestSender.send(() -> jobManager.processJobMethodResult(vmsApi.vmsPoweronVm(encodeBase64(vmId), task.getGuid()), task));
    }

    /**
     * Host-wide listings use the instance's taskGuid rather than a task argument.
     */
    List<VirtualMachineDTO> getVms() {
        LOGGER.info("Getting vms list from host: {}", hypervClient.getBasePath());
        return requestSender.send(() -> vmsApi.vmsGet(taskGuid));
    }

    VirtualMachineDTO getVm(String vmName, Task task) {
        LOGGER.info("Getting vm: {}, from host: {}", vmName, hypervClient.getBasePath());
        return requestSender.send(() -> vmsApi.vmsGetVm(encodeBase64(vmName), task.getGuid()));
    }

    List<VmNetworkInterfaceCardDTO> getListNetworkInterfaces() {
        LOGGER.info("Getting list of network interfaces from host: {}", hypervClient.getBasePath());
        return requestSender.send(() -> vmsApi.vmsListNetworkInterfaces(taskGuid));
    }

    List<NetworkDTO> getListVirtualSwitches() {
        LOGGER.info("Getting list of virtual switches from host: {}", hypervClient.getBasePath());
        return requestSender.send(() -> vmsApi.vmsListVirtualSwitches(taskGuid));
    }

    ClusterDto getCluster() {
        LOGGER.info("Getting cluster information from host: {}", hypervClient.getBasePath());
        return requestSender.send(() -> vmsApi.vmsGetVmCluster(taskGuid));
    }

    /**
     * Executes the Call built by getDownloadIncrementCall and returns the raw body stream. The
     * caller owns the stream and must close it to release the connection.
     */
    public InputStream getDownloadIncrementStream(Call call) {
        LOGGER.info("Starting increment download from host: {}", hypervClient.getBasePath());
        return requestSender.send(() -> call.execute().body().byteStream());
    }

    /**
     * Only builds the Call and does not execute it. The request carries the encoded disk ID, the
     * RCT ID and the disk's maximum internal size.
     */
    public Call getDownloadIncrementCall(VmDiskDTO disk, String rctId, String vmName, String diskName, Task task) {
        return requestSender.send(() -> downloadApi.downloadIncrementalBackupCall(getEncodedDiskId(disk),
                rctId, disk.getMaxInternalSize(), encodeBase64(diskName), encodeBase64(vmName), task.getGuid(), null, null));
    }

    public List<String> deleteDisk(String path, Task task) {
        LOGGER.info("Deleting disk: {}, on host: {}", path, hypervClient.getBasePath());
        return requestSender.send(() -> virtualDiskApi.deleteDisk(encodeBase64(path), task.getGuid()));
    }

    public void deleteRct(String vmName, String path, Task task) {
        LOGGER.info("Deleting rct files for vm {} disk: {}, on host: {}", vmName, path, hypervClient.getBasePath());
        requestSender.send(() -> virtualDiskApi.deleteRct(encodeBase64(vmName), encodeBase64(path), task.getGuid()));
    }

    /**
     * Requests the change list starting at offset 0 and running up to the disk's maximum internal
     * size. The body stream is returned open for the caller to close.
     */
    public InputStream getRctMap(String vmName, VmDiskDTO disk, String cbtId, Task task) {
        LOGGER.info("Getting rct map for disk: {}, from rctId: {}, on host: {}", disk.getPath(), cbtId, hypervClient.getBasePath());
        return requestSender.send(() -> {
            Call call = downloadApi.downloadChangelistCall(getEncodedDiskId(disk), cbtId, 0, disk.getMaxInternalSize(),
                    encodeBase64(vmName), task.getGuid(), null, null);
            return call.execute().body().byteStream();
        });
    }

    public void createAndUploadIncRctMapToDd(VmDiskDTO disk, String cbtId, DdBoostBackupDestinationDTO ddBoostBackupDestination, Task task) {
        LOGGER.info("Create and upload rct map and inc file to dd, for disk: {}, from rctId: {}, on host: {}", disk.getPath(), cbtId, hypervClient.getBasePath());
        // The maximum internal size is sent as a decimal string here, unlike the numeric form used
        // by the download calls.
        requestSender.send(() -> ddBoostApi.uploadIncrementalAndRct(getEncodedDiskId(disk), ddBoostBackupDestination, cbtId, Long.toString(disk.getMaxInternalSize()), task.getGuid()));
    }

    /**
     * Realizes a planned VM through a job. A returned job in state 8000 leads to polling getVm
     * until the VM is found.
     */
    void realizeVm(String plannedVmId, Task task) {
        LOGGER.info("Calling realize planned vm: {}, on host: {}", plannedVmId, hypervClient.getBasePath());
        final WmiJobDTO job = requestSender.send(() -> jobManager.getJobFromMethodResult(
                plannedVmApi.plannedVmRealize(encodeBase64(plannedVmId), task.getGuid()), task));
        // A null job, or any other state, returns at once without polling.
        if (job != null && job.getJobState() == 8000) {
            Duration waitingTime = Duration.ofSeconds(FAILSAFE_REALIZE_INTERVAL_SEC);
            int replyCount = 0;
            boolean isVMCreated = false;
            // Each round sleeps 10 s and then tries getVm. With FAILSAFE_MAX_RETRIES at 6, the
            // sixth failure is rethrown, so the wait lasts at most about 60 s.
            do {
                replyCount++;
                LOGGER.warn("Realize is not finish successfully (can't find job). Waiting for: {}, and check if VM is realized. Retry: {}/{}", waitingTime, replyCount, FAILSAFE_MAX_RETRIES);
                try {
                    Thread.sleep(waitingTime.toMillis());
                } catch (InterruptedException e) {
                    // Restores the interrupt flag before wrapping, so callers further up can still
                    // see the interruption.
                    Thread.currentThread().interrupt();
                    throw new ExternalAPIException(e);
                }
                try {
                    getVm(plannedVmId, task);
                    isVMCreated = true;
                    // Inside a do-while, continue jumps straight to the condition, which is now
                    // false, so the loop ends once getVm succeeds.
                    continue;
                } catch (Exception e) {
                    // Earlier failures are swallowed so the next round can try again. Only the
                    // failure at the cap propagates.
                    if (replyCount >= FAILSAFE_MAX_RETRIES) {
                        throw e;
                    }
                }
            } while (!isVMCreated);
        }
    }

    void renameVm(String plannedVmId, String vmNameForRestore, Task task) {
        LOGGER.info("Calling renameVm: {}, {}", plannedVmId, vmNameForRestore);
        requestSender.send(() -> plannedVmApi.plannedVmRename(encodeBase64(plannedVmId), encodeBase64(vmNameForRestore), task.getGuid()));
    }

    public void fixPlannedVmDiskPath(String plannedVmId, List<String> diskPaths, Task task) {
        // An empty list returns without any remote call.
        if (diskPaths.isEmpty()) {
            return;
        }
        List<CreatePlannedVmParams> params = getDiskPathsParameters(plannedVmId, diskPaths);
        requestSender.send(() -> jobManager.processJobMethodResult(plannedVmApi.plannedVmFixDiskInfo(encodeBase64(plannedVmId), params, task.getGuid()), task));
    }

    /**
     * Points the planned VM at the restored .vmcx file and asks for a new VM ID. Returns the ID
     * string from the create call.
     */
    String createPlannedVm(String systemDiskRestorePath, String vmName, Task task) {
        LOGGER.info("Creating planned vm from files in: {}, on host: {}", systemDiskRestorePath, hypervClient.getBasePath());
        CreatePlannedVmParams createPlannedVmParams = new CreatePlannedVmParams();
        createPlannedVmParams.setGenerateNewId(true);
        // The regex replaces each "|", each backslash and each "//" with "/". For example
        // "C:\VMs\web" + "/snapshots/" becomes "C:/VMs/web/snapshots/", and a trailing "/" on the
        // path does not leave a double slash.
        createPlannedVmParams.setSnapshotFolder((systemDiskRestorePath + "/snapshots/").replaceAll("\\|\\\\|//", "/"));
        // Unlike the snapshot folder, this path is not normalised.
        createPlannedVmParams.setSystemDefinitionFilePath(systemDiskRestorePath + "/" + vmName + ".vmcx");
        return requestSender.send(() -> plannedVmApi.plannedVmCreate(createPlannedVmParams, task.getGuid()));
    }

    public void uploadCompressedDiskData(RequestBody requestBody, String remoteDiskPath) {
        LOGGER.info("Starting upload of compressed data for disk: {}, on host: {}", remoteDiskPath, hypervClient.getBasePath());
        requestSender.send(() -> {
            // Builds the request by hand against the shared client. Its path contains "/api/", so
            // AddAuthHeaderInterceptor adds the Bearer token.
            final Request request = new Request.Builder()
                    .url(hypervClient.getBasePath() + "/api/upload/full")
                    .post(requestBody)
                    .addHeader("diskPath", encodeBase64(remoteDiskPath))
                    .build();
            final Response response = hypervClient.getHttpClient().newCall(request).execute();
            // Closes the body right away, dropping any content, so the connection is released.
            // Only the Response object is returned to send.
            response.body().close();
            return response;
        });
    }

    public JobMethodResult createDisk(VmDiskDTO diskSettings, Task task) {
        LOGGER.info("Creating disk on host: {}", hypervClient.getBasePath());
        // Returns the value produced by jobManager for the create-disk job.
        return requestSender.send(() -> jobManager.processJobMethodResult(virtualDiskApi.virtualDiskCreate(diskSettings, task.getGuid()), task));
    }

    public void uploadVmConfiguration(File confFile, String hostPath, String newFileName, Task task) {
        LOGGER.info("Uploading vm configuration to host: {}", hypervClient.getBasePath());
        requestSender.send(() -> uploadApi.uploadVmConfig(confFile, encodeBase64(hostPath), encodeBase64(newFileName), task.getGuid()));
    }

    public void downloadDdBoostVmConfiguration(String vmName, DdBoostBackupDestinationDTO ddBoostBackupDestination, Task task) {
        LOGGER.info("Downloading vm configuration to host: {} via DDBoost", hypervClient.getBasePath());
        requestSender.send(() -> ddBoostApi.ddBoostDownloadVmConfiguration(encodeBase64(vmName), ddBoostBackupDestination, task.getGuid()));
    }

    public VmReferencePointDTO convertSnapshot(String snapshotId, String vmName, Task task) {
        LOGGER.info("Converting snapshot: {} to reference point, on host: {}", snapshotId, hypervClient.getBasePath());
        // The retry covers the whole lambda, so a failing reference-point lookup also repeats the
        // conversion. Only ExternalAPIException triggers a retry.
        return Failsafe.with(getRetryPolicy("convertSnapshot")).get(() ->
                requestSender.send(() -> {
                    final WmiJobDTO convertSnapJob = jobManager.getJobFromMethodResult(
                            snapshotApi.snapshotConvertSnapshot(snapshotId, task.getGuid()), task);
                    // Finds the reference point produced by the conversion through the job's
                    // instance ID and WMI class name.
                    return jobApi.jobGetRelatedReferencePoint(
                            convertSnapJob.getInstanceId(), convertSnapJob.getWmiClassName(), task.getGuid(), vmName);
                }));
    }

    public InputStream getDownloadRawDiskDataStream(String diskIdEncoded, Task task) {
        return requestSender.send(() -> {
            // Full-disk download stream. The caller must close the returned stream.
            Call call = downloadApi.downloadFullBackupCall(diskIdEncoded, task.getGuid(), null, null);
            return call.execute().body().byteStream();
        });
    }

    public void ddBoostUploadFull(String diskIdEncoded, DdBoostBackupDestinationDTO ddBoostBackupDestination, Task task) {
        // The DdBoost helpers that follow take an already encoded disk ID and pass it through
        // unchanged.
        requestSender.send(() -> ddBoostApi.ddBoostUploadFull(diskIdEncoded, ddBoostBackupDestination, task.getGuid()));
    }

    public void ddBoostUploadMetadata(DdBoostBackupDestinationDTO ddBoostBackupDestination, String metadata, Task task) {
        requestSender.send(() -> ddBoostApi.uploadDiskMetaData(ddBoostBackupDestination, encodeBase64(metadata), task.getGuid()));
    }

    public void ddBoostCancelTransfer(String diskIdEncoded, Task task) {
        requestSender.send(() -> ddBoostApi.ddBoostCancelFileTransfer(diskIdEncoded, task.getGuid()));
    }

    public FileTransferStatus ddBoostTransferStatus(String diskIdEncoded, Task task) {
        return requestSender.send(() -> ddBoostApi.ddBoostFileTransferStatus(diskIdEncoded, task.getGuid()));
    }

    public InputStream getDownloadRawDiskChunkDataStream(String diskIdEncoded, long offset, long chunkSize, Task task) {
        // Decodes the ID only for the log line, using the platform default charset just as
        // encodeBase64 does.
        String diskIdDecoded = new String(Base64.getDecoder().decode(diskIdEncoded));
        LOGGER.info("Starting downloading disk: {}, chunk: {}, from host: {}", diskIdDecoded, chunkSize, hypervClient.getBasePath());
        return requestSender.send(() -> {
            Call call = downloadApi.downloadFullBackupChunkedCall(diskIdEncoded, offset, chunkSize, task.getGuid(), null, null);
            return call.execute().body().byteStream();
        });
    }

    public VmDiskDTO getParentDisk(VmDiskDTO disk, Task task) {
        LOGGER.info("Getting parent of disk: {}, from host: {}", disk.getPath(), hypervClient.getBasePath());
        // Wrapped in a Failsafe retry of up to 7 attempts, 3 s apart, on ExternalAPIException.
        return Failsafe.with(getRetryPolicy("getParentDisk")).get(() ->
                requestSender.send(() -> virtualDiskApi.virtualDiskGetParent(getEncodedDiskId(disk), task.getGuid())));
    }

    public String getParentIdEncoded(VmDiskDTO disk, Task task) {
        // The parent is fetched with retries and then encoded the same way as any disk ID.
        VmDiskDTO parentDisk = getParentDisk(disk, task);
        return getEncodedDiskId(parentDisk);
    }

    public String createSnapshot(String vmName, Task task) {
        LOGGER.info("Creating snapshot for vm: {}, on host: {}", vmName, hypervClient.getBasePath());
        try {
            // Tries an application-consistent snapshot first. Only an ExternalAPIException falls
            // back to crash-consistent, and a failure of that second attempt propagates.
            return createSnapshot(vmName, CreateSnapshotRequestParams.ConsistencyLevelEnum.APPLICATION_CONSISTENT, task);
        } catch (ExternalAPIException e) {
            LOGGER.warn("Creating application consistent snapshot failed. Trying to perform crash consistent snapshot");
            return createSnapshot(vmName, CreateSnapshotRequestParams.ConsistencyLevelEnum.CRASH_CONSISTENT, task);
        }
    }

    public List<VmDiskDTO> getCurrentDisks(String vmName, Task task) {
        LOGGER.info("Getting list of disks for vm: {}, from host{}", vmName, hypervClient.getBasePath());
        // Disk listing and root lookups below share the same retry policy as getParentDisk.
        return Failsafe.with(getRetryPolicy("getCurrentDisks")).get(() ->
                requestSender.send(() -> vmsApi.vmsDisks(encodeBase64(vmName), task.getGuid())));
    }

    public VmDiskDTO getDiskRoot(VmDiskDTO disk, Task task) {
        LOGGER.info("Getting root disk of: {}, from host: {}", disk.getPath(), hypervClient.getBasePath());
        return Failsafe.with(getRetryPolicy("getDiskRoot")).get(() ->
                requestSender.send(() -> virtualDiskApi.virtualDiskGetRoot(getEncodedDiskId(disk), task.getGuid())));
    }

    public List<VmDiskDTO> getDisksRoots(String vmName, Task task) {
        LOGGER.info("Getting roots disks list for vm: {}, from host: {}", vmName, hypervClient.getBasePath());
        return Failsafe.with(getRetryPolicy("getDisksRoots")).get(() ->
                requestSender.send(() -> vmsApi.vmsDisksRoots(encodeBase64(vmName), task.getGuid())));
    }

    public void uploadVmConfigurationArchiveToDdBoost(String vmName, String snapshotId, DdBoostBackupDestinationDTO ddBoostBackupDestination, Task task) {
        LOGGER.info("Uploading to DDBoost vm configuration file to: {}, from host: {}", ddBoostBackupDestination.getExportConfigurationPath(), hypervClient.getBasePath());
        // The configuration is exported with retries before the upload, because the upload sends
        // the configuration of that VM.
        exportVmConfiguration(vmName, snapshotId, task);
        requestSender.send(() -> ddBoostApi.ddBoostUploadVmConfiguration(encodeBase64(vmName), ddBoostBackupDestination, task.getGuid()));
    }

    public void uploadVmDiskConfigurationToDdBoost(DdBoostBackupDestinationDTO ddBoostBackupDestination, Task task) {
        LOGGER.info("Uploading to DDBoost vmDisk configuration file to: {}, from host: {}", ddBoostBackupDestination.getExportConfigurationPath(), hypervClient.getBasePath());
        requestSender.send(() -> ddBoostApi.ddBoostUploadVmMetaFiles(ddBoostBackupDestination, task.getGuid()));
    }

    public String downloadVmConfigurationArchive(String vmName, String snapshotId, String pathToStagingArea, BackupType backupType, Task task) {

        LOGGER.info("Downloading vm configuration file to: {}, from host: {}", pathToStagingArea, hypervClient.getBasePath());
        // The export must finish before the download so that the archive reflects the given
        // snapshot.
        exportVmConfiguration(vmName, snapshotId, task);

        return requestSender.send(() -> {
            // Writes the body to the staging path. The try-with-resources closes both streams even
            // when copying fails, and an existing file at that path is overwritten.
            Response response = downloadApi.downloadVmConfigurationCall(encodeBase64(vmName), task.getGuid(), null, null).execute();
            String configFilePath = getConfigFilePath(vmName, pathToStagingArea, backupType);
            try (InputStream responseStream = response.body().byteStream();
                 FileOutputStream configFileStream = new FileOutputStream(configFilePath)) {
                IOUtils.copy(responseStream, configFileStream);
            }

            return configFilePath;
        });
    }

    String getAgentVersion() {
        LOGGER.info("Getting Agent version");
        return requestSender.send(() -> versionApi.versionAgent(taskGuid));
    }

    public String getConfigFilePath(String vmName, String pathToStagingArea, BackupType backupType) {
        // The one-argument form fixes the extension to "zip".
        return getConfigFilePath(vmName, "zip", pathToStagingArea, backupType);
    }

    public static String getConfigFilePath(String vmName, String extension, String pathToStagingArea, BackupType backupType) {
        // For example "/stage", "web", FULL and "zip" give "/stage/web-metadata.zip". Any other
        // backup type gives "/stage/web-metadata.inc.zip".
        return String.format("%s/%s-metadata%s.%s", pathToStagingArea, vmName, backupType == BackupType.FULL ? "" : ".inc", extension);
    }

    /**
     * Starts a backup snapshot at the given consistency level, waits for the job through
     * jobManager, and returns the instance ID of the snapshot tied to that job.
     */
    public String createSnapshot(String vmUuid, CreateSnapshotRequestParams.ConsistencyLevelEnum consistencyLevel, Task task) {
        final CreateSnapshotRequestParams appConsistentSnapParams = getSnapParams(consistencyLevel);
        return requestSender.send(() -> {
            final WmiJobDTO createSnapJob = jobManager.getJobFromMethodResult(vmsApi.vmsCreateSnapshot(
                    encodeBase64(vmUuid), appConsistentSnapParams, task.getGuid()), task);
            // The snapshot is found through the job's instance ID and WMI class name, not through
            // a snapshot listing.
            final VmSnapshotDTO createdSnapshot = jobApi.jobGetRelatedSnapshot(
                    createSnapJob.getInstanceId(), createSnapJob.getWmiClassName(), task.getGuid(), vmUuid);

            return createdSnapshot.getInstanceId();
        });
    }

    public String hypervSmbMount(String remotePath, String userName, String password, Task task) {
        LOGGER.info("InstantRestore Mounting path {} as {} on host: {}", remotePath, userName, hypervClient.getBasePath());
        // The password is placed in the request DTO only. The log line records the path and user
        // name.
        InstRestMountDto mountDto = new InstRestMountDto();
        mountDto.setRemotePath(remotePath);
        mountDto.setUserName(userName);
        mountDto.setPassword(password);
        return requestSender.send(() -> instantRestoreApi.instantRestoreMount(mountDto, task.getGuid()));
    }

    private CreateSnapshotRequestParams getSnapParams(CreateSnapshotRequestParams.ConsistencyLevelEnum consistencyLevel) {
        final CreateSnapshotRequestParams createParams = new CreateSnapshotRequestParams();
        createParams.setConsistencyLevel(consistencyLevel);
        // Disks that cannot be snapshotted are skipped rather than failing the request, and the
        // type is always BACKUP_SNAPSHOT.
        createParams.setIgnoreNonSnapshottableDisks(true);
        createParams.setSnapshotType(CreateSnapshotRequestParams.SnapshotTypeEnum.BACKUP_SNAPSHOT);
        return createParams;
    }

    private int getDefaultPort() {
        return hypervClient.getBasePath().toLowerCase().startsWith(HTTP_PROTOCOL) ? DEFAULT_HTTP_PORT : DEFAULT_HTTPS_PORT;
    }

    private void exportVmConfiguration(String vmName, String snapshotId, Task task) {
        LOGGER.info("Exporting configuration of vm: {}, on host: {}", vmName, hypervClient.getBasePath());
        final ExportVmConfigParams exportVmConfigParams = new ExportVmConfigParams();
        exportVmConfigParams.setBackupSnapshotId(snapshotId);
        // The export job is retried as a whole on ExternalAPIException, up to 7 attempts 3 s
        // apart.
        Failsafe.with(getRetryPolicy("exportVmConfiguration")).get(() ->
                requestSender.send(() -> jobManager.processJobMethodResult(exportApi.exportExportVmConfiguration(encodeBase64(vmName), exportVmConfigParams, task.getGuid()), task)));
    }

    public String getEncodedDiskId(VmDiskDTO disk) {
        // Base64 of the instance ID bytes in the platform default charset. For example "vm1"
        // becomes "dm0x".
        return Base64.getEncoder().encodeToString(disk.getInstanceId().getBytes());
    }

    private OkHttpClient getConfiguredHttpClient(Hypervisor hypervisor, Task task, OffsetDateTime certificateCreationTime, String basePath) {
        // Read once per instance. The same value serves as connect, read and write timeout on the
        // legacy path.
        final int timeout = getTimeoutSec();
        // The toggle chooses between the legacy certificate wrapper and the registry's OkHttp v2
        // client. Both paths add the auth header interceptor.
        if (Registry.featureToggleClient().isDisabled(FeatureToggleDefinitions.NEW_CERTIFICATE_HANDLING_CONFIGURATION_REMAINING_PLATFORMS)) {
            final CertificateHandlingWrapper wrapper = CertificateHandlingWrapperFactory.createByCurrentReleaseToggle();
            // Certificates are cached before the SSL context is built from the cached
            // certificates.
            cacheCertificates(wrapper, hypervisor, basePath, task, certificateCreationTime);
            final OkHttpClient httpClient = new OkHttpClient();
            httpClient.setSslSocketFactory(wrapper.createAndInitializeSSLContextUsingCachedCertificates().getSocketFactory());
            httpClient.interceptors().add(wrapper.getGeneralOkHttp2Interceptor(task, hypervisor, certificateCreationTime));
            httpClient.setHostnameVerifier(wrapper.getHostnameVerifier(OkHostnameVerifier.INSTANCE));
            httpClient.setConnectTimeout(timeout, TimeUnit.SECONDS);
            httpClient.setReadTimeout(timeout, TimeUnit.SECONDS);
            httpClient.setWriteTimeout(timeout, TimeUnit.SECONDS);
            // Added as a network interceptor, so it runs for each request that goes to the
            // network.
            httpClient.networkInterceptors().add(new AddAuthHeaderInterceptor());
            return httpClient;
        } else {
            // The certificate source is taken from the task when present and otherwise from the
            // hypervisor, with the timeout from node properties.
            final OkHttpClient client = Registry.httpClient().okHttpV2(HttpsCertificateSource.certSource(task, hypervisor), timeout);
            client.networkInterceptors().add(new AddAuthHeaderInterceptor());
            return client;
        }
    }

    public void ddBoostDownloadFull(String diskIdEncoded, DdBoostBackupDestinationDTO ddBoostBackupDestinationDTO, Task task) {
        requestSender.send(() -> ddBoostApi.ddBoostDownloadFull(diskIdEncoded, ddBoostBackupDestinationDTO, task.getGuid()));
    }

    /**
     * Any exception is logged and turned into null, so callers must handle a null tree.
     */
    public DirTreeNodeDTO getRemoteDirectory(String path, Boolean withHidden) {
        LOGGER.info("Getting remote directory {} from host {}", path, hypervClient.getBasePath());
        try {
            // Lists up to three levels below the encoded path. The empty string fills the third
            // parameter, and withHidden is passed through as given.
            return requestSender.send(() -> directoryApi.directoryListDirTree(DIRECTORY_MAX_DEPTH_LIST, encodeBase64(path), "", withHidden));
        } catch (Exception ex) {
            LOGGER.warn("Cannot get remote directory", ex);
            return null;
        }
    }

    /**
     * As with getRemoteDirectory, a failure returns null instead of throwing.
     */
    public List<String> getRemotePaths(String vmId) {
        LOGGER.info("Getting remote paths from host {}", hypervClient.getBasePath());
        try {
            return requestSender.send(() -> vmsApi.vmsDiskPaths(encodeBase64(vmId), ""));
        } catch (Exception ex) {
            LOGGER.warn("Cannot get remote directory", ex);
            return null;
        }
    }

    public LiveMigrationStatusDto moveStorageDisks(List<FileToMove> diskPaths, String vmId, Task task) {
        LiveMigrationDTO liveMigrationDto = new LiveMigrationDTO();
        liveMigrationDto.setVmId(vmId);
        liveMigrationDto.setVhds(diskPaths);
        // The start response supplies the job instance ID that the status polling uses.
        String jobId = requestSender.send(() -> liveMigrationApi.liveMigrationMoveStorageIndividual(liveMigrationDto, task.getGuid())).getJobInstanceID();
        // StringUtils.isEmpty treats null and "" alike, so a missing ID fails before any polling
        // starts.
        if (StringUtils.isEmpty(jobId)) {
            throw new ExternalAPIException(String.format("Live migration job id is empty. VmId %s", vmId));
        }
        LiveMigrationStatusDto currentJobInfo;
        // Polls every 3 s with no attempt limit. The loop ends only when the status reports the
        // job complete, when a status request throws, or when the wait is interrupted.
        do {
            try {
                Thread.sleep(FAILSAFE_INTERVAL_SEC * 1000L);
            } catch (InterruptedException e) {
                LOGGER.error("Error while waiting for end of the live migration", e);
                Thread.currentThread().interrupt();
                throw new ExternalAPIException(e);
            }
            // A status request that throws ends the loop, so one failed poll aborts the wait.
            currentJobInfo = requestSender.send(() -> liveMigrationApi.liveMigrationStatus(jobId, task.getGuid()));
        } while (!currentJobInfo.isIsJobComplete());
        return currentJobInfo;
    }

    public void detachDisksInPlannedVm(String configPath, String configFileName, List<String> paths, Task task) {
        // Asks the agent to detach the given disk paths from the planned VM's configuration file
        // in configPath.
        final DetachDiskDTO detachDiskDTO = new DetachDiskDTO();
        detachDiskDTO.setConfigFile(configFileName);
        detachDiskDTO.setOutputPath(configPath);
        detachDiskDTO.setDisksToDetach(paths);
        requestSender.send(() -> plannedVmApi.plannedVmDetachDisks(detachDiskDTO, task.getGuid()));
    }

    public void fixInstantRestoredDiskPath(String virtualMachineId, List<String> diskPaths, Task task) {
        // Like fixPlannedVmDiskPath, except the job goes to the instant restore API. An empty list
        // makes no call.
        if (diskPaths.isEmpty()) {
            return;
        }
        List<CreatePlannedVmParams> params = getDiskPathsParameters(virtualMachineId, diskPaths);
        requestSender.send(() -> jobManager.processJobMethodResult(instantRestoreApi.instantRestoreFixDiskInfo(encodeBase64(virtualMachineId), params, task.getGuid()), task));
    }

    public void cleanUpAfterInstantRestore(String virtualMachineId, Task task) {
        requestSender.send(() -> instantRestoreApi.instantRestoreCleanUpAfterInstantRestore(encodeBase64(virtualMachineId), task.getGuid()));
    }

    private List<CreatePlannedVmParams> getDiskPathsParameters(String virtualMachineId, List<String> diskPaths) {
        // Builds one parameter object per path, in the same order, logging each path as it passes
        // through.
        return diskPaths.stream()
                .peek(path -> LOGGER.info("Setting disk path to: {}, for planned vm: {}, on host: {}", path, virtualMachineId, hypervClient.getBasePath()))
                .map(this::createPlannedVmParams)
                .collect(Collectors.toList());
    }

    private CreatePlannedVmParams createPlannedVmParams(String path) {
        CreatePlannedVmParams createPlannedVmParams = new CreatePlannedVmParams();
        // Only the new VHDX path is set. Every other field keeps its default.
        createPlannedVmParams.setNewVhdxPath(path);
        return createPlannedVmParams;
    }

    /**
     * Inner class so that it can reach requestSender, which supplies the token when each request
     * is sent.
     */
    private class AddAuthHeaderInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request req = chain.request();
            // The match is on "/api/" anywhere in the path, ignoring case. Other paths go out
            // without the Authorization header.
            if (req.url().getPath().toLowerCase().contains("/api/")) {
                Request requestWithAuthHeader = req.newBuilder().addHeader(
                        "Authorization", "Bearer " + requestSender.getAuthToken()).build();
                return chain.proceed(requestWithAuthHeader);
            }
            return chain.proceed(req);
        }
    }

    private String getHypervisorAddress(Hypervisor hypervisor) throws MalformedURLException {
        // Prefers the transfer NIC address over the host, and adds a scheme and port when the
        // address lacks them.
        String fullAddress = getConnectionAddress(hypervisor);
        // Only an address with no "http"/"https" prefix is rebuilt. An address that has one is
        // only checked for a port below.
        if (!fullAddress.toLowerCase().startsWith(HTTP)) {
            if (hypervisor.getHvManager() != null) {
                HypervisorManager hvm = Registry.repo().hypervisorManager().get(hypervisor.getHvManager().getGuid());
                // With a manager, its URL's protocol is used. This URL constructor sets no port,
                // so the check below appends the default port.
                fullAddress = new URL(hvm.getUrl().getProtocol(), fullAddress, "").toString();
            } else if (hypervisor.getHost().toLowerCase().startsWith(HTTP_PROTOCOL)) {
                fullAddress = new URL(HTTP, fullAddress, DEFAULT_HTTP_PORT, "").toString();
            } else {
                fullAddress = new URL(HTTPS, fullAddress, DEFAULT_HTTPS_PORT, "").toString();
            }
        }

        //if we dont have port specified we use defaults
        if (!fullAddress.matches(".*:\\d+")) {
            fullAddress = fullAddress + ":" + (fullAddress.startsWith(HTTP_PROTOCOL) ? DEFAULT_HTTP_PORT : DEFAULT_HTTPS_PORT);
        }
        return fullAddress;
    }

    public static String getConnectionAddress(Hypervisor hv) {
        String communicationAddress = hv.getTransferNicAddress();
        // A blank transfer address, including one made only of spaces, falls back to the host.
        if (StringUtils.isNotBlank(communicationAddress)) {
            return communicationAddress;
        }
        return hv.getHost();
    }

    private String encodeBase64(String value) {
        // Uses the platform default charset. For example "vm1" encodes to "dm0x".
        return Base64.getEncoder().encodeToString(value.getBytes());
    }

    private RetryPolicy<Object> getRetryPolicy(String methodName) {
        // A fresh policy per call, named for logging. Only ExternalAPIException is retried, with a
        // fixed 3 s delay and at most 6 retries (about 18 s of waiting); any other exception
        // propagates at once.
        return RetryPolicy.builder()
                .onFailedAttempt(e -> LOGGER.debug("Performing {}: attempt number {} failed.", methodName, e.getAttemptCount(), e.getLastException()))
                .onAbort(e -> LOGGER.error("Attempts to {} aborted.", methodName, e.getException()))
                .onRetriesExceeded(e -> LOGGER.error("Failed to {}, max retries exceeded.", methodName))
                .handle(ExternalAPIException.class)
                .withDelay(Duration.ofSeconds(FAILSAFE_INTERVAL_SEC))
                .withMaxRetries(FAILSAFE_MAX_RETRIES)
                .build();
    }

    @SneakyThrows
    private int getTimeoutSec() {
        final String timeoutValue = new NodePropertiesFetcher().getProperty(NodeProperty.HYPERV_TIMEOUT_SEC);
        // A blank property falls back to the property's declared default, which is parsed as an
        // integer too.
        if (timeoutValue.isBlank()) {
            return Integer.parseInt(NodeProperty.HYPERV_TIMEOUT_SEC.getDefaultValue());
        }
        try {
            return Integer.parseInt(timeoutValue);
        } catch (NumberFormatException e) {
            // A value such as "10m" fails here with a message naming the property and the bad
            // value.
            throw new Exception(String.format("Can't parse property %s with value '%s'. Please provide integer value in seconds, ex. \"hyperv.timeout.sec=600\"", NodeProperty.HYPERV_TIMEOUT_SEC.getName(), timeoutValue));
        }
    }
}
