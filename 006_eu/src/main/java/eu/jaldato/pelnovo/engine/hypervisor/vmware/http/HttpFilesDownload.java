/*
 * Copies a virtual machine's configuration files (.vmx and .nvram) from a vSphere datastore over
 * HTTP into localPath and returns a BackupFile entry for each file copied. getVM reads the VM's
 * datastore path, derives the datastore, datacenter path and directory, and hands them to
 * downloadDirectory. That method lists the directory through the datastore browser, retrying until
 * a .vmx file appears, then downloads each matching file with its own retries. backupFiles is
 * reset by getVM and grows by one entry per finished download; cookieValue is rewritten from the
 * session's Set-cookie header before every transfer.
 */
package eu.jaldato.pelnovo.engine.hypervisor.vmware.http;

import static java.lang.Boolean.FALSE;
import static java.lang.Boolean.TRUE;

import com.vmware.vim25.DynamicProperty;
import com.vmware.vim25.FileInfo;
import com.vmware.vim25.HostDatastoreBrowserSearchResults;
import com.vmware.vim25.HostDatastoreBrowserSearchSpec;
import com.vmware.vim25.InvalidPropertyFaultMsg;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.ObjectContent;
import com.vmware.vim25.ObjectSpec;
import com.vmware.vim25.PropertyFilterSpec;
import com.vmware.vim25.PropertySpec;
import com.vmware.vim25.RetrieveOptions;
import com.vmware.vim25.RetrieveResult;
import com.vmware.vim25.RuntimeFaultFaultMsg;
import com.vmware.vim25.SelectionSpec;
import com.vmware.vim25.TraversalSpec;
import com.vmware.vim25.VirtualMachineConfigInfo;

import dev.failsafe.Failsafe;
import dev.failsafe.RetryPolicy;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.VmwareResourceFetcher;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.VmwareTask;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.VmwareUtils;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.api.builders.ObjectSpecBuilder;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.api.builders.PropertyFilterSpecBuilder;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.api.builders.PropertySpecBuilder;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.api.builders.SelectionSpecBuilder;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.api.builders.TraversalSpecBuilder;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.connection.ConnectedVimServiceBase;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import featuretoggle.FeatureToggleDefinitions;

import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.StringTokenizer;
import java.util.stream.Collectors;

