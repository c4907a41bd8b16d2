/*
 * Issues Compute API calls for the current project: listing and reading servers, reading attached
 * volumes and key pairs, locking servers, and replacing a server's description, metadata and tags.
 * Each operation builds a list of path segments, picks microversion headers, and creates a
 * ProjectVersionPathNormalizer from the project id and v2.1. It then asks RequestBuilder for the
 * request and runs it through RequestExecutor; reads also pass the response to ResponseParser. The
 * project id and token id are read again from the native client on every call. Any failure inside
 * an operation's try block is rethrown as OpenstackHttpClientException with an operation-specific
 * message and the original cause.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.http.core;

import com.fasterxml.jackson.core.JsonProcessingException;

import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.keypair.NovaKeyPairResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.microversion.OpenStackMicroversionHeaders;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.http.core.url.PathNormalizer;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.http.core.url.ProjectVersionPathNormalizer;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.http.infrastructure.HttpRequest;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.http.infrastructure.HttpResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.http.infrastructure.OSNativeClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.http.infrastructure.OpenstackService;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.http.infrastructure.RequestExecutor;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model.VirtualMachineDetailsListResponseWrapper;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model.VirtualMachineDetailsResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model.VolumeAttachedResponse;

import java.net.MalformedURLException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import featuretoggle.FeatureToggleDefinitions;

/**
 * Package-private, and every field is final, so nothing in the class itself changes between calls.
 */
class ComputeController {

  private static final String ACTION_LOCK = "lock";
  private static final String PATH_TAGS = "tags";
  private static final String PATH_METADATA = "metadata";
  private static final String FIELD_LOCKED_REASON = "locked_reason";
  private static final String FIELD_METADATA = "metadata";
  private static final String FIELD_TAGS = "tags";
  /**
   * Compute microversions pinned per operation through buildForced instead of the service default
   * from buildFor; the two lock versions differ because only the reasoned variant sends
   * locked_reason.
   */
  private static final String MICROVERSION_LOCK = "2.9";
  private static final String MICROVERSION_LOCK_WITH_REASON = "2.73";
  private static final String MICROVERSION_DESCRIPTION = "2.19";
  private static final String MICROVERSION_TAGS = "2.26";

  /**
   * Supplies the project id and the token id for every request, and is itself passed into each
   * RequestBuilder.build call.
   */
  private final OSNativeClient nativeClient;

  private final RequestBuilder requestBuilder;

  private final RequestExecutor requestExecutor;

  private final ResponseParser responseParser;

  /**
   * Produces the Openstack-Api-Version header map, either the service default (buildFor) or a
   * pinned version (buildForced).
   */
  private final OpenStackMicroversionHeaders microversionHeaders;

  /**
   * Consulted only by virtualMachineDetailsList, to choose where its headers come from.
   */
  private final ToggleClient toggleClient;

  /**
   * Lists servers with details, optionally filtered by params, and returns the server list taken
   * out of the wrapper response.
   */
  public List<VirtualMachineDetailsResponse> virtualMachineDetailsList(Map<String, String> params) {
    try {
      String projectExternalId = nativeClient.getProjectExternalId();
      // The project id is the first segment here, and the query string is glued onto the last one,
      // so {status=ACTIVE} gives a final segment of detail?status=ACTIVE; a null or empty map
      // leaves plain detail.
      List<String> segmentPath =
          List.of(
              projectExternalId,
              OpenstackApiEndpoints.SERVERS.getEndpoint(),
              OpenstackApiEndpoints.DETAIL.getEndpoint() + toQueryString(params));
      // With the listing toggle on, headers come from the shared microversion builder; with it
      // off, compute 2.60 is pinned directly.
      Map<String, String> headers =
          toggleClient
                  .get(FeatureToggleDefinitions.OPENSTACK_INV_SYNC_VM_LISTING_HTTP_ONLY)
                  .isEnabled()
              ? microversionHeaders.buildFor(OpenstackService.COMPUTE)
              : Map.of("Openstack-Api-Version", "compute 2.60");
      PathNormalizer pathNormalizer =
          ProjectVersionPathNormalizer.of(
              projectExternalId, EndpointVersion.V2_1.getVersion());
      HttpRequest request = buildHttpRequest(segmentPath, null, headers, pathNormalizer);
      HttpResponse result = execute(request);
      // The body is parsed with the flag false into the wrapper type, and getServers then extracts
      // the list.
      return responseParser
          .get(result, VirtualMachineDetailsListResponseWrapper.class, false)
          .getServers();
    } catch (Exception e) {
      throw new OpenstackHttpClientException(
          "Failed to get virtual machine details list", e);
    }
  }

