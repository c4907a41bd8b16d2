/*
 * Wraps the HC3 REST interface in one method per call, each turning a resource path and optional
 * request object into an ExternalRestApi GET, POST or DELETE that maps the JSON reply onto a given
 * class. The constructor builds the shared ExternalRestApi once from three parts: a Basic
 * authorization header, a Jackson mapper and an OkHttp client. Every later call goes through that
 * instance, so all calls share the same credentials, base URL and timeouts. Read calls return
 * arrays, even when one item is asked for by UUID; write calls return HC3Response.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.hc3.api.rest;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;

import eu.jaldato.pelnovo.engine.httpapi.ExternalRestApi;
import eu.jaldato.pelnovo.engine.hypervisormanager.hc3.api.rest.common.Cluster;
import eu.jaldato.pelnovo.engine.hypervisormanager.hc3.api.rest.common.Drive;
import eu.jaldato.pelnovo.engine.hypervisormanager.hc3.api.rest.common.HC3Node;
import eu.jaldato.pelnovo.engine.hypervisormanager.hc3.api.rest.common.TaskTagStatus;
import eu.jaldato.pelnovo.engine.hypervisormanager.hc3.api.rest.common.VirDomain;
import eu.jaldato.pelnovo.engine.hypervisormanager.hc3.api.rest.common.VirDomainActionDescription;
import eu.jaldato.pelnovo.engine.hypervisormanager.hc3.api.rest.common.VirDomainBlockDevice;
import eu.jaldato.pelnovo.engine.hypervisormanager.hc3.api.rest.common.VirDomainSnapshot;
import eu.jaldato.pelnovo.engine.hypervisormanager.hc3.api.rest.requests.HC3CreateDiskFromSnapshotRequest;
import eu.jaldato.pelnovo.engine.hypervisormanager.hc3.api.rest.requests.HC3CreateSnapshotRequest;
import eu.jaldato.pelnovo.engine.hypervisormanager.hc3.api.rest.requests.HC3CreateVmRequest;
import eu.jaldato.pelnovo.engine.hypervisormanager.hc3.api.rest.requests.HC3ExportVmRequest;
import eu.jaldato.pelnovo.engine.hypervisormanager.hc3.api.rest.requests.HC3ImportVmRequest;
import eu.jaldato.pelnovo.engine.hypervisormanager.hc3.api.rest.responses.HC3ErrorResponse;
import eu.jaldato.pelnovo.engine.hypervisormanager.hc3.api.rest.responses.HC3PingResponse;
import eu.jaldato.pelnovo.engine.hypervisormanager.hc3.api.rest.responses.HC3Response;
import eu.jaldato.pelnovo.engine.hypervisormanager.hc3.exception.HC3HvmException;
import eu.jaldato.pelnovo.engine.util.TrustAllCerts;
import eu.jaldato.pelnovo.engine.util.logs.interceptor.okhttp3.OkHttp3ResponseInterceptor;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import lombok.Getter;
import okhttp3.OkHttpClient;

public class HC3RestApi {

    private static final String API_PROTOCOL = "https";
    private static final int API_PORT = 443;
    private static final String API_PATH = "/rest/v1";
    /**
     * Applied separately to connect, read and write in getHttpClient, so a single slow call can
     * run for up to five minutes per phase before OkHttp gives up.
     */
    private static final long API_TIMEOUT_SEC = 300l;

    /**
     * These names are path segments joined with "/" by the methods below; for example, exportVm
     * with UUID u asks for VirDomain/u/export.
     */
    private static final String VIR_DOMAIN = "VirDomain";
    private static final String VIR_DOMAIN_SNAPSHOT = "VirDomainSnapshot";
    private static final String CLUSTER = "Cluster";
    private static final String VIR_DOMAIN_BLOCK_DEVICE = "VirDomainBlockDevice";
    private static final String CLONE = "clone";
    private static final String TASK_TAG = "TaskTag";
    private static final String DRIVE = "Drive";
    private static final String NODE = "Node";
    private static final String EXPORT = "export";
    private static final String IMPORT = "import";
    private static final String PING = "ping";
    private static final String ACTION = "action";

    /**
     * Built once in the constructor and never reassigned, so every method uses the same header
     * map, client and mapper.
     */
    private final ExternalRestApi api;

    public HC3RestApi(String host, String userName, String password) {

        // The header value is "Basic " plus the Base64 form of userName, a colon and password,
        // encoded as UTF-8 bytes; a colon inside userName would make the split on the server side
        // ambiguous.
        TreeMap<String, String> requestHeaders = new TreeMap<>();
        String userPassword = userName + ":" + password;
        String encodedUserPass = Base64.getEncoder().encodeToString(userPassword.getBytes(StandardCharsets.UTF_8));
        requestHeaders.put("Authorization", "Basic " + encodedUserPass);

        ObjectMapper mapper = getObjectMapper();
        OkHttpClient httpClient = getHttpClient();

        // HC3ErrorResponse.class is handed over as the type ExternalRestApi uses for error
        // replies.
        api = new ExternalRestApi(getBaseUrl(host), requestHeaders, httpClient, mapper, HC3ErrorResponse.class);
    }

    /**
     * NON_NULL and WRITE_NULL_MAP_VALUES false keep null fields and null map entries out of
     * request bodies. Unknown properties in replies are ignored, so new server fields do not break
     * reading. With ACCEPT_SINGLE_VALUE_AS_ARRAY off, a lone JSON object where an array type such
     * as VirDomain[] is expected is not wrapped into an array.
     */
    private ObjectMapper getObjectMapper() {
        return new ObjectMapper()
                .setSerializationInclusion(JsonInclude.Include.NON_NULL)
                .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
                .configure(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY, false)
                .configure(SerializationFeature.WRITE_NULL_MAP_VALUES, false);
    }

    /**
     * The response interceptor from OkHttp3ResponseInterceptor is added to the client, so it sees
     * every reply of every call made through api.
     */
    private OkHttpClient getHttpClient() {
        TrustAllCerts trustAllCerts = TrustAllCerts.getInstance();

        return new OkHttpClient.Builder()
                .sslSocketFactory(trustAllCerts.getSslContext().getSocketFactory(), trustAllCerts.getTrustManager())
                .hostnameVerifier(trustAllCerts.getAllHostsValid())
                .addInterceptor(OkHttp3ResponseInterceptor.createDefault())
                .writeTimeout(API_TIMEOUT_SEC, TimeUnit.SECONDS)
                .readTimeout(API_TIMEOUT_SEC, TimeUnit.SECONDS)
                .connectTimeout(API_TIMEOUT_SEC, TimeUnit.SECONDS)
                .build();
    }

    private String getBaseUrl(String host) {
        try {
            return new URL(API_PROTOCOL, host, API_PORT, API_PATH).toString();
        } catch (MalformedURLException e) {
            throw new HC3HvmException(e);
        }
    }

    public Cluster[] listClusters() throws IOException {
        return api.execGet(CLUSTER, Cluster[].class);
    }

    public HC3PingResponse ping() throws IOException {
        return api.execGet(PING, HC3PingResponse.class);
    }

    public Drive[] listDrives() throws IOException {
        return api.execGet(DRIVE, Drive[].class);
    }

    public HC3Node[] listNodes() throws IOException {
        return api.execGet(NODE, HC3Node[].class);
    }

    /**
     * Looks up a task by the tag given, as TaskTag/<tag>; the reply is read as an array of
     * TaskTagStatus.
     */
    public TaskTagStatus[] getTaskStatus(String taskTag) throws IOException {
        return api.execGet(TASK_TAG + "/" + taskTag, TaskTagStatus[].class);
    }

    // ------------------------- VMs -------------------------------
    public VirDomain[] listVms() throws IOException {
        return api.execGet(VIR_DOMAIN, VirDomain[].class);
    }

    /**
     * Even a lookup by one UUID is read as VirDomain[], so callers must take the element they need
     * from the array.
     */
    public VirDomain[] retrieveVm(String vmUuid) throws IOException {
        return api.execGet(VIR_DOMAIN + "/" + vmUuid, VirDomain[].class);
    }

    public HC3Response createVm(HC3CreateVmRequest request) throws IOException {
        return api.execPost(VIR_DOMAIN, request, HC3Response.class);
    }

    /**
     * Updates use POST to VirDomain/<uuid>, not a separate HTTP verb; the whole VirDomain is sent,
     * but null fields are left out by the mapper.
     */
    public HC3Response updateVm(String vmUuid, VirDomain request) throws IOException {
        return api.execPost(VIR_DOMAIN + "/" + vmUuid, request, HC3Response.class);
    }

    public HC3Response exportVm(String vmUuid, HC3ExportVmRequest request) throws IOException {
        return api.execPost(VIR_DOMAIN + "/" + vmUuid + "/" + EXPORT, request, HC3Response.class);
    }

    public HC3Response importVm(HC3ImportVmRequest request) throws IOException {
        return api.execPost(VIR_DOMAIN + "/" + IMPORT, request, HC3Response.class);
    }

    /**
     * The whole array is sent as one JSON array body to VirDomain/action, so several VM actions go
     * in a single request.
     */
    public HC3Response orderVmAction(VirDomainActionDescription[] actions) throws IOException {
        return api.execPost(VIR_DOMAIN + "/" + ACTION, actions, HC3Response.class);
    }

    public HC3Response deleteVm(String vmUuid) throws IOException {
        return api.execDelete(VIR_DOMAIN + "/" + vmUuid, HC3Response.class);
    }

    // ------------------------- DISKs -------------------------------
    public VirDomainBlockDevice[] listDisks() throws IOException {
        return api.execGet(VIR_DOMAIN_BLOCK_DEVICE, VirDomainBlockDevice[].class);
    }

    public HC3Response createDisk(VirDomainBlockDevice request) throws IOException {
        return api.execPost(VIR_DOMAIN_BLOCK_DEVICE, request, HC3Response.class);
    }

    public HC3Response updateDisk(String deviceUuid, VirDomainBlockDevice request) throws IOException {
        return api.execPost(VIR_DOMAIN_BLOCK_DEVICE + "/" + deviceUuid, request, HC3Response.class);
    }

    /**
     * Posts to the clone path of the source device UUID; the request body carries the details of
     * the new disk.
     */
    public HC3Response createDiskFromSnapshot(String deviceUuid, HC3CreateDiskFromSnapshotRequest request) throws IOException {
        return api.execPost(VIR_DOMAIN_BLOCK_DEVICE + "/" + deviceUuid + "/" + CLONE, request, HC3Response.class);
    }

    public HC3Response deleteDisk(String deviceUuid) throws IOException {
        return api.execDelete(VIR_DOMAIN_BLOCK_DEVICE + "/" + deviceUuid, HC3Response.class);
    }

    // ------------------------- SNAPSHOTs -------------------------------
    public VirDomainSnapshot[] retrieveSnapshot(String snapshotUuid) throws IOException {
        // Like retrieveVm, a single UUID lookup is read as an array.
        return api.execGet(VIR_DOMAIN_SNAPSHOT + "/" + snapshotUuid, VirDomainSnapshot[].class);
    }

    public HC3Response createSnapshot(HC3CreateSnapshotRequest request) throws IOException {
        return api.execPost(VIR_DOMAIN_SNAPSHOT, request, HC3Response.class);
    }

    public HC3Response deleteSnapshot(String snapshotUuid) throws IOException {
        return api.execDelete(VIR_DOMAIN_SNAPSHOT + "/" + snapshotUuid, HC3Response.class);
    }

    @Getter
    private static final Object LOCK = new Object();
}