import javax.xml.ws.BindingProvider;
import javax.xml.ws.handler.MessageContext;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class HttpFilesDownload extends ConnectedVimServiceBase {

    private final static String NAME = "name";
    private final static String VIRTUAL_MACHINE = "VirtualMachine";
    private final static String VIRTUAL_APP = "VirtualApp";
    private final static String VIRTUAL_APP_TO_VIRTUAL_APP = "vAppToVApp";
    private final static String VIRTUAL_APP_TO_FOLDER = "vAppToFolder";
    private final static String DATACENTER = "Datacenter";
    private final static String VISIT_FOLDERS = "VisitFolders";
    private final static String FOLDER = "Folder";
    private final static String PARENT = "parent";
    private final static String PARENT_FOLDER = "parentFolder";
    private final static String PARENT_VIRTUAL_APP = "parentVApp";
    private final static String VM_TO_VIRTUAL_APP = "vmTovApp";
    private final static String VM_TO_FOLDER = "vmToFolder";
    private final static String CONFIG = "config";
    /**
     * With Failsafe, withMaxRetries(5) allows up to six attempts in all (the first plus five
     * retries), with a fixed 15-second wait between them, so one operation can wait 75 seconds in
     * total.
     */
    private static final int DELAY_IN_SECONDS = 15;
    private static final int MAX_RETRIES = 5;

    private static final Logger LOGGER = LogManager.getLogger();
    private final VmwareResourceFetcher resourceFetcher;
    private final Task task;
    private final Hypervisor hypervisor;
    /**
     * Read by getData only after getDataPath has replaced this empty value with the session
     * cookie's name=value pair.
     */
    private String cookieValue = "";
    private String localPath;
    /**
     * Shared by every download in a getVM run, which replaces it with a new list; entries are
     * appended only after a file has been fully written.
     */
    private List<BackupFile> backupFiles = new ArrayList<>();
    private ManagedObjectReference vmMoRef;

    public HttpFilesDownload(String localPath, ManagedObjectReference vmMoRef, VmwareResourceFetcher resourceFetcher,
                             Task task, Hypervisor hypervisor) {
        this.vmMoRef = vmMoRef;
        this.localPath = localPath;
        this.resourceFetcher = resourceFetcher;
        this.task = task;
        this.hypervisor = hypervisor;
    }

    /**
     * A new policy is built for each call; because it handles Exception.class, any failure
     * (including the ExternalAPIException from a missing .vmx) leads to a retry, and only
     * onRetriesExceededMsg differs between callers.
     */
    private RetryPolicy<Object> getRetryPolicy(String onRetriesExceededMsg) {
        return RetryPolicy.builder()
                .onFailedAttempt(e -> LOGGER.error("Attempt number: {} failed.", e.getAttemptCount(), e.getLastException()))
                .onAbort(e -> LOGGER.error("Retrying aborted due to", e.getException()))
                .onRetriesExceeded(e -> LOGGER.error(onRetriesExceededMsg))
                .handle(Exception.class)
                .withDelay(Duration.ofSeconds(DELAY_IN_SECONDS))
                .withMaxRetries(MAX_RETRIES)
                .build();
    }

    private List<String> listFilesRetry(String dataStoreName, String directoryName) {
        // Both the listing and the .vmx check run inside the retry, so a listing that comes back
        // without a .vmx is fetched again, not accepted.
        return Failsafe.with(getRetryPolicy("Failed to list required files, max retries exceeded"))
                .get(() -> listFilesAndValidate(dataStoreName, directoryName));
    }

    private List<String> listFilesAndValidate(String dataStoreName, String directoryName) {
        // Only non-lock .vmx and .nvram paths survive; an empty or null search result gives an
        // empty list, which the assertion below rejects.
        List<String> fileNames = listFiles(dataStoreName, directoryName).stream()
                .filter(this::isValidConfigFilePath)
                .collect(Collectors.toList());
        assertContainsRequiredFilesToDownload(fileNames);
        return fileNames;
    }

    private void downloadFileFromHostRetry(String fileName,
                                           Backup backup,
                                           String serviceUrl,
                                           String directoryName,
                                           String dataCenter,
                                           String dataStoreName,
                                           String localDirectory) {
        // Each file is retried on its own; if one file uses up its retries, the exception leaves
        // forEach in downloadDirectory, so later files are not tried, while entries for earlier
        // files stay in backupFiles.
        Failsafe.with(getRetryPolicy("Failed to download file, max retries exceeded"))
                .run(() -> downloadFileFromHost(fileName, backup, serviceUrl, directoryName, dataCenter, dataStoreName,
                        localDirectory));
    }

    private void downloadFileFromHost(String fileName,
                                      Backup backup,
                                      String serviceUrl,
                                      String directoryName,
                                      String dataCenter,
                                      String dataStoreName,
                                      String localDirectory) {
        LOGGER.debug("Processing remote file {}", fileName);
        // Spaces become underscores and incremental backups get ".inc", so "my vm.vmx" in an
        // incremental run is saved as "my_vm.vmx.inc".
        String fileNameWithExtension = getFileName(fileName, backup.getType());
        // The entry is recorded after the transfer, using the local name under localPath.
        // The remote URL uses the datastore name of the file, spaces included, not the local name.
        String urlString = getURLStringForRemoteFile(serviceUrl, directoryName, fileName, dataCenter, dataStoreName);
        // getData keeps only the last path segment of this name and writes it under localPath;
        // getVM passes localPath as localDirectory, so both point to the same place.
        String localFileName = localDirectory + "/" + fileNameWithExtension;
        try {
            LOGGER.info("Downloading file {} from {}", localFileName, urlString);
            getData(urlString, localFileName);
            // Added only after getData returns without an exception, so a failed attempt that is
            // retried leaves no partial entry.
            backupFiles.add(getBackupFile(fileNameWithExtension, backup));
            LOGGER.info("Downloading file: {} completed", localFileName);
        } catch (IOException ex) {
            // Only IOException is wrapped here; ExternalAPIException thrown while writing inside
            // getData passes through unchanged, and either kind sends the attempt back to the
            // retry policy.
            throw new ExternalAPIException(ex, "Error while getting VM config file from host");
        }
    }

    private void downloadDirectory(String directoryName,
                                   String localDirectory,
                                   String dataStoreName,
                                   String dataCenter,
                                   Backup backup) {
        String sdkServiceUrl = connection.getUrl();
        // Removes the trailing "sdk" and the character before it, so a connection URL ending in
        // "/sdk" becomes the bare server URL; a URL with no "sdk" makes substring throw
        // StringIndexOutOfBoundsException.
        String serviceUrl = sdkServiceUrl.substring(0, sdkServiceUrl.lastIndexOf("sdk") - 1);

        List<String> fileNames = listFilesRetry(dataStoreName, directoryName);

        fileNames.forEach(fileName -> downloadFileFromHostRetry(fileName,
                backup,
                serviceUrl,
                directoryName,
                dataCenter,
                dataStoreName,
                localDirectory)
        );
    }

    private void assertContainsRequiredFilesToDownload(List<String> configFilePaths) {
        LOGGER.debug("Checking if file list contains required files: {}", configFilePaths);
        // A .vmx file is required and its absence throws, so the surrounding retry runs again; a
        // missing .nvram only logs a warning.
        if (configFilePaths.stream().noneMatch(r -> r.endsWith(".vmx"))) {
            throw new ExternalAPIException("Couldn't download .vmx file");
        }

        if (configFilePaths.stream().noneMatch(r -> r.endsWith(".nvram"))) {
            LOGGER.warn("Missing .nvram file");
        }
    }

    private List<String> listFiles(String dataStoreName, String directoryName) {
        // A new VmwareTask is connected for every listing attempt, so each retry starts from a
        // fresh task over the shared connection.
        VmwareTask task = new VmwareTask(connection);
        ManagedObjectReference browserMoRef = resourceFetcher.fetchHostDataStoreBrowser(dataStoreName);
        try {
            task.connect();
            Optional<HostDatastoreBrowserSearchResults> searchResults =
                    task.listFiles(browserMoRef, dataStoreName, directoryName, new HostDatastoreBrowserSearchSpec());
            // An empty result Optional and a result with no file list both give an empty list
            // rather than null.
            List<String> filePaths = searchResults.map(this::getFilePaths).orElse(Collections.emptyList());
            if (!filePaths.isEmpty()) {
                LOGGER.debug("We found the following files: {}", filePaths);
            } else {
                LOGGER.debug("No files were found");
            }
            return filePaths;
        } catch (Exception ex) {
            // Any failure here, including one from connect, is wrapped in ExternalAPIException and
            // the listing retry policy handles it.
            throw new ExternalAPIException(ex, "Error while listing VM config files");
        }
    }

    private String getURLStringForRemoteFile(String serviceUrl, String directoryName, String fileNameWithExtension,
                                             String dataCenter, String dataStoreName) {
        // URLEncoder produces form encoding, so a space in the datacenter or datastore name
        // becomes "+" in the query, while spaces in the path are sent as "%20" by getUri.
        return serviceUrl + "/folder/" + getUri(directoryName, fileNameWithExtension) +
                "?dcPath=" + URLEncoder.encode(dataCenter, StandardCharsets.UTF_8) +
                "&dsName=" + URLEncoder.encode(dataStoreName, StandardCharsets.UTF_8);
    }

    private String getUri(String directoryName, String fileNameWithExtension) {
        String raw = directoryName + "/" + fileNameWithExtension;
        // Only spaces and colons are escaped by hand; escaping the colon stops a first segment
        // such as "a:b" from being read as a URI scheme. Example: "my vm/my vm.vmx" becomes
        // "my%20vm/my%20vm.vmx". Other characters that a URI does not allow make URI.create throw
        // IllegalArgumentException.
        String encodedPath = raw.replace(" ", "%20").replace(":", "%3A");
        // toASCIIString also percent-encodes any non-ASCII characters that are left, as UTF-8.
        return URI.create(encodedPath).toASCIIString();
    }

    private List<String> getFilePaths(HostDatastoreBrowserSearchResults searchResults) {
        if (searchResults.getFile() == null) {
            return new ArrayList<>();
        }
        return searchResults.getFile().stream()
                .map(FileInfo::getPath)
                .collect(Collectors.toList());
    }

    private boolean isValidConfigFilePath(String path) {
        LOGGER.debug("Checking if file {} has a correct path and isn't locked.", path);
        // Example: "vm.vmx" and "vm.nvram" pass, "vm.vmx.lck" fails on the ".lck" test, and
        // "vm.vmxf" fails because it ends with neither extension.
        return !path.endsWith("folder") && !path.contains(".lck") && (path.endsWith(".vmx") || path.endsWith(".nvram"));
    }

    /**
     * The format depends on the backup type: FULL maps .vmx names to VM_META_VMWARE and all others
     * to NVRAM; INCREMENTAL maps them to the _INC variants; any other type keeps VM_META_VMWARE.
     * contains is used instead of endsWith so that "vm.vmx.inc" still counts as a .vmx file.
     */
    BackupFile getBackupFile(String file, Backup backup) {
        BackupFileFormat format = BackupFileFormat.VM_META_VMWARE;
        if (backup.getType() == BackupType.FULL && !file.contains(".vmx")) {
            format = BackupFileFormat.NVRAM;
        }
        if (backup.getType() == BackupType.INCREMENTAL) {
            format = getIncrementalBackupFileFormat(file);
        }
        return new BackupFile(localPath + "/" + file, format);
    }

    private BackupFileFormat getIncrementalBackupFileFormat(String file) {
        if (file.contains(".vmx")) {
            return BackupFileFormat.VM_META_VMWARE_INC;
        } else {
            return BackupFileFormat.NVRAM_INC;
        }
    }

    private String getFileName(String fileNameWithExtenstion, BackupType backupType) {
        // The regex "\\ " matches a single literal space, so every space is replaced, not just the
        // first.
        String fileName = fileNameWithExtenstion.replaceAll("\\ ", "_");
        if (backupType == BackupType.INCREMENTAL) {
            fileName += ".inc";
        }
        return fileName;
    }

    private void getData(String urlString, String fileName) throws IOException {
        // The first Set-cookie value saved in the base class's headers is reused for the HTTP
        // download. Example: "session=abc; Path=/; HttpOnly" gives cookieValue "session=abc" and
        // pathData "$ Path=/", so the header becomes $Version="1"; session=abc; $ Path=/.
        List<String> cookies = headers.get("Set-cookie");
        String pathData = getDataPath(cookies);
        String cookie = "$Version=\"1\"; " + cookieValue + "; " + pathData;

        // The feature toggle selects the transport: the OkHttp-based client when it is enabled, a
        // plain HttpURLConnection when it is not. Both send the same cookie string.
        if(Registry.featureToggleClient().isEnabled(FeatureToggleDefinitions.NEW_CERTIFICATE_HANDLING_CONFIGURATION_REMAINING_PLATFORMS)) {
            getDataWithOkHttp(urlString, fileName, cookie);
        } else {
            HttpURLConnection conn = getHttpURLConnection(urlString);

            setCookieInRequestHeader(conn, cookie);

            try (InputStream in = conn.getInputStream()) {
                int lastSlashIndex = fileName.lastIndexOf('/');
                String fName = fileName.substring(lastSlashIndex + 1);
                // Reverses any "%20" in the saved name; names coming from getFileName already have
                // their spaces replaced with underscores.
                fName = fName.replace("%20", " ");

                // Any directory part of the passed name is dropped, so the file always lands
                // directly under localPath and overwrites an existing file with the same name.
                fileName = localPath + "/" + fName;
                try (OutputStream outputStream = new BufferedOutputStream(new FileOutputStream(fileName))) {
                    // The stream is copied in 9 KB reads until read returns -1; each read is
                    // copied into a fresh array sized to the bytes actually read before it is
                    // written.
                    int bufLen = 9 * 1024;
                    byte[] buf = new byte[bufLen];
                    int len;
                    while ((len = in.read(buf, 0, bufLen)) != -1) {
                        byte[] chunk = new byte[len];
                        System.arraycopy(buf, 0, chunk, 0, len);
                        outputStream.write(chunk, 0, len);
                    }
                } catch (IOException ex) {
                    // Write failures are wrapped here, while failures to open the input stream
                    // leave getData as IOException and are wrapped by downloadFileFromHost.
                    throw new ExternalAPIException(ex);
                }
            } finally {
                // Runs even when opening or copying fails, so every attempt releases its
                // connection.
                conn.disconnect();
            }
        }
    }

    private void getDataWithOkHttp(String urlString, String fileName, String cookie) throws IOException {
        // The cookie is set on the vimPort request context here as well as being passed to the
        // client, just as on the HttpURLConnection path.
        setCookieInVimRequestContext(cookie);
        int separatorIndex = fileName.lastIndexOf('/');
        String targetFileName = fileName.substring(separatorIndex + 1).replace("%20", " ");
        String targetPath = localPath + "/" + targetFileName;

        // A new client is built for each file on top of the shared Registry HTTP client; the task
        // and hypervisor are passed along with it.
        VmwareDatastoreOkHttpClient client = new VmwareDatastoreOkHttpClient(Registry.httpClient(), task, hypervisor);
        try (OutputStream outputStream = new BufferedOutputStream(new FileOutputStream(targetPath))){
            client.download(urlString, cookie, outputStream);
        }
    }

    // Keeps the session cookie value in cookieValue and returns the cookie's path attribute prefixed with '$'
    private String getDataPath(List<String> cookies) {
        cookieValue = cookies.get(0);
        StringTokenizer tokenizer = new StringTokenizer(cookieValue, ";");
        // The first ';'-separated token is the name=value pair; the next token, with its leading
        // space, is taken as the path attribute. A cookie with no ';' makes nextToken throw
        // NoSuchElementException.
        cookieValue = tokenizer.nextToken();
        return "$" + tokenizer.nextToken();
    }

    private void setCookieInRequestHeader(HttpURLConnection conn, String cookie) throws ProtocolException {
        setCookieInVimRequestContext(cookie);
        setConnectionProperty(conn, cookie);
    }

    private void setCookieInVimRequestContext(String cookie) {
        Map<String, List<String>> map = new HashMap<>();
        // put replaces the HTTP_REQUEST_HEADERS entry of the vimPort request context, so later
        // SOAP calls through vimPort send this Cookie and no longer send any headers stored there
        // earlier.
        map.put("Cookie", Collections.singletonList(cookie));
        ((BindingProvider) vimPort).getRequestContext().put(MessageContext.HTTP_REQUEST_HEADERS, map);
    }

    private void setConnectionProperty(HttpURLConnection conn, String cookie) throws ProtocolException {
        conn.setRequestProperty("Cookie", cookie);
        conn.setRequestProperty("Content-Type", "application/octet-stream");
        conn.setRequestProperty("Expect", "100-continue");
        conn.setRequestMethod("GET");
        conn.setRequestProperty("Content-Length", "1024");
    }

    private HttpURLConnection getHttpURLConnection(String urlString) throws IOException {

        URL urlSt = new URL(urlString);
        // openConnection does not connect; the request goes out when getData calls getInputStream,
        // after setConnectionProperty has set the method and headers.
        HttpURLConnection conn = (HttpURLConnection) urlSt.openConnection();
        conn.setDoInput(true);
        conn.setDoOutput(true);
        conn.setAllowUserInteraction(true);
        return conn;
    }

    private String getDatacenterOfVM(ManagedObjectReference vmMor) throws InvalidPropertyFaultMsg, RuntimeFaultFaultMsg {
        // Only the name of Datacenter objects is collected; skip(TRUE) keeps the VM's own
        // properties out of the result, and the traversal climbs from the VM toward its
        // datacenter.
        PropertySpec propertySpec = new PropertySpecBuilder().all(FALSE).type(DATACENTER).pathSet(NAME);
        ObjectSpec objectSpec = new ObjectSpecBuilder().obj(vmMor).skip(TRUE).addToSelectSet(buildTraversalSpecForVMToDatacenter());
        PropertyFilterSpec propertyFilterSpec = new PropertyFilterSpecBuilder().propSet(propertySpec).objectSet(objectSpec);

        List<PropertyFilterSpec> propertyFilterSpecs = new ArrayList<>();
        propertyFilterSpecs.add(propertyFilterSpec);

        RetrieveOptions options = new RetrieveOptions();
        RetrieveResult results = vimPort.retrievePropertiesEx(serviceContent.getPropertyCollector(), propertyFilterSpecs, options);
        if (Objects.isNull(results)) {
            throw new IllegalStateException("Couldn't retrieve properties while getting data center name for vm");
        }

        // The first String property value found is returned as the datacenter name; results with
        // no such value throw ExternalAPIException.
        Optional<String> dataCenterName = results.getObjects().stream()
                .map(ObjectContent::getPropSet)
                .flatMap(Collection::stream)
                .map(DynamicProperty::getVal)
                .filter(x -> x instanceof String)
                .map(x -> (String) x)
                .findFirst();
        return dataCenterName.orElseThrow(() -> new ExternalAPIException("Data center not found"));
    }

    private List<SelectionSpec> buildTraversalSpecForVMToDatacenter() {
        // The "VisitFolders" reference lets the folder traversal call itself, so it can climb any
        // number of nested folders through their parent until the datacenter is reached.
        SelectionSpec sspecvfolders = new SelectionSpecBuilder().name(VISIT_FOLDERS);

        // Traversal to move from Folder -> Folder
        TraversalSpec visitFolders =
                new TraversalSpecBuilder().type(FOLDER).path(PARENT).skip(FALSE).name(VISIT_FOLDERS)
                        .selectSet(sspecvfolders);

        // Traversals to move from VirtualApp -> VirtualApp / Folder
        SelectionSpec sspecvApp = new SelectionSpecBuilder().name(VIRTUAL_APP_TO_VIRTUAL_APP);
        SelectionSpec sspecvAppToFolder = new SelectionSpecBuilder().name(VIRTUAL_APP_TO_FOLDER);

        TraversalSpec vAppToFolder =
                new TraversalSpecBuilder().type(VIRTUAL_APP).path(PARENT_FOLDER).skip(FALSE)
                        .name(VIRTUAL_APP_TO_FOLDER)
                        .selectSet(sspecvfolders);

        // A vApp can sit inside another vApp or a folder, so this spec refers back to both vApp
        // traversals by name and handles vApp chains of any depth.
        TraversalSpec vAppToVApp =
                new TraversalSpecBuilder().type(VIRTUAL_APP).path(PARENT_VIRTUAL_APP).skip(FALSE)
                        .name(VIRTUAL_APP_TO_VIRTUAL_APP)
                        .selectSet(new SelectionSpec[]{sspecvApp, sspecvAppToFolder});

        TraversalSpec vmTovApp =
                new TraversalSpecBuilder().type(VIRTUAL_MACHINE).path(PARENT_VIRTUAL_APP).skip(FALSE)
                        .name(VM_TO_VIRTUAL_APP)
                        .selectSet(new SelectionSpec[]{vAppToVApp, vAppToFolder});

        // A VM hangs either directly under a folder (parent) or under a vApp (parentVApp); both
        // starting specs go into the list so that either kind of placement leads to the
        // datacenter.
        TraversalSpec vmToFolder = new TraversalSpecBuilder().type(VIRTUAL_MACHINE).path(PARENT).skip(FALSE)
                .name(VM_TO_FOLDER).selectSet(sspecvfolders);

        List<SelectionSpec> speclist = new ArrayList<>();
        speclist.add(vmToFolder);
        speclist.add(vmTovApp);
        speclist.add(visitFolders);
        return speclist;
    }

    private String getVmDirectory(ManagedObjectReference vmmor) throws RuntimeFaultFaultMsg, InvalidPropertyFaultMsg {
        // Reads the VM's "config" property and takes its vmPathName, a datastore path of the form
        // "[datastore] dir/file.vmx".
        VirtualMachineConfigInfo vmConfigInfo = (VirtualMachineConfigInfo) getMOREFs.entityProps(vmmor, new String[]{CONFIG}).get(CONFIG);
        return vmConfigInfo.getFiles().getVmPathName();
    }

    // Extracts the directory between "[datastore] " and the last '/' of the VM path
    private String getConfigurationDirName(String vmDirectory) {
        // Example: "[ds1] myvm/myvm.vmx" has ']' at 4 and the last '/' at 10, giving substring(6,
        // 10) = "myvm"; a path with no '/' makes substring throw.
        return vmDirectory.substring(vmDirectory.indexOf(']') + 2, vmDirectory.lastIndexOf('/'));
    }

    public List<BackupFile> getVM(Backup backup) throws RuntimeFaultFaultMsg, InvalidPropertyFaultMsg, IOException {
        // A fresh list is made for each call, so entries from an earlier getVM run are not
        // returned again.
        backupFiles = new ArrayList<>();
        String vmDirectory = getVmDirectory(vmMoRef);
        // With no VM path, nothing is downloaded and an empty list is returned.
        if (vmDirectory != null) {
            String dataStoreName = VmwareUtils.getDataStoreNameFromPath(vmDirectory);
            // The datacenter path found from the datastore is later sent URL-encoded as the dcPath
            // query parameter of every file URL.
            String dataCenterPath = resourceFetcher.fetchDataCenterPathByDataStoreName(dataStoreName);
            // The datastore is checked before any listing or download starts, so a failure here
            // stops the call before any file is written.
            resourceFetcher.fetchSummaryAndValidateDataStore(dataStoreName);

            LOGGER.debug("Datastore name: {}", dataStoreName);
            String configurationDir = getConfigurationDirName(vmDirectory);
            LOGGER.debug("VM dir: {}", configurationDir);
            downloadDirectory(configurationDir, localPath, dataStoreName, dataCenterPath, backup);
        }
        // This returns the list of files downloaded by this call.
        return backupFiles;
    }
}
