/*
 * Uploads a restored virtual machine's files to a vSphere datastore over the HTTP file service,
 * then registers and reconfigures that VM through the vim25 API. Callers fill the fields through
 * the setters, call init to resolve the datacenter, datastore and optional host references, then
 * call run. Each NVRAM file is sent as raw bytes, and every other file is rewritten as VM
 * configuration text first. The rewrite drops disk, SCSI, UUID and swap lines, renames the nvram
 * entry and swaps network settings from the task's restored networks. Registration needs a host
 * that mounts the datastore, and the reconfigure step needs the reference that registration stores
 * in registeredVMRef.
 */
package eu.jaldato.pelnovo.engine.hypervisor.vmware.http;

import com.vmware.vim25.AlreadyExistsFaultMsg;
import com.vmware.vim25.ArrayOfDatastoreHostMount;
import com.vmware.vim25.DatastoreHostMount;
import com.vmware.vim25.DuplicateNameFaultMsg;
import com.vmware.vim25.FileFaultFaultMsg;
import com.vmware.vim25.HostMountInfo;
import com.vmware.vim25.InsufficientResourcesFaultFaultMsg;
import com.vmware.vim25.InvalidCollectorVersionFaultMsg;
import com.vmware.vim25.InvalidDatastoreFaultMsg;
import com.vmware.vim25.InvalidNameFaultMsg;
import com.vmware.vim25.InvalidPropertyFaultMsg;
import com.vmware.vim25.InvalidStateFaultMsg;
import com.vmware.vim25.LocalizedMethodFault;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.NotFoundFaultMsg;
import com.vmware.vim25.OutOfBoundsFaultMsg;
import com.vmware.vim25.RuntimeFaultFaultMsg;
import com.vmware.vim25.TaskInfoState;
import com.vmware.vim25.VirtualMachineConfigSpec;
import com.vmware.vim25.VirtualMachineFileInfo;
import com.vmware.vim25.VmConfigFaultFaultMsg;

import dev.failsafe.Failsafe;
import dev.failsafe.RetryPolicy;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.RestoredNetwork;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.VmwareNetworkUtils;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.VmwareResourceFetcher;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.api.GetMOREF;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.connection.ConnectedVimServiceBase;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.connection.Connection;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.connection.KeepAlive;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.http.uploadandregistration.VmUploadAndRegistration;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.http.uploadandregistration.VmUploadRegisterCommand;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.http.uploadandregistration.VmUploadRegistrationHandler;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.http.uploadandregistration.configuration.VmwareFilesImportRetryRouter;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.model.VmwareConfigNetworkCreator;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;
import eu.jaldato.pelnovo.engine.util.UuidUtil;

import featuretoggle.FeatureToggleDefinitions;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.time.Duration;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.stream.Collectors;

import javax.xml.ws.BindingProvider;

import lombok.AllArgsConstructor;