  /**
   * Fetches one server by UUID, pinned to the lock-with-reason microversion rather than the
   * default, and parses the body with the flag true straight into the details type.
   */
  public VirtualMachineDetailsResponse getVirtualMachineDetails(String uuid) {
    try {
      // Unlike in the listing, the project id is not a segment here; it reaches the URL only
      // through the normalizer.
      List<String> segmentPath = List.of(OpenstackApiEndpoints.SERVERS.getEndpoint(), uuid);
      Map<String, String> headers =
          microversionHeaders.buildForced(OpenstackService.COMPUTE, MICROVERSION_LOCK_WITH_REASON);
      PathNormalizer pathNormalizer =
          ProjectVersionPathNormalizer.of(
              nativeClient.getProjectExternalId(), EndpointVersion.V2_1.getVersion());
      HttpRequest request = buildHttpRequest(segmentPath, null, headers, pathNormalizer);
      HttpResponse result = execute(request);
      return responseParser.get(result, VirtualMachineDetailsResponse.class, true);
    } catch (Exception e) {
      throw new OpenstackHttpClientException("Failed to get virtual machine details", e);
    }
  }

  /**
   * Reads one server's details, keyed by externalId, and returns only its attached volumes.
   */
  public List<VolumeAttachedResponse> volumeMetadata(String externalId) {
    try {
      String projectExternalId = nativeClient.getProjectExternalId();
      List<String> segmentPath =
          List.of(projectExternalId, OpenstackApiEndpoints.SERVERS.getEndpoint(), externalId);
      // A fixed header literal pins compute 2.79 without going through microversionHeaders.
      Map<String, String> headers = Map.of("Openstack-Api-Version", "compute 2.79");
      PathNormalizer pathNormalizer =
          ProjectVersionPathNormalizer.of(
              projectExternalId, EndpointVersion.V2_1.getVersion());
      HttpRequest request = buildHttpRequest(segmentPath, null, headers, pathNormalizer);
      HttpResponse result = execute(request);
      return responseParser.get(result, VirtualMachineDetailsResponse.class, true).getAttachedVolume();
    } catch (Exception e) {
      throw new OpenstackHttpClientException("Failed to get virtual machine details for UUID: " + externalId, e);
    }
  }

  /**
   * Locks a server with a body that maps lock to null, under microversion 2.9.
   */
  public void lockServer(String serverId) {
    serverAction(serverId, action(ACTION_LOCK), MICROVERSION_LOCK);
  }

  /**
   * Map.of rejects a null reason with NullPointerException, and because this map is built before
   * serverAction's try block, that exception escapes without being wrapped.
   */
  public void lockServer(String serverId, String reason) {
    serverAction(
        serverId, action(ACTION_LOCK, Map.of(FIELD_LOCKED_REASON, reason)), MICROVERSION_LOCK_WITH_REASON);
  }

  /**
   * Replaces the server description with a PUT on servers/{id} under microversion 2.19; the body
   * is a server object carrying the description.
   */
  public void updateDescription(String serverId, String description) {
    try {
      List<String> segmentPath = List.of(OpenstackApiEndpoints.SERVERS.getEndpoint(), serverId);
      Map<String, String> headers = microversionHeaders.buildForced(OpenstackService.COMPUTE, MICROVERSION_DESCRIPTION);
      PathNormalizer pathNormalizer =
          ProjectVersionPathNormalizer.of(
              nativeClient.getProjectExternalId(), EndpointVersion.V2_1.getVersion());
      UpdateServerRequest body =
          UpdateServerRequest.builder()
              .server(UpdateServerRequest.Server.builder().description(description).build())
              .build();
      HttpRequest request =
          requestBuilder.build(
              HttpMethod.PUT,
              OpenstackService.COMPUTE,
              body,
              nativeClient,
              EndpointVersion.V2_1,
              segmentPath,
              nativeClient.getTokenExternalId(),
              headers,
              pathNormalizer);
      execute(request);
    } catch (Exception e) {
      throw new OpenstackHttpClientException("Failed to update server description", e);
    }
  }

