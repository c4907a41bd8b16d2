/*
 * Calls the Nova compute API over HTTP for the session's project and maps the JSON replies into
 * this program's response models or openstack4j SDK models. Each call builds a request for the
 * v2.1 compute endpoint through requestBuilder, runs it through requestExecutor, and parses the
 * reply with responseParser. The path is normalized against the project id that nativeClient holds
 * at that moment. Calls differ mainly in their version header: some force a fixed compute
 * microversion, some send the negotiated one, and two hard-code it. Most failures are rethrown as
 * OpenstackHttpClientException, while flavorDelete and the ActionResponse methods report failure
 * through their return values. bootAndWaitActive creates a server and then polls it through
 * waitForServerStatus.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.core;

import com.fasterxml.jackson.core.JsonProcessingException;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.core.url.PathNormalizer;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.core.url.ProjectVersionPathNormalizer;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.HttpRequest;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.HttpResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.HttpSessionContext;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.OpenstackService;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.RequestExecutor;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model.VirtualMachineDetailsListResponseWrapper;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model.VirtualMachineDetailsResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model.VolumeAttachedResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.microversion.OpenStackMicroversionHeaders;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.keypair.NovaKeyPairResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.type.StatusType;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import featuretoggle.FeatureToggleDefinitions;

import java.net.MalformedURLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.openstack4j.model.common.ActionResponse;
import org.openstack4j.model.compute.Flavor;
import org.openstack4j.model.compute.FlavorAccess;
import org.openstack4j.model.compute.Keypair;
import org.openstack4j.model.compute.Server;
import org.openstack4j.model.compute.ServerCreate;
import org.openstack4j.model.compute.VolumeAttachment;
import org.openstack4j.model.compute.ext.AvailabilityZone;
import org.openstack4j.model.compute.ext.Hypervisor;
import org.openstack4j.model.compute.ext.Service;
import org.openstack4j.openstack.compute.domain.NovaFlavor;
import org.openstack4j.openstack.compute.domain.NovaFlavorAccess;
import org.openstack4j.openstack.compute.domain.NovaKeypair;
import org.openstack4j.openstack.compute.domain.NovaServer;
import org.openstack4j.openstack.compute.domain.NovaVolumeAttachment;
import org.openstack4j.openstack.compute.domain.ext.ExtAvailabilityZone;
import org.openstack4j.openstack.compute.domain.ext.ExtHypervisor;
import org.openstack4j.openstack.compute.domain.ext.ExtService;

class ComputeController {
    private static final String ACTION_LOCK = "lock";
    private static final String PATH_TAGS = "tags";
    private static final String PATH_METADATA = "metadata";
    private static final String FIELD_LOCKED_REASON = "locked_reason";
    private static final String FIELD_METADATA = "metadata";
    private static final String FIELD_TAGS = "tags";
    
    /**
     * Each fixed microversion is handed to buildForced for one kind of call instead of the
     * negotiated buildFor headers. Plain lock uses 2.9; lock with a reason and
     * getVirtualMachineDetails use 2.73; description updates use 2.19; tag reads and writes use
     * 2.26.
     */
    private static final String MICROVERSION_LOCK = "2.9";
    private static final String MICROVERSION_LOCK_WITH_REASON = "2.73";
    private static final String MICROVERSION_DESCRIPTION = "2.19";
    private static final String MICROVERSION_TAGS = "2.26";
    
    /**
     * Supplies the project id used for paths and normalizers and the token id sent with every
     * request; both are read again on each call.
     */
    private final HttpSessionContext nativeClient;
    private final RequestBuilder requestBuilder;
    private final RequestExecutor requestExecutor;
    private final ResponseParser responseParser;
    private final OpenStackMicroversionHeaders microversionHeaders;
    /**
     * Consulted only by virtualMachineDetailsList, to choose its version header.
     */
    private final ToggleClient toggleClient;

    /**
     * Unlike listVms, this puts the project id in the path segments itself, as well as in the
     * normalizer. The query string is appended to the detail segment rather than added as a
     * segment of its own.
     */
    public List<VirtualMachineDetailsResponse> virtualMachineDetailsList(Map<String, String> queryParams) {
        try {
            String projectId = nativeClient.getProjectExternalId();
            List<String> pathSegments = List.of(projectId, OpenstackApiEndpoints.SERVERS.getEndpoint(), OpenstackApiEndpoints.DETAIL.getEndpoint() + UrlBuilder.toQueryString(queryParams));
            // With the toggle on, the negotiated compute microversion headers are sent; with it
            // off, the header is fixed at "compute 2.60".
            Map<String, String> headers = toggleClient.get(FeatureToggleDefinitions.OPENSTACK_INV_SYNC_VM_LISTING_HTTP_ONLY).isEnabled() 
                    ? microversionHeaders.buildFor(OpenstackService.COMPUTE)
            : Map.of("Openstack-Api-Version", "compute 2.60");
            PathNormalizer pathNormalizer = ProjectVersionPathNormalizer.of(projectId, EndpointVersion.V2_1.getVersion());
            HttpRequest httpRequest = buildHttpRequest(pathSegments, null, headers, pathNormalizer);
            HttpResponse httpResponse = execute(httpRequest);
            // List replies are parsed with false as the third argument and single objects with
            // true, the same split used throughout this class.
            return responseParser.get(httpResponse, VirtualMachineDetailsListResponseWrapper.class, false).getServers();
        } catch (Exception e) {
            throw new OpenstackHttpClientException("Failed to get virtual machine details list", e);
        }
    }

    /**
     * Reads one server without the project id in its segments, leaving the prefix to the
     * normalizer, and forces the 2.73 microversion.
     */
    public VirtualMachineDetailsResponse getVirtualMachineDetails(String externalId) {
        try {
            List<String> pathSegments = List.of(OpenstackApiEndpoints.SERVERS.getEndpoint(), externalId);
            Map<String, String> headers = microversionHeaders.buildForced(OpenstackService.COMPUTE, MICROVERSION_LOCK_WITH_REASON);
            PathNormalizer pathNormalizer = ProjectVersionPathNormalizer.of(nativeClient.getProjectExternalId(), EndpointVersion.V2_1.getVersion());
            HttpRequest httpRequest = buildHttpRequest(pathSegments, null, headers, pathNormalizer);
            HttpResponse httpResponse = execute(httpRequest);
            return responseParser.get(httpResponse, VirtualMachineDetailsResponse.class, true);
        } catch (Exception e) {
            throw new OpenstackHttpClientException("Failed to get virtual machine details", e);
        }
    }

    /**
     * Fetches the whole server at the hard-coded "compute 2.79" header and returns only its
     * attached volume list.
     */
    public List<VolumeAttachedResponse> volumeMetadata(String externalId) {
        try {
            String projectId = nativeClient.getProjectExternalId();
            List<String> pathSegments = List.of(projectId, OpenstackApiEndpoints.SERVERS.getEndpoint(), externalId);
            Map<String, String> headers = Map.of("Openstack-Api-Version", "compute 2.79");
            PathNormalizer pathNormalizer = ProjectVersionPathNormalizer.of(projectId, EndpointVersion.V2_1.getVersion());
            HttpRequest httpRequest = buildHttpRequest(pathSegments, null, headers, pathNormalizer);
            HttpResponse httpResponse = execute(httpRequest);
            return responseParser.get(httpResponse, VirtualMachineDetailsResponse.class, true).getAttachedVolume();
        } catch (Exception e) {
            throw new OpenstackHttpClientException("Failed to get virtual machine details for UUID: " + externalId, e);
        }
    }

    /**
     * Posts {"lock": null} to the server's action endpoint at microversion 2.9.
     */
    public void lockServer(String serverId) {
        serverAction(serverId, action(ComputeController.ACTION_LOCK), MICROVERSION_LOCK);
    }

    /**
     * Posts {"lock": {"locked_reason": reason}} at 2.73. A null reason makes Map.of throw
     * NullPointerException here, before serverAction's try block, so it is not wrapped.
     */
    public void lockServer(String serverId, String reason) {
        serverAction(serverId, action(ComputeController.ACTION_LOCK, Map.of(ComputeController.FIELD_LOCKED_REASON, reason)), MICROVERSION_LOCK_WITH_REASON);
    }

    /**
     * PUTs {"server": {"description": ...}} built from UpdateServerRequest to servers/{id} at
     * 2.19. The reply is not parsed; only a thrown error signals failure.
     */
    public void updateDescription(String serverId, String description) {
        try {
            List<String> pathSegments = List.of(OpenstackApiEndpoints.SERVERS.getEndpoint(), serverId);
            UpdateServerRequest request = UpdateServerRequest.builder()
                    .server(UpdateServerRequest.Server.builder()
                            .description(description)
                            .build())
                    .build();
            Map<String, String> headers = microversionHeaders.buildForced(OpenstackService.COMPUTE, MICROVERSION_DESCRIPTION);
            PathNormalizer pathNormalizer = ProjectVersionPathNormalizer.of(nativeClient.getProjectExternalId(), EndpointVersion.V2_1.getVersion());
            HttpRequest httpRequest = buildPutHttpRequest(pathSegments, request, headers, pathNormalizer);
            execute(httpRequest);
        } catch (Exception e) {
            throw new OpenstackHttpClientException("Failed to update server description", e);
        }
    }

    /**
     * PUTs {"metadata": metadata} to servers/{id}/metadata with the negotiated microversion. A
     * null map fails in Map.of inside the try block and is wrapped like any request error.
     */
    public void updateMetadata(String serverId, Map<String, String> metadata) {
        try {
            List<String> pathSegments = List.of(OpenstackApiEndpoints.SERVERS.getEndpoint(), serverId, ComputeController.PATH_METADATA);
            Map<String, Map<String, String>> request = Map.of(ComputeController.FIELD_METADATA, metadata);
            Map<String, String> headers = microversionHeaders.buildFor(OpenstackService.COMPUTE);
            PathNormalizer pathNormalizer = ProjectVersionPathNormalizer.of(nativeClient.getProjectExternalId(), EndpointVersion.V2_1.getVersion());
            HttpRequest httpRequest = buildPutHttpRequest(pathSegments, request, headers, pathNormalizer);
            execute(httpRequest);
        } catch (Exception e) {
            throw new OpenstackHttpClientException("Failed to update metadata", e);
        }
    }

    /**
     * PUTs {"tags": tags} to servers/{id}/tags at 2.26. A null list is rejected by Map.of and
     * wrapped.
     */
    public void updateTags(String serverId, List<String> tags) {
        try {
            List<String> pathSegments = List.of(OpenstackApiEndpoints.SERVERS.getEndpoint(), serverId, ComputeController.PATH_TAGS);
            Map<String, List<String>> request = Map.of(ComputeController.FIELD_TAGS, tags);
            Map<String, String> headers = microversionHeaders.buildForced(OpenstackService.COMPUTE, MICROVERSION_TAGS);
            PathNormalizer pathNormalizer = ProjectVersionPathNormalizer.of(nativeClient.getProjectExternalId(), EndpointVersion.V2_1.getVersion());
            HttpRequest httpRequest = buildPutHttpRequest(pathSegments, request, headers, pathNormalizer);
            execute(httpRequest);
        } catch (Exception e) {
            throw new OpenstackHttpClientException("Failed to update tags", e);
        }
    }

    /**
     * Reads servers/{id}/tags at the same 2.26 microversion that updateTags writes with.
     */
    public List<String> getServerTags(String serverId) {
        try {
            List<String> pathSegments = List.of(OpenstackApiEndpoints.SERVERS.getEndpoint(), serverId, ComputeController.PATH_TAGS);
            Map<String, String> headers = microversionHeaders.buildForced(OpenstackService.COMPUTE, MICROVERSION_TAGS);
            PathNormalizer pathNormalizer = ProjectVersionPathNormalizer.of(nativeClient.getProjectExternalId(), EndpointVersion.V2_1.getVersion());
            HttpRequest httpRequest = buildHttpRequest(pathSegments, null, headers, pathNormalizer);
            HttpResponse httpResponse = execute(httpRequest);
            ServerTagsResponse response = responseParser.get(httpResponse, ServerTagsResponse.class, false);
            return response.getTags();
        } catch (Exception e) {
            throw new OpenstackHttpClientException("Failed to get server tags for: " + serverId, e);
        }
    }

    /**
     * Uses the short buildHttpRequest, which hands requestBuilder null headers. send, by contrast,
     * replaces null headers with the negotiated microversion.
     */
    public NovaKeyPairResponse keyPairDetails(String keyPairName) {
        try {
            List<String> pathSegments = List.of(OpenstackApiEndpoints.OS_KEYPAIRS.getEndpoint(), keyPairName);
            PathNormalizer pathNormalizer = ProjectVersionPathNormalizer.of(nativeClient.getProjectExternalId(), EndpointVersion.V2_1.getVersion());
            HttpRequest httpRequest = buildHttpRequest(pathSegments, pathNormalizer);
            HttpResponse httpResponse = execute(httpRequest);
            return responseParser.get(httpResponse, NovaKeyPairResponse.class, true);
        } catch (Exception e) {
            throw new OpenstackHttpClientException("Failed to get key pairs details for: " + keyPairName, e);
        }
    }

    // Nova calls made over HTTP with the same results as the SDK client's calls of the same names.

    private static final String PATH_FLAVORS = "flavors";
    /**
     * Path segments for the SDK-equivalent calls below, each placed after the project and version
     * prefix that send's normalizer adds.
     */
    private static final String PATH_FLAVOR_ACCESS = "os-flavor-access";
    private static final String PATH_AVAILABILITY_ZONE = "os-availability-zone";
    private static final String PATH_SERVICES = "os-services";
    private static final String PATH_HYPERVISORS = "os-hypervisors";
    private static final String PATH_VOLUME_ATTACHMENTS = "os-volume_attachments";
    /**
     * From 2.47 on a server embeds its flavor without the flavor id, so the id is asked for with
     * the last microversion that still returns it.
     */
    private static final String MICROVERSION_FLAVOR_ID = "2.46";
    /**
     * Sleep between polls in waitForServerStatus. With maxWait 5000 and no request time, reads
     * happen at about 0, 1000, …, 5000 ms, six in all; slower requests mean fewer reads.
     */
    private static final long SERVER_STATUS_POLL_MILLIS = 1000L;

    /**
     * GETs flavors/detail plus the filter query and returns an unmodifiable copy. List.copyOf
     * throws if the parsed list or any element is null, and that error is wrapped like the others.
     */
    public List<Flavor> flavorList(Map<String, String> filter) {
        try {
            HttpResponse response = send(HttpMethod.GET, List.of(PATH_FLAVORS, OpenstackApiEndpoints.DETAIL.getEndpoint() + UrlBuilder.toQueryString(filter)), null, null);
            return List.copyOf(responseParser.get(response, NovaFlavor.Flavors.class, false).getList());
        } catch (Exception e) {
            throw new OpenstackHttpClientException("Failed to list flavors", e);
        }
    }

    /**
     * GETs flavors/{id}/os-flavor-access and returns an unmodifiable copy of the access entries.
     */
    public List<FlavorAccess> projectAccessForFlavor(String flavorExternalId) {
        try {
            HttpResponse response = send(HttpMethod.GET, List.of(PATH_FLAVORS, flavorExternalId, PATH_FLAVOR_ACCESS), null, null);
            return List.copyOf(responseParser.get(response, NovaFlavorAccess.FlavorAccesses.class, false).getList());
        } catch (Exception e) {
            throw new OpenstackHttpClientException("Failed to list project access of flavor " + flavorExternalId, e);
        }
    }

    public Flavor flavorGet(String flavorExternalId) {
        try {
            HttpResponse response = send(HttpMethod.GET, List.of(PATH_FLAVORS, flavorExternalId), null, null);
            return responseParser.get(response, NovaFlavor.class, true);
        } catch (Exception e) {
            throw new OpenstackHttpClientException("Failed to get flavor " + flavorExternalId, e);
        }
    }

    /**
     * Posts {"flavor": flavor} and parses the created flavor from the reply. A null flavor fails
     * in Map.of and is wrapped.
     */
    public Flavor flavorCreate(Flavor flavor) {
        try {
            HttpResponse response = send(HttpMethod.POST, List.of(PATH_FLAVORS), Map.of("flavor", flavor), null);
            return responseParser.get(response, NovaFlavor.class, true);
        } catch (Exception e) {
            throw new OpenstackHttpClientException("Failed to create flavor", e);
        }
    }

    /**
     * Posts the addTenantAccess action to flavors/{id}/action. Nothing is parsed, so success means
     * only that no exception was thrown.
     */
    public void flavorAddProjectAccess(String flavorExternalId, String projectExternalId) {
        try {
            send(HttpMethod.POST, List.of(PATH_FLAVORS, flavorExternalId, OpenstackApiEndpoints.ACTION.getEndpoint()),
                    Map.of("addTenantAccess", Map.of("tenant", projectExternalId)), null);
        } catch (Exception e) {
            throw new OpenstackHttpClientException("Failed to add project access to flavor " + flavorExternalId, e);
        }
    }

    /**
     * Returns true only when the DELETE response reports success. Every exception, including
     * transport and request-building errors, becomes false instead of being thrown.
     */
    public boolean flavorDelete(String flavorExternalId) {
        try {
            return send(HttpMethod.DELETE, List.of(PATH_FLAVORS, flavorExternalId), null, null).isSuccessful();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * GETs os-keypairs and returns an unmodifiable copy of the parsed key pairs.
     */
    public List<Keypair> keyPairList() {
        try {
            HttpResponse response = send(HttpMethod.GET, List.of(OpenstackApiEndpoints.OS_KEYPAIRS.getEndpoint()), null, null);
            return List.copyOf(responseParser.get(response, NovaKeypair.Keypairs.class, false).getList());
        } catch (Exception e) {
            throw new OpenstackHttpClientException("Failed to list key pairs", e);
        }
    }

    public Keypair keyPairCreate(String name, String publicKey) {
        try {
            // A HashMap is used so that the public_key entry can be left out entirely when none is
            // given.
            Map<String, Object> keypair = new HashMap<>();
            keypair.put("name", name);
            // Without a public key Nova generates the key pair.
            if (publicKey != null) {
                keypair.put("public_key", publicKey);
            }
            HttpResponse response = send(HttpMethod.POST, List.of(OpenstackApiEndpoints.OS_KEYPAIRS.getEndpoint()), Map.of("keypair", keypair), null);
            return responseParser.get(response, NovaKeypair.class, true);
        } catch (Exception e) {
            throw new OpenstackHttpClientException("Failed to create key pair " + name, e);
        }
    }

    /**
     * The availability zones with their hosts and services (detailed listing).
     */
    public List<AvailabilityZone> globalClusterList() {
        // The detail segment selects the listing that includes hosts; localClusterList uses the
        // bare os-availability-zone path.
        return availabilityZones(List.of(PATH_AVAILABILITY_ZONE, OpenstackApiEndpoints.DETAIL.getEndpoint()));
    }

    /**
     * The availability zones, without hosts.
     */
    public List<AvailabilityZone> localClusterList() {
        return availabilityZones(List.of(PATH_AVAILABILITY_ZONE));
    }

    /**
     * Shared by both zone listings, so a failure in either gives the same message.
     */
    private List<AvailabilityZone> availabilityZones(List<String> pathSegments) {
        try {
            HttpResponse response = send(HttpMethod.GET, pathSegments, null, null);
            return List.copyOf(responseParser.get(response, ExtAvailabilityZone.AvailabilityZones.class, false).getList());
        } catch (Exception e) {
            throw new OpenstackHttpClientException("Failed to list availability zones", e);
        }
    }

    /**
     * GETs os-services with the negotiated microversion.
     */
    public List<Service> serviceList() {
        try {
            HttpResponse response = send(HttpMethod.GET, List.of(PATH_SERVICES), null, null);
            return List.copyOf(responseParser.get(response, ExtService.Services.class, false).getList());
        } catch (Exception e) {
            throw new OpenstackHttpClientException("Failed to list compute services", e);
        }
    }

    /**
     * GETs os-hypervisors/detail and returns an unmodifiable copy.
     */
    public List<Hypervisor> hypervisorList() {
        try {
            HttpResponse response = send(HttpMethod.GET, List.of(PATH_HYPERVISORS, OpenstackApiEndpoints.DETAIL.getEndpoint()), null, null);
            return List.copyOf(responseParser.get(response, ExtHypervisor.Hypervisors.class, false).getList());
        } catch (Exception e) {
            throw new OpenstackHttpClientException("Failed to list hypervisors", e);
        }
    }

    /**
     * The server as the SDK models it, for the instance metadata file.
     */
    public Server serverDetailsForMetadata(String serverExternalId) {
        // Parses servers/{id} into the SDK's NovaServer at the negotiated microversion, where
        // serverDetails maps the same reply into VirtualMachineDetailsResponse.
        try {
            HttpResponse response = send(HttpMethod.GET, List.of(OpenstackApiEndpoints.SERVERS.getEndpoint(), serverExternalId), null, null);
            return responseParser.get(response, NovaServer.class, true);
        } catch (Exception e) {
            throw new OpenstackHttpClientException("Failed to get server " + serverExternalId, e);
        }
    }

    public VirtualMachineDetailsResponse serverDetails(String serverExternalId) {
        // Null headers make send use the negotiated compute microversion.
        return serverDetails(serverExternalId, null);
    }

    public VirtualMachineDetailsResponse serverDetailsWithFlavorId(String serverExternalId) {
        // Forces MICROVERSION_FLAVOR_ID so that the server's flavor in the reply still carries its
        // id.
        return serverDetails(serverExternalId, microversionHeaders.buildForced(OpenstackService.COMPUTE, MICROVERSION_FLAVOR_ID));
    }

    /**
     * Shared by both detail reads and by the polling loop. A null id fails in List.of inside the
     * try block and surfaces as OpenstackHttpClientException.
     */
    private VirtualMachineDetailsResponse serverDetails(String serverExternalId, Map<String, String> headers) {
        try {
            HttpResponse response = send(HttpMethod.GET, List.of(OpenstackApiEndpoints.SERVERS.getEndpoint(), serverExternalId), null, headers);
            return responseParser.get(response, VirtualMachineDetailsResponse.class, true);
        } catch (Exception e) {
            throw new OpenstackHttpClientException("Failed to get server " + serverExternalId, e);
        }
    }

    /**
     * The servers of every project, with details.
     */
    public List<VirtualMachineDetailsResponse> listVms() {
        // all_tenants=true asks for the servers of every project, not only the session's project.
        return listVms(Map.of("all_tenants", "true"));
    }

    /**
     * Unlike virtualMachineDetailsList, the project id is not among the segments and the
     * negotiated microversion is used regardless of any toggle.
     */
    public List<VirtualMachineDetailsResponse> listVms(Map<String, String> params) {
        try {
            HttpResponse response = send(HttpMethod.GET, List.of(OpenstackApiEndpoints.SERVERS.getEndpoint(),
                    OpenstackApiEndpoints.DETAIL.getEndpoint() + UrlBuilder.toQueryString(params)), null, null);
            return responseParser.get(response, VirtualMachineDetailsListResponseWrapper.class, false).getServers();
        } catch (Exception e) {
            throw new OpenstackHttpClientException("Failed to list servers", e);
        }
    }

    /**
     * Same as listVms(), so it also spans all projects.
     */
    public List<VirtualMachineDetailsResponse> serverListAll() {
        return listVms();
    }

    /**
     * DELETEs servers/{id}/os-volume_attachments/{volumeId}; the outcome is reported through the
     * ActionResponse rather than thrown.
     */
    public ActionResponse volumeDetach(String serverExternalId, String volumeExternalId) {
        return toActionResponse(HttpMethod.DELETE, List.of(OpenstackApiEndpoints.SERVERS.getEndpoint(), serverExternalId, PATH_VOLUME_ATTACHMENTS, volumeExternalId), null);
    }

    public VolumeAttachment volumeAttach(String serverExternalId, String volumeExternalId, String device) {
        try {
            // A HashMap is used so that the device entry can be omitted when it is null.
            Map<String, Object> attachment = new HashMap<>();
            attachment.put("volumeId", volumeExternalId);
            // Without a device Nova picks the next free one.
            if (device != null) {
                attachment.put("device", device);
            }
            HttpResponse response = send(HttpMethod.POST, List.of(OpenstackApiEndpoints.SERVERS.getEndpoint(), serverExternalId, PATH_VOLUME_ATTACHMENTS),
                    Map.of("volumeAttachment", attachment), null);
            return responseParser.get(response, NovaVolumeAttachment.class, true);
        } catch (Exception e) {
            throw new OpenstackHttpClientException("Failed to attach volume " + volumeExternalId + " to server " + serverExternalId, e);
        }
    }

    public ActionResponse removeInstance(String serverExternalId) {
        // DELETEs the server; the outcome is reported through the ActionResponse rather than
        // thrown.
        return toActionResponse(HttpMethod.DELETE, List.of(OpenstackApiEndpoints.SERVERS.getEndpoint(), serverExternalId), null);
    }

    public ActionResponse stopServer(String serverExternalId) {
        // Posts {"os-stop": null} to the server's action endpoint; startServer below differs only
        // in sending "os-start".
        return toActionResponse(HttpMethod.POST, List.of(OpenstackApiEndpoints.SERVERS.getEndpoint(), serverExternalId, OpenstackApiEndpoints.ACTION.getEndpoint()), action("os-stop"));
    }

    public ActionResponse startServer(String serverExternalId) {
        return toActionResponse(HttpMethod.POST, List.of(OpenstackApiEndpoints.SERVERS.getEndpoint(), serverExternalId, OpenstackApiEndpoints.ACTION.getEndpoint()), action("os-start"));
    }

    /**
     * Creates the server and waits up to maxWait milliseconds for it to become ACTIVE.
     */
    public VirtualMachineDetailsResponse bootAndWaitActive(ServerCreate server, int maxWait) {
        // Assigned only inside the try block, so a failed create leaves through the throw and
        // never reaches the wait.
        String serverExternalId;
        try {
            HttpResponse response = send(HttpMethod.POST, List.of(OpenstackApiEndpoints.SERVERS.getEndpoint()), Map.of("server", server), null);
            // If the create reply carries no id, the null id fails later in serverDetails's
            // List.of and is reported as a failed server read.
            serverExternalId = responseParser.get(response, NovaServer.class, true).getId();
        } catch (Exception e) {
            throw new OpenstackHttpClientException("Failed to boot server", e);
        }
        // The returned server may be ERROR or still building when maxWait ran out, so callers must
        // check its status themselves.
        return waitForServerStatus(serverExternalId, StatusType.ACTIVE, maxWait);
    }

    /**
     * Polls the server until it reaches the status or ERROR, or until maxWait milliseconds have
     * passed; the server as last read is returned in every case.
     */
    public VirtualMachineDetailsResponse waitForServerStatus(String serverExternalId, StatusType status, int maxWait) {
        // The deadline is fixed before the first read, so request time counts against maxWait.
        // With maxWait zero or negative the server is read exactly once.
        long deadline = System.currentTimeMillis() + maxWait;
        VirtualMachineDetailsResponse server = serverDetails(serverExternalId);
        // Stops as soon as the wanted status or ERROR is seen, or once the deadline has passed. A
        // failing read throws out of the loop rather than ending it.
        while (!hasStatus(server, status) && !hasStatus(server, StatusType.ERROR) && System.currentTimeMillis() < deadline) {
            try {
                Thread.sleep(SERVER_STATUS_POLL_MILLIS);
            } catch (InterruptedException e) {
                // The interrupt flag is restored before throwing so that code further up can still
                // see the interruption.
                Thread.currentThread().interrupt();
                throw new OpenstackHttpClientException("Interrupted while waiting for server " + serverExternalId, e);
            }
            server = serverDetails(serverExternalId);
        }
        return server;
    }

    private static boolean hasStatus(VirtualMachineDetailsResponse server, StatusType status) {
        // A null server or null status counts as not matching, so the loop keeps polling instead
        // of failing on a null.
        return server != null && server.getStatus() != null && StatusType.from(server.getStatus()) == status;
    }

    /**
     * Never throws. A failed response carries its body and code, and any exception becomes a
     * failure with the exception message and code 500.
     */
    private ActionResponse toActionResponse(HttpMethod method, List<String> pathSegments, Object body) {
        try {
            HttpResponse response = send(method, pathSegments, body, null);
            return response.isSuccessful() ? ActionResponse.actionSuccess(response.getCode())
                    : ActionResponse.actionFailed(response.getResponseBodyString(), response.getCode());
        } catch (Exception e) {
            return ActionResponse.actionFailed(e.getMessage(), 500);
        }
    }

    /**
     * A request to the project's v2.1 compute endpoint; null headers send the negotiated compute
     * microversion.
     */
    private HttpResponse send(HttpMethod method, List<String> pathSegments, Object body, Map<String, String> headers) throws Exception {
        // The project id is read from nativeClient on every call rather than cached in this class.
        PathNormalizer pathNormalizer = ProjectVersionPathNormalizer.of(nativeClient.getProjectExternalId(), EndpointVersion.V2_1.getVersion());
        // Null headers fall back to the negotiated compute microversion; any non-null map, even an
        // empty one, is sent as given.
        Map<String, String> requestHeaders = headers != null ? headers : microversionHeaders.buildFor(OpenstackService.COMPUTE);
        HttpRequest httpRequest = requestBuilder.build(method, OpenstackService.COMPUTE, body, nativeClient, EndpointVersion.V2_1, pathSegments, nativeClient.getTokenExternalId(), requestHeaders, pathNormalizer);
        return execute(httpRequest);
    }

    /**
     * Passes null headers straight to requestBuilder, with no fallback to the negotiated version.
     */
    private HttpRequest buildHttpRequest(List<String> pathSegments, PathNormalizer pathNormalizer) throws JsonProcessingException, MalformedURLException {
        return requestBuilder.build(HttpMethod.GET, OpenstackService.COMPUTE, null, nativeClient, EndpointVersion.V2_1, pathSegments, nativeClient.getTokenExternalId(), null, pathNormalizer);
    }

    /**
     * Despite its generic body parameter this builds a GET; every caller in this class passes a
     * null body.
     */
    private <T> HttpRequest buildHttpRequest(List<String> pathSegments, T requestBody, Map<String, String> headers, PathNormalizer pathNormalizer) throws MalformedURLException, JsonProcessingException {
        return requestBuilder.build(HttpMethod.GET, OpenstackService.COMPUTE, requestBody, nativeClient, EndpointVersion.V2_1, pathSegments, nativeClient.getTokenExternalId(), headers, pathNormalizer);
    }

    /**
     * PUT counterpart used by the description, metadata and tag updates.
     */
    private <T> HttpRequest buildPutHttpRequest(List<String> pathSegments, T requestBody, Map<String, String> headers, PathNormalizer pathNormalizer) throws MalformedURLException, JsonProcessingException {
        return requestBuilder.build(HttpMethod.PUT, OpenstackService.COMPUTE, requestBody, nativeClient, EndpointVersion.V2_1, pathSegments, nativeClient.getTokenExternalId(), headers, pathNormalizer);
    }
    
    private <T> HttpResponse execute(HttpRequest httpRequest) throws Exception {
        // Exceptions from the executor propagate to each caller's own catch block, which decides
        // whether to wrap them, return false or return a failed ActionResponse.
        return requestExecutor.execute(httpRequest);
    }

    /**
     * Posts an action body to servers/{id}/action. A null microversion would select the negotiated
     * headers, but both lockServer overloads pass one of the lock constants.
     */
    private void serverAction(String serverId, Object actionBody, String microversion) {
        try {
            List<String> pathSegments = List.of(OpenstackApiEndpoints.SERVERS.getEndpoint(), serverId, OpenstackApiEndpoints.ACTION.getEndpoint());
            Map<String, String> headers = microversion != null
                    ? microversionHeaders.buildForced(OpenstackService.COMPUTE, microversion)
                    : microversionHeaders.buildFor(OpenstackService.COMPUTE);
            PathNormalizer pathNormalizer = ProjectVersionPathNormalizer.of(nativeClient.getProjectExternalId(), EndpointVersion.V2_1.getVersion());
            HttpRequest httpRequest = requestBuilder.build(HttpMethod.POST, OpenstackService.COMPUTE, actionBody, nativeClient, EndpointVersion.V2_1, pathSegments, nativeClient.getTokenExternalId(), headers, pathNormalizer);
            execute(httpRequest);
        } catch (Exception e) {
            throw new OpenstackHttpClientException("Failed to execute server action", e);
        }
    }
    
    private Map<String, Object> action(String actionName) {
        // A HashMap is needed because Map.of rejects null values, and the action name must map to
        // null here.
        HashMap<String, Object> map = new HashMap<>();
        map.put(actionName, null);
        return map;
    }

    private Map<String, Object> action(String actionName, Map<String, Object> payload) {
        // With a payload the body becomes {actionName: payload}, for example {"lock":
        // {"locked_reason": "..."}}.
        HashMap<String, Object> map = new HashMap<>();
        map.put(actionName, payload);
        return map;
    }

    /**
     * Stores the collaborators as given, without null checks; a missing one fails only when a call
     * first uses it.
     */
    public ComputeController(HttpSessionContext nativeClient, RequestBuilder requestBuilder, RequestExecutor requestExecutor, ResponseParser responseParser, OpenStackMicroversionHeaders microversionHeaders, ToggleClient toggleClient) {
        this.nativeClient = nativeClient;
        this.requestBuilder = requestBuilder;
        this.requestExecutor = requestExecutor;
        this.responseParser = responseParser;
        this.microversionHeaders = microversionHeaders;
        this.toggleClient = toggleClient;
    }
}