import org.apache.commons.collections4.MapUtils;
import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class HttpFilesUpload extends ConnectedVimServiceBase {

    private static final String DATACENTER = "Datacenter";
    private static final String DATASTORE = "Datastore";
    private static final String VIRTUAL_MACHINE = "VirtualMachine";
    private static final String HOST = "host";
    private static final String HOST_SYSTEM = "HostSystem";
    private static final String PARENT = "parent";
    private static final String RESOURCE_POOL = "resourcePool";
    private static final String VM_FOLDER = "vmFolder";
    private static final String INFO_RESULT = "info.result";
    private static final String INFO_STATE = "info.state";
    private static final String INFO_ERROR = "info.error";
    private static final String STATE = "state";
    /**
     * The retry policy allows up to 60 retries after the first attempt, 5 seconds apart, so it
     * waits at most about 300 seconds in delays before giving up.
     */
    private static final int RETRY_ATTEMPTS = 60;
    private static final int RETRY_INTERVAL_IN_SECONDS = 5;
    private static final Logger LOGGER = LogManager.getLogger();

    private final Task task;
    private final Hypervisor hypervisor;
    /**
     * getCookie overwrites this with the session part of the first Set-cookie header each time it
     * runs.
     */
    private String cookieValue = "";
    /**
     * Set by isRegistrationSuccessful from the task result, and read by reconfigVirtualMachine and
     * getRegisteredVMRef; it stays null until a registration task succeeds.
     */
    private ManagedObjectReference registeredVMRef = null;
    /**
     * Stored with spaces turned into %20 by setVmNameToRestore; adjustNameForRegistering turns
     * them back where a datastore path or display name needs plain spaces.
     */
    private String vmNameToRestore;
    private String datacenterPath;
    private String datastoreName;
    private String host;
    private Set<RestoredBackupFile> filesToUpload;
    private boolean generateUuidForVm;
    private ManagedObjectReference datacenterMoRef;
    private ManagedObjectReference datastoreMoRef;
    /**
     * Resolved only when a host name is given, otherwise it stays null and getHostMoRef falls back
     * to the first suitable host mounting the datastore.
     */
    private ManagedObjectReference hostSystemMoRef;
    private VmwareResourceFetcher resourceFetcher;

    private DefaultHandler getDefaultHandler() {
        return new DefaultHandler(this);
    }

    private LegacyVmUploadAndRegistration getLegacyVmUploadAndRegistration() {
        return new LegacyVmUploadAndRegistration(this);
    }

    public HttpFilesUpload(Connection connection, Task task, Hypervisor hypervisor) {
        this.connection = connection;
        this.getMOREFs = new GetMOREF(connection);
        this.task = task;
        this.hypervisor = hypervisor;
    }

    /**
     * Needs datacenterPath and datastoreName set first; the datacenter is looked up by the last
     * path element only, so "folderA/dc1" resolves the datacenter named "dc1". The host lookup
     * runs only when a host name is set and the task has a hypervisor manager. An unknown name
     * makes getMoRef throw ExternalAPIException, and the two vim25 faults are wrapped the same
     * way.
     */
    public void init() {
        try {
            String dataCenterName = Path.of(datacenterPath).getFileName().toString();
            datacenterMoRef = getMoRef(DATACENTER, dataCenterName);
            datastoreMoRef = getMoRef(DATASTORE, datastoreName);
            if (StringUtils.isNotBlank(host) && task.getHypervisorManager() != null) {
                hostSystemMoRef = getMoRef(HOST_SYSTEM, host);
            }
        } catch (RuntimeFaultFaultMsg | InvalidPropertyFaultMsg e) {
            throw new ExternalAPIException(e);
        }
    }

    /**
     * Both strategies are built and handed to the router from createByToggle: one exposes upload,
     * register and reconfigure as separate steps, and the legacy one runs all three inside one
     * Failsafe retry block.
     */
    public void run() {
        VmwareFilesImportRetryRouter.create()
                .createByToggle(getDefaultHandler(), getLegacyVmUploadAndRegistration())
                .execute(VmUploadRegisterCommand.toProd(vmNameToRestore));
    }

    /**
     * Uploads run outside the try, so their exceptions propagate unchanged, while any exception
     * from registering or reconfiguring is wrapped in ExternalAPIException.
     */
    private void uploadFilesAndRegisterVirtualMachine() {

        uploadAllFiles();

        try {
            registerVirtualMachine();
            reconfigVirtualMachine();
        } catch (Exception e) {
            throw new ExternalAPIException(e);
        }
    }

    /**
     * The datastore is validated and a same-named VM is rejected before any byte is sent. Each
     * file then goes to "/<name>/<name><suffix>" on the datastore, in the iteration order of the
     * set.
     */
    private void uploadAllFiles() {
        resourceFetcher.fetchSummaryAndValidateDataStore(datastoreName);

        if (isVmAlreadyExists()) {
            throw new ExternalAPIException(String.format("A VM with the name %s already exists", vmNameToRestore));
        }

        filesToUpload
                .stream()
                .forEach(restoredBackupFile -> {
                    LOGGER.info("Importing file: {}", restoredBackupFile.getRestorePath());
                    String remoteFilePath = getRemoteFilePath(restoredBackupFile.getBackupFile().getPath());
                    uploadFile(new File(restoredBackupFile.getRestorePath()), remoteFilePath, restoredBackupFile.getBackupFile());
                });

        LOGGER.debug("Upload complete");
    }

    /**
     * handle(Throwable) together with abortOn(Error) means every Exception triggers a retry while
     * any Error stops at once. Although the messages mention registration, the legacy path retries
     * the whole upload-and-register sequence.
     */
    private RetryPolicy<Object> getUploadRetryPolicy() {
        return RetryPolicy.builder()
                .onFailedAttempt(e -> LOGGER.error("Attempt failed", e.getLastException()))
                .onRetry(e -> LOGGER.error("Failed to register VM {}. Retrying. ({}/{})", vmNameToRestore, e.getAttemptCount(), RETRY_ATTEMPTS))
                .onRetriesExceeded(e -> LOGGER.error("Failed to register virtual machine {}", vmNameToRestore))
                .handle(Throwable.class)
                .abortOn(Error.class)
                .withDelay(Duration.ofSeconds(RETRY_INTERVAL_IN_SECONDS))
                .withMaxRetries(RETRY_ATTEMPTS)
                .build();
    }

    /**
     * The feature toggle picks the transport: the OkHttp client returns early, otherwise a raw
     * HttpURLConnection is used and always disconnected in finally. In both branches NVRAM files
     * go up byte for byte and all other files as rewritten configuration text.
     */
    private void uploadFile(File restoredFile, String remoteFilePath, BackupFile backupFile) {
        String httpUrl = getHttpUrl(remoteFilePath);
        LOGGER.info("Uploading VM file {}", httpUrl);
        if (Registry.featureToggleClient().isEnabled(FeatureToggleDefinitions.NEW_CERTIFICATE_HANDLING_CONFIGURATION_REMAINING_PLATFORMS)) {
            uploadFileWithOkHttp(restoredFile, backupFile, httpUrl);
            return;
        }
        HttpURLConnection conn = getHttpURLConnection(httpUrl);
        try {
            setupHeaders(conn);
            if (isNvram(backupFile)) {
                uploadBinaryFile(restoredFile, conn);
            } else {
                String preparedConfig = prepareConfigFile(restoredFile, backupFile.getPath());
                uploadTextFile(preparedConfig, conn);
            }
        } finally {
            conn.disconnect();
        }
    }

    /**
     * The session cookie is built before the request, and a keep-alive thread runs only for the
     * length of the upload. It is interrupted in finally, so it stops on success or failure, and
     * IOException becomes PutVMFilesException.
     */
    private void uploadFileWithOkHttp(File restoredFile, BackupFile backupFile, String httpUrl) {
        String cookie = getCookie();
        VmwareDatastoreOkHttpClient client = new VmwareDatastoreOkHttpClient(Registry.httpClient(), task, hypervisor);
        Thread keepAlive = KeepAlive.keepAlive(vimPort, getServiceInstanceReference());
        keepAlive.start();
        try {
            if (isNvram(backupFile)) {
                client.upload(httpUrl, cookie, restoredFile);
            } else {
                client.upload(httpUrl, cookie, prepareConfigFile(restoredFile, backupFile.getPath()));
            }
        } catch (IOException e) {
            throw new PutVMFilesException(e);
        } finally {
            keepAlive.interrupt();
        }
    }

    /**
     * Both full and incremental NVRAM formats count as binary, so neither goes through
     * prepareConfigFile.
     */
    private static boolean isNvram(BackupFile backupFile) {
        return BackupFileFormat.NVRAM == backupFile.getFormat() || BackupFileFormat.NVRAM_INC == backupFile.getFormat();
    }

    /**
     * Lists every object of the given type under the root folder and picks the one whose name
     * matches exactly; a missing name throws instead of returning null.
     */
    private ManagedObjectReference getMoRef(String type, String name) throws RuntimeFaultFaultMsg, InvalidPropertyFaultMsg {
        Map<String, ManagedObjectReference> nameAndRefMap = this.getMOREFs.inFolderByType(serviceContent.getRootFolder(), type);
        ManagedObjectReference moRef = MapUtils.getObject(nameAndRefMap, name);
        if (moRef == null)
            throw new ExternalAPIException(String.format("Error while fetching reference for object: %s with name: %s", type, name));

        return moRef;
    }

    /**
     * Blocks until the task state is SUCCESS or ERROR. result[0] is read as the state and
     * result[1] as the error, in the order the properties are requested. Any LocalizedMethodFault
     * in the error slot throws PutVMFilesException; otherwise the method returns true only for
     * SUCCESS.
     */
    private boolean isTaskSuccessful(ManagedObjectReference task) throws InvalidPropertyFaultMsg, RuntimeFaultFaultMsg, InvalidCollectorVersionFaultMsg {
        boolean retVal = false;

        Object[] result = taskMonitor.wait(task, new String[]{INFO_STATE, INFO_ERROR}, new String[]{STATE},
                new Object[][]{{TaskInfoState.SUCCESS, TaskInfoState.ERROR}});
        if (result[0].equals(TaskInfoState.SUCCESS))
            retVal = true;
        if (result[1] instanceof LocalizedMethodFault)
            throw new PutVMFilesException(((LocalizedMethodFault) result[1]).getLocalizedMessage());

        return retVal;
    }

    /**
     * The prepared text is encoded as UTF-8 and streamed like a file, and both streams are closed
     * by try-with-resources before the response is read.
     */
    private void uploadTextFile(String preparedConfig, HttpURLConnection conn) {
        try (
                OutputStream out = conn.getOutputStream();
                InputStream in = new BufferedInputStream(new ByteArrayInputStream(preparedConfig.getBytes(StandardCharsets.UTF_8)))
        ) {
            readAndUploadData(conn, out, in);
        } catch (IOException e) {
            throw new PutVMFilesException(e);
        }
    }

    private void uploadBinaryFile(File file, HttpURLConnection conn) {
        try (
                OutputStream out = conn.getOutputStream();
                InputStream in = new BufferedInputStream(new FileInputStream(file))
        ) {
            readAndUploadData(conn, out, in);
        } catch (IOException e) {
            throw new PutVMFilesException(e);
        }
    }

    /**
     * The keep-alive thread covers only the byte copy and is stopped in finally. Only after that
     * is the response status read, so an HTTP failure surfaces as ExternalAPIException with the
     * server's message.
     */
    private void readAndUploadData(HttpURLConnection conn, OutputStream out, InputStream in) throws IOException {
        int bufLen = 9 * 1024;
        byte[] buf = new byte[bufLen];
        Thread keepAlive = KeepAlive.keepAlive(vimPort, getServiceInstanceReference());
        keepAlive.start();
        try {
            readBytesFromStream(out, in, bufLen, buf);
        } finally {
            keepAlive.interrupt();
        }

        String errorMessage = getErrorMessage(conn);
        if (StringUtils.isNotBlank(errorMessage)) {
            LOGGER.debug("Upload error: {}", errorMessage);
            throw new ExternalAPIException(errorMessage);
        }
    }

    /**
     * Returns an empty string for any 2xx status. For other codes it prefers the error body, read
     * as UTF-8, and falls back to the status text, so a 404 with no body yields the response
     * message.
     */
    private String getErrorMessage(HttpURLConnection connection) throws IOException {
        int responseCode = connection.getResponseCode();
        if (responseCode < HttpURLConnection.HTTP_OK || responseCode >= HttpURLConnection.HTTP_MULT_CHOICE) {
            InputStream errorStream = connection.getErrorStream();
            if (errorStream != null) {
                try (InputStream in = errorStream) {
                    return IOUtils.toString(in, StandardCharsets.UTF_8);
                }
            } else {
                return connection.getResponseMessage();
            }
        }
        return "";
    }

    /**
     * setDoOutput(true) is what lets the PUT send a body; a malformed URL or failure to open the
     * connection becomes ExternalAPIException.
     */
    private HttpURLConnection getHttpURLConnection(String httpUrl) {
        URL fileURL;
        HttpURLConnection conn;
        try {
            fileURL = new URL(httpUrl);
            conn = (HttpURLConnection) fileURL.openConnection();
            conn.setDoInput(true);
            conn.setDoOutput(true);
            conn.setAllowUserInteraction(true);
        } catch (IOException e) {
            throw new ExternalAPIException(e);
        }

        return conn;
    }

    /**
     * Sends a PUT with the session cookie in chunked streaming mode with 4096-byte chunks, so the
     * body is streamed rather than buffered in memory.
     */
    private void setupHeaders(HttpURLConnection conn) {
        String cookie = getCookie();
        conn.setRequestProperty("Cookie", cookie);
        conn.setRequestProperty("Content-Type", "application/octet-stream");
        try {
            conn.setRequestMethod("PUT");
        } catch (ProtocolException e) {
            throw new PutVMFilesException(e);
        }
        conn.setRequestProperty("Content-Length", "1024");
        conn.setChunkedStreamingMode(4096);
    }

    /**
     * Expects the first Set-cookie value to hold at least two ";"-separated parts, since nextToken
     * is called twice. For "sid=abc; Path=/" it yields "$Version=\"1\"; sid=abc; $ Path=/", where
     * the space after the semicolon is kept. The same header map is also set on the SOAP port's
     * request context, so later vim25 calls carry the cookie too.
     */
    private String getCookie() {
        List<String> cookies = (List) this.headers.get("Set-cookie");
        this.cookieValue = cookies != null ? cookies.get(0) : "";
        StringTokenizer tokenizer = new StringTokenizer(cookieValue, ";");
        this.cookieValue = tokenizer.nextToken();
        String path = "$" + tokenizer.nextToken();
        String cookie = "$Version=\"1\"; " + cookieValue + "; " + path;
        Map<String, List<String>> map = new HashMap<>();
        map.put("Cookie", Collections.singletonList(cookie));
        ((BindingProvider) vimPort).getRequestContext().put("javax.xml.ws.http.request.headers", map);
        return cookie;
    }

    private String getHttpUrl(String remoteFilePath) {
        String url = connection.getUrl();
        String serviceUrl = url.substring(0, url.lastIndexOf("sdk") - 1);
        String httpUrl = serviceUrl + "/folder" + remoteFilePath + "?dcPath=" + datacenterPath + "&dsName=" + datastoreName;
        return httpUrl.replaceAll("\\ ", "%20");
    }

    /**
     * Copies in 9 KiB reads until end of stream; only the bytes actually read are written, so a
     * short last read is not padded.
     */
    private void readBytesFromStream(OutputStream out, InputStream in, int bufLen, byte[] buf) throws IOException {
        int len;
        while ((len = in.read(buf, 0, bufLen)) != -1) {
            byte[] chunk = new byte[len];
            System.arraycopy(buf, 0, chunk, 0, len);
            out.write(chunk, 0, len);
        }
    }

    /**
     * The compute resource is the host's parent, and its resource pool and the datacenter's VM
     * folder are the targets for registration, which is never done as a template. The .vmx path
     * uses the decoded name, for example "[ds1] my vm/my vm.vmx", while the display name passed
     * here is the stored %20 form that reconfigVirtualMachine later replaces.
     */
    private boolean registerVirtualMachine() throws RuntimeFaultFaultMsg, InvalidPropertyFaultMsg, OutOfBoundsFaultMsg, DuplicateNameFaultMsg, NotFoundFaultMsg, VmConfigFaultFaultMsg, InsufficientResourcesFaultFaultMsg, AlreadyExistsFaultMsg, InvalidDatastoreFaultMsg, FileFaultFaultMsg, InvalidStateFaultMsg, InvalidNameFaultMsg, InvalidCollectorVersionFaultMsg {
        LOGGER.info("Registering The Virtual Machine ...");

        ManagedObjectReference hostMoRef = getHostMoRef();
        if (hostMoRef == null)
            throw new PutVMFilesException(String.format("No host connected to the datastore: %s", datastoreName));

        ManagedObjectReference computeResourceMoRef = getMoRefWithProp(hostMoRef, PARENT);
        ManagedObjectReference resourcePoolMoRef = getMoRefWithProp(computeResourceMoRef, RESOURCE_POOL);
        ManagedObjectReference vmFolderMoRef = getMoRefWithProp(datacenterMoRef, VM_FOLDER);
        String vmNameForPath = adjustNameForRegistering(vmNameToRestore); // correct name for path value, to not lead to errors while registration
        String vmxPath = "[" + datastoreName + "] " + vmNameForPath + "/" + vmNameForPath + ".vmx";
        LOGGER.info("Trying to register: {} ...", vmxPath);
        ManagedObjectReference taskmor = vimPort.registerVMTask(vmFolderMoRef, vmxPath, vmNameToRestore, false, resourcePoolMoRef, hostMoRef);
        return isRegistrationSuccessful(taskmor);
    }

    /**
     * A failed task only logs and returns false, leaving registeredVMRef untouched. On success the
     * new VM reference is read from the task's info.result property.
     */
    private boolean isRegistrationSuccessful(ManagedObjectReference taskMoRef) throws InvalidPropertyFaultMsg, RuntimeFaultFaultMsg, InvalidCollectorVersionFaultMsg {
        if (!isTaskSuccessful(taskMoRef)) {
            LOGGER.error("Exception while registering the VM");
            return false;
        }
        registeredVMRef = getMoRefWithProp(taskMoRef, INFO_RESULT);
        LOGGER.info("VM registered with value {}", registeredVMRef.getValue());
        return true;
    }

    private ManagedObjectReference getMoRefWithProp(ManagedObjectReference entity, String property) throws InvalidPropertyFaultMsg, RuntimeFaultFaultMsg {
        return (ManagedObjectReference) this.getMOREFs.entityProps(entity, new String[]{property}).get(property);
    }

    /**
     * A host resolved in init takes precedence, and only without one is a host chosen from the
     * datastore's mounts.
     */
    private ManagedObjectReference getHostMoRef() throws InvalidPropertyFaultMsg, RuntimeFaultFaultMsg {
        if (hostSystemMoRef != null) {
            return hostSystemMoRef;
        }

        return findFirstHostForSelectedDataStore();
    }

    /**
     * Chooses the first mount that is explicitly accessible and whose mounted flag is true or
     * unset. It returns null if none qualifies, which registerVirtualMachine turns into an error,
     * and a null mount or mount info throws right away.
     */
    private ManagedObjectReference findFirstHostForSelectedDataStore() throws InvalidPropertyFaultMsg, RuntimeFaultFaultMsg {
        ManagedObjectReference hostmor = null;
        List<DatastoreHostMount> hostmounts = ((ArrayOfDatastoreHostMount) getMOREFs.entityProps(datastoreMoRef, new String[]{HOST}).get(HOST)).getDatastoreHostMount();
        for (DatastoreHostMount datastoreHostMount : hostmounts) {
            if (datastoreHostMount == null)
                throw new PutVMFilesException("datastoreName " + datastoreName + " has no host mounts!");
            HostMountInfo mountInfo = datastoreHostMount.getMountInfo();
            if (mountInfo == null)
                throw new PutVMFilesException("datastoreHostMount on " + datastoreName + " has no info!");
            Boolean accessible = mountInfo.isAccessible();
            Boolean mounted = mountInfo.isMounted();
            if ((accessible != null && accessible) && (mounted == null || mounted)) {
                hostmor = datastoreHostMount.getKey();
                break;
            }
        }
        return hostmor;
    }

    /**
     * Reverses setVmNameToRestore, so "my%20vm" becomes "my vm" for datastore paths and display
     * names.
     */
    private String adjustNameForRegistering(String input) {
        return input.replaceAll("%20", " ");
    }

    /**
     * Needs registeredVMRef from a successful registration. It points the log, snapshot and
     * suspend directories at "[ds] <name>", sets the .vmx path and gives the VM its decoded name.
     * A task that ends without success is only logged, while any exception is wrapped in
     * PutVMFilesException.
     */
    private void reconfigVirtualMachine() {
        try {
            LOGGER.info("Reconfigure the VM after vmx file upload");

            String vmNameForPath = adjustNameForRegistering(vmNameToRestore); // correct name for path value, to not lead to errors while registration

            String dataStoreVmNamePath = "[" + datastoreName + "] " + vmNameForPath;

            VirtualMachineFileInfo vmFileInfo = new VirtualMachineFileInfo();
            vmFileInfo.setLogDirectory(dataStoreVmNamePath);
            vmFileInfo.setSnapshotDirectory(dataStoreVmNamePath);
            vmFileInfo.setSuspendDirectory(dataStoreVmNamePath);
            vmFileInfo.setVmPathName(dataStoreVmNamePath + "/" + vmNameForPath + ".vmx");

            VirtualMachineConfigSpec vmConfigSpec = new VirtualMachineConfigSpec();
            vmConfigSpec.setFiles(vmFileInfo);
            vmConfigSpec.setName(vmNameForPath);

            ManagedObjectReference taskmor = vimPort.reconfigVMTask(registeredVMRef, vmConfigSpec);
            if (isTaskSuccessful(taskmor)) {
                LOGGER.info("Reconfigure the VM success");
            } else {
                LOGGER.error("Exception while reconfiguring the VM ");
            }
        } catch (Exception e) {
            throw new PutVMFilesException(e);
        }
    }

    /**
     * Searches every VirtualMachine under the root folder and matches the name as stored, in its
     * %20 form.
     */
    private boolean isVmAlreadyExists() {
        try {
            return this.getMOREFs.inContainerByType(serviceContent.getRootFolder(), VIRTUAL_MACHINE).containsKey(vmNameToRestore);
        } catch (InvalidPropertyFaultMsg | RuntimeFaultFaultMsg e) {
            throw new ExternalAPIException(e);
        }
    }

    /**
     * Keeps the text from the last dot onward, so "x/disk.nvram" becomes "/<name>/<name>.nvram".
     * The path must contain a dot, or substring(-1) throws.
     */
    private String getRemoteFilePath(String filePath) {
        int lastDot = filePath.lastIndexOf('.');
        String suffix = filePath.substring(lastDot);
        return "/" + vmNameToRestore + "/" + vmNameToRestore + suffix;
    }

    /**
     * Every line starting with "ethernet" is dropped at once, so ethernet settings come back only
     * for restored networks whose NIC matches a block in the metadata map. Disk, SCSI, UUID and
     * swap lines are removed, the nvram line is renamed, network blocks are appended, and a fresh
     * uuid.bios line is added only for .vmx files when requested. Lines are joined with "\n" and
     * no trailing newline.
     */
    private String prepareConfigFile(File file, String backupFilePath) {
        LinkedList<RestoredNetwork> restoredNetworks = new LinkedList<>(task.getRestoredNetworks());
        LinkedList<Object> linesToSave = new LinkedList<>();
        try {
            List<String> allLines = FileUtils.readLines(file, Charset.defaultCharset())
                    .stream()
                    .filter(line -> !line.startsWith("ethernet"))
                    .collect(Collectors.toList());

            Map<String, List<String>> ethernetConfigMap = VmwareNetworkUtils.fetchEthernetConfigFromMetadata(file);
            LOGGER.debug("Found {} network interfaces in metadata", ethernetConfigMap.size());

            for (String line : allLines) {
                // Filtering comes before the nvram rewrite, so a removed line is never rewritten.
                if (isLineToRemove(line)) {
                    continue;
                }

                if (isLineContainsNvRamEntry(line)) {
                    line = createNvRamEntry();
                }

                linesToSave.add(line);
            }

            // Network lines are appended after all other kept lines, in the order of the task's
            // restored networks.
            prepareNetworkConfiguration(restoredNetworks, linesToSave, ethernetConfigMap);

            if (generateUuidForVm && backupFilePath.endsWith(".vmx")) {
                String entry = createUuidBiosEntry();
                LOGGER.debug("Adding generated UUID: {}", entry);
                linesToSave.add(entry);
            }

            return linesToSave
                    .stream()
                    .map(Object::toString)
                    .collect(Collectors.joining("\n"));
        } catch (IOException ex) {
            throw new ExternalAPIException(ex);
        }
    }

    private void prepareNetworkConfiguration(LinkedList<RestoredNetwork> restoredNetworks, LinkedList<Object> linesToSave, Map<String, List<String>> ethernetConfigMap) {
        LOGGER.info("Preparing network configuration");
        restoredNetworks.forEach(restoredNetwork -> changeNetworksInInterfaces(linesToSave, ethernetConfigMap, restoredNetwork));
    }

    /**
     * The match key is the NIC UUID up to its first underscore, so "abc_1" searches for "abc"; a
     * UUID without an underscore throws. Only the first config block with a line containing that
     * key is replaced, and with no match nothing is added for that NIC.
     */
    private void changeNetworksInInterfaces(LinkedList<Object> linesToSave, Map<String, List<String>> ethernetConfigMap, RestoredNetwork restoredNetwork) {
        LOGGER.info("Changing network for interface card: {}({})", restoredNetwork.getNetworkInterfaceCard().getName(), restoredNetwork.getNetworkInterfaceCard().getUuid());
        String nicUuid = restoredNetwork.getNetworkInterfaceCard().getUuid();
        String originalGeneratedAddress = nicUuid.substring(0, nicUuid.indexOf("_"));
        ethernetConfigMap
                .values()
                .stream()
                .filter(config -> config.stream().anyMatch(singleLine -> singleLine.contains(originalGeneratedAddress)))
                .findFirst()
                .ifPresent(config -> replaceNetworks(linesToSave, restoredNetwork, config));
    }

    /**
     * Only when both the original and the new network are standard is the old block edited in
     * place; any distributed side rebuilds the block from scratch.
     */
    private void replaceNetworks(LinkedList<Object> linesToSave, RestoredNetwork restoredNetwork, List<String> networkConfigToReplace) {
        boolean isOriginalDistributedNetwork = VmwareNetworkUtils.isNetworkConfigDistributed(networkConfigToReplace);
        boolean isNewDistributedNetwork = VmwareNetworkUtils.isRestoredNetworkDistributed(restoredNetwork);

        if (areStandardNetworks(isOriginalDistributedNetwork, isNewDistributedNetwork)) {
            replaceStandardNetworks(linesToSave, networkConfigToReplace, restoredNetwork);
            return;
        }

        replaceDistributedNetworks(linesToSave, restoredNetwork, networkConfigToReplace, isNewDistributedNetwork);
    }

    private boolean areStandardNetworks(boolean isOriginalDistributedNetwork, boolean isNewDistributedNetwork) {
        return !isOriginalDistributedNetwork && !isNewDistributedNetwork;
    }

    /**
     * The interface name is the text before the first dot of the block's first line, so
     * "ethernet0.present = ..." gives "ethernet0". The virtual device type is carried over from
     * the old block.
     */
    private void replaceDistributedNetworks(LinkedList<Object> linesToSave, RestoredNetwork restoredNetwork, List<String> networkConfigToReplace, boolean isNewDistributedNetwork) {
        String virtualDev = VmwareNetworkUtils.fetchVirtualDevFromConfig(networkConfigToReplace);
        String ethernetName = networkConfigToReplace.get(0).split("\\.")[0];
        VmwareConfigNetworkCreator newConfigCreator = VmwareConfigNetworkCreator
                .builder()
                .restoredNetwork(restoredNetwork)
                .distributed(isNewDistributedNetwork)
                .virtualDev(virtualDev)
                .ethernetName(ethernetName)
                .build();

        LOGGER.info("Created new network configuration: {}", newConfigCreator.createConfig());
        linesToSave.addAll(newConfigCreator.createConfig());
    }

    /**
     * Plain substring replacement on every line of the block, so any line containing the old
     * network name, not only networkName, is changed.
     */
    private void replaceStandardNetworks(LinkedList<Object> linesToSave, List<String> networkConfigToReplace, RestoredNetwork restoredNetwork) {
        String oldNetworkName = restoredNetwork.getNetworkInterfaceCard().getNetwork().getName();
        String newNetworkName = restoredNetwork.getNetwork().getName();
        LOGGER.info("Replacing {} network with {}", oldNetworkName, newNetworkName);
        List<String> updatedNetworkConfigToReplace = networkConfigToReplace
                .stream()
                .map(line -> line.replace(oldNetworkName, newNetworkName))
                .collect(Collectors.toList());

        linesToSave.addAll(updatedNetworkConfigToReplace);
    }

    /**
     * The SCSI pattern must match the whole line, as in "scsi0:1.fileName = ...", so a controller
     * line like "scsi0.present" with no colon is kept. The UUID lines are removed so the VM gets
     * new ones or an optional generated uuid.bios.
     */
    private boolean isLineToRemove(String line) {
        return line.contains("deviceType") && line.contains("hardDisk")
                || line.contains("fileName") && line.contains(".vmdk")
                || line.matches(".*scsi\\d:\\d.+")
                || line.contains("uuid.bios")
                || line.contains("uuid.location")
                || line.contains("sched.swap.derivedName");
    }

    private boolean isLineContainsNvRamEntry(String line) {
        return  line.startsWith("nvram");
    }

    /**
     * Points the nvram entry at "<decoded name>.nvram", so for "my%20vm" it writes nvram = "my
     * vm.nvram".
     */
    private String createNvRamEntry() {
        return "nvram = \"" + adjustNameForRegistering(vmNameToRestore) + ".nvram\"";
    }

    private String createUuidBiosEntry() {
        return "uuid.bios = \"" + generateRandomFormattedUuidBios() + "\"";
    }

    /**
     * Dashes are stripped and the value is split into single characters as format arguments, so
     * the 32 placeholders take the first 32 characters. For digits "0123456789abcdef" repeated
     * twice this gives "01 23 45 67 89 ab cd ef-01 23 45 67 89 ab cd ef".
     */
    private String generateRandomFormattedUuidBios() {
        String randomUuid = UuidUtil.generateNewUuid().replace("-", "");
        return String.format(getUuidBiosFormat(), (Object[]) randomUuid.split(""));
    }

    /**
     * Builds eight "%s%s" pairs joined by spaces, twice, around one dash, which makes 32
     * placeholders in total.
     */
    private String getUuidBiosFormat() {
        List<String> elements = Collections.nCopies(8, "%s%s");
        String half = String.join(" ", elements);
        return half + "-" + half;
    }

    /**
     * Every space becomes %20, so "my vm" is stored as "my%20vm"; a null name throws.
     */
    public void setVmNameToRestore(String vmNameToRestore) {
        vmNameToRestore = vmNameToRestore.replaceAll(" ", "%20");
        this.vmNameToRestore = vmNameToRestore;
    }

    /**
     * Fails with ExternalAPIException rather than returning null when no registration has
     * succeeded.
     */
    public ManagedObjectReference getRegisteredVMRef() {
        return Optional.ofNullable(registeredVMRef)
                .orElseThrow(() -> new ExternalAPIException("Error while registering VM"));
    }

    public void setCookieValue(String cookieValue) {
        this.cookieValue = cookieValue;
    }

    public void setRegisteredVMRef(ManagedObjectReference registeredVMRef) {
        this.registeredVMRef = registeredVMRef;
    }

    public void setDatacenterPath(String datacenterPath) {
        this.datacenterPath = datacenterPath;
    }

    public void setDatastoreName(String datastoreName) {
        this.datastoreName = datastoreName;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setFilesToUpload(Set<RestoredBackupFile> filesToUpload) {
        this.filesToUpload = filesToUpload;
    }

    public void setGenerateUuidForVm(boolean generateUuidForVm) {
        this.generateUuidForVm = generateUuidForVm;
    }

    public void setDatacenterMoRef(ManagedObjectReference datacenterMoRef) {
        this.datacenterMoRef = datacenterMoRef;
    }

    public void setDatastoreMoRef(ManagedObjectReference datastoreMoRef) {
        this.datastoreMoRef = datastoreMoRef;
    }

    public void setHostSystemMoRef(ManagedObjectReference hostSystemMoRef) {
        this.hostSystemMoRef = hostSystemMoRef;
    }

    public void setResourceFetcher(VmwareResourceFetcher resourceFetcher) {
        this.resourceFetcher = resourceFetcher;
    }

    /**
     * Exposes the three steps separately so the router can drive them itself; each call goes
     * straight to the matching method of the shared HttpFilesUpload.
     */
    @AllArgsConstructor
    private static class DefaultHandler implements VmUploadRegistrationHandler {

        private HttpFilesUpload upload;

        @Override
        public void uploadAllFiles() throws Exception {
            upload.uploadAllFiles();
        }

        @Override
        public void registerVirtualMachine() throws Exception {
            upload.registerVirtualMachine();
        }

        @Override
        public void reconfigureVirtualMachine() throws Exception {
            upload.reconfigVirtualMachine();
        }
    }

    /**
     * Ignores the command and runs upload, registration and reconfiguration as one unit under the
     * upload retry policy, so a failure in any step repeats all of them.
     */
    @AllArgsConstructor
    private static class LegacyVmUploadAndRegistration implements VmUploadAndRegistration {

        private HttpFilesUpload upload;

        @Override
        public void execute(VmUploadRegisterCommand command) {
            Failsafe
                    .with(upload.getUploadRetryPolicy())
                    .run(upload::uploadFilesAndRegisterVirtualMachine);
        }
    }
}