  /**
   * Sends the whole map under the metadata key with a PUT on servers/{id}/metadata; in the Compute
   * API this replaces the full set, so keys absent from the map are removed. No version is pinned,
   * so buildFor supplies the service default. A null map fails in Map.of inside the try and is
   * wrapped.
   */
  public void updateMetadata(String serverId, Map<String, String> metadata) {
    try {
      List<String> segmentPath = List.of(OpenstackApiEndpoints.SERVERS.getEndpoint(), serverId, PATH_METADATA);
      Map<String, String> headers = microversionHeaders.buildFor(OpenstackService.COMPUTE);
      PathNormalizer pathNormalizer =
          ProjectVersionPathNormalizer.of(
              nativeClient.getProjectExternalId(), EndpointVersion.V2_1.getVersion());
      HttpRequest request =
          requestBuilder.build(
              HttpMethod.PUT,
              OpenstackService.COMPUTE,
              Map.of(FIELD_METADATA, metadata),
              nativeClient,
              EndpointVersion.V2_1,
              segmentPath,
              nativeClient.getTokenExternalId(),
              headers,
              pathNormalizer);
      execute(request);
    } catch (Exception e) {
      throw new OpenstackHttpClientException("Failed to update metadata", e);
    }
  }

  /**
   * Replaces the tag list with a PUT on servers/{id}/tags, pinned to microversion 2.26. The list
   * goes under the tags key, and a null list fails in Map.of inside the try.
   */
  public void updateTags(String serverId, List<String> tags) {
    try {
      List<String> segmentPath = List.of(OpenstackApiEndpoints.SERVERS.getEndpoint(), serverId, PATH_TAGS);
      Map<String, String> headers = microversionHeaders.buildForced(OpenstackService.COMPUTE, MICROVERSION_TAGS);
      PathNormalizer pathNormalizer =
          ProjectVersionPathNormalizer.of(
              nativeClient.getProjectExternalId(), EndpointVersion.V2_1.getVersion());
      HttpRequest request =
          requestBuilder.build(
              HttpMethod.PUT,
              OpenstackService.COMPUTE,
              Map.of(FIELD_TAGS, tags),
              nativeClient,
              EndpointVersion.V2_1,
              segmentPath,
              nativeClient.getTokenExternalId(),
              headers,
              pathNormalizer);
      execute(request);
    } catch (Exception e) {
      throw new OpenstackHttpClientException("Failed to update tags", e);
    }
  }

  /**
   * Reads servers/{id}/tags under the same pinned tag microversion and returns the list from
   * ServerTagsResponse, parsed with the flag false.
   */
  public List<String> getServerTags(String serverId) {
    try {
      List<String> segmentPath =
          List.of(
              OpenstackApiEndpoints.SERVERS.getEndpoint(), serverId, PATH_TAGS);
      Map<String, String> headers =
          microversionHeaders.buildForced(OpenstackService.COMPUTE, MICROVERSION_TAGS);
      PathNormalizer pathNormalizer =
          ProjectVersionPathNormalizer.of(
              nativeClient.getProjectExternalId(), EndpointVersion.V2_1.getVersion());
      HttpRequest request = buildHttpRequest(segmentPath, null, headers, pathNormalizer);
      HttpResponse result = execute(request);
      return responseParser.get(result, ServerTagsResponse.class, false).getTags();
    } catch (Exception e) {
      throw new OpenstackHttpClientException("Failed to get server tags for: " + serverId, e);
    }
  }

  /**
   * URL-encodes each key and value as UTF-8 and joins the pairs with & behind a leading ?. For
   * example, {name=a b} gives ?name=a+b, because URLEncoder turns a space into a plus sign. Pair
   * order follows the map's iteration order.
   */
  private String toQueryString(Map<String, String> params) {
    if (params == null || params.isEmpty()) return "";
    return params.entrySet().stream()
        .map(e -> encode(e.getKey()) + "=" + encode(e.getValue()))
        .collect(Collectors.joining("&", "?", ""));
  }

  private static String encode(String s) {
    return URLEncoder.encode(s, StandardCharsets.UTF_8);
  }

  /**
   * Reads one key pair by name under os-keypairs, using the short buildHttpRequest overload, so
   * the builder gets null instead of a microversion header map.
   */
  public NovaKeyPairResponse keyPairDetails(String keyPairName) {
    try {
      List<String> segmentPath = List.of(OpenstackApiEndpoints.OS_KEYPAIRS.getEndpoint(), keyPairName);
      PathNormalizer pathNormalizer = ProjectVersionPathNormalizer.of(
          nativeClient.getProjectExternalId(), EndpointVersion.V2_1.getVersion());

      HttpRequest request = buildHttpRequest(segmentPath, pathNormalizer);
      HttpResponse result = execute(request);
      return responseParser.get(result, NovaKeyPairResponse.class, true);
    } catch (Exception e) {
      throw new OpenstackHttpClientException(
          "Failed to get key pairs details for: " + keyPairName, e);
    }
  }

  /**
   * GET with no body and null headers; keyPairDetails is its only caller.
   */
  private HttpRequest buildHttpRequest(List<String> segmentPath, PathNormalizer pathNormalizer)
      throws JsonProcessingException, MalformedURLException {
    return requestBuilder.build(
        HttpMethod.GET,
        OpenstackService.COMPUTE,
        null,
        nativeClient,
        EndpointVersion.V2_1,
        segmentPath,
        nativeClient.getTokenExternalId(),
        null,
        pathNormalizer);
  }

  /**
   * Always builds a GET whatever body is passed, with the Compute service, v2.1 and the current
   * token id fixed; each caller passes null as the body.
   */
  private <T> HttpRequest buildHttpRequest(List<String> segmentPath, T body, Map<String, String> headers, PathNormalizer pathNormalizer)
      throws MalformedURLException, JsonProcessingException {
    return requestBuilder.build(
        HttpMethod.GET,
        OpenstackService.COMPUTE,
        body,
        nativeClient,
        EndpointVersion.V2_1,
        segmentPath,
        nativeClient.getTokenExternalId(),
        headers,
        pathNormalizer);
  }

  /**
   * Routes every Compute call through the single RequestExecutor and lets its exception propagate
   * to the caller's catch.
   */
  private <T> HttpResponse execute(HttpRequest request) throws Exception {
    return requestExecutor.execute(request);
  }

  /**
   * Shared path for POST servers/{id}/action: a non-null forcedVersion pins the microversion, and
   * null falls back to the service default from buildFor.
   */
  private void serverAction(String serverId, Object actionBody, String forcedVersion) {
    try {
      List<String> segmentPath =
          List.of(
              OpenstackApiEndpoints.SERVERS.getEndpoint(),
              serverId,
              OpenstackApiEndpoints.ACTION.getEndpoint());
      Map<String, String> headers =
          forcedVersion != null
              ? microversionHeaders.buildForced(OpenstackService.COMPUTE, forcedVersion)
              : microversionHeaders.buildFor(OpenstackService.COMPUTE);
      PathNormalizer pathNormalizer =
          ProjectVersionPathNormalizer.of(
              nativeClient.getProjectExternalId(), EndpointVersion.V2_1.getVersion());
      HttpRequest request =
          requestBuilder.build(
              HttpMethod.POST,
              OpenstackService.COMPUTE,
              actionBody,
              nativeClient,
              EndpointVersion.V2_1,
              segmentPath,
              nativeClient.getTokenExternalId(),
              headers,
              pathNormalizer);
      execute(request);
    } catch (Exception e) {
      throw new OpenstackHttpClientException("Failed to execute server action", e);
    }
  }

  /**
   * Uses a mutable HashMap because Map.of forbids null values, and this one-entry map must hold
   * the action name mapped to null.
   */
  private Map<String, Object> action(String name) {
    HashMap<String, Object> map = new HashMap<>();
    map.put(name, null);
    return map;
  }

  /**
   * Same one-entry shape, but with the payload as the value, for example
   * {lock={locked_reason=...}}.
   */
  private Map<String, Object> action(String name, Map<String, Object> payload) {
    HashMap<String, Object> map = new HashMap<>();
    map.put(name, payload);
    return map;
  }

  /**
   * Stores the collaborators as given without null checks, so a missing one fails only when a
   * method first uses it.
   */
  public ComputeController(OSNativeClient nativeClient, RequestBuilder requestBuilder, RequestExecutor requestExecutor, ResponseParser responseParser, OpenStackMicroversionHeaders microversionHeaders, ToggleClient toggleClient) {
    this.nativeClient = nativeClient;
    this.requestBuilder = requestBuilder;
    this.requestExecutor = requestExecutor;
    this.responseParser = responseParser;
    this.microversionHeaders = microversionHeaders;
    this.toggleClient = toggleClient;
  }
}
