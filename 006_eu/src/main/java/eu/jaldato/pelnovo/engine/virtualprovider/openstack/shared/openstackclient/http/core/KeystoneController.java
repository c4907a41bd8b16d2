/*
 * Calls the Identity v3 API: it logs in with a user name, password and domain, and lists projects
 * for a user, all projects, or the auth/projects set. Every request comes from the private build
 * helper, which fixes the identity service, v3, the native client's token id and null headers, and
 * pairs that with a v3 VersionPathNormalizer. Responses go through RequestExecutor and then
 * ResponseParser. Exceptions of the two request-building types become "Request building failed",
 * and every other exception gets an operation-specific message.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.http.core;

import com.fasterxml.jackson.core.JsonProcessingException;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.http.core.url.PathNormalizer;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.http.core.url.VersionPathNormalizer;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.AuthenticationResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.http.infrastructure.HttpRequest;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.http.infrastructure.HttpResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.http.infrastructure.OSNativeClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.http.infrastructure.OpenstackService;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.http.infrastructure.RequestExecutor;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model.ProjectDetailsResponse;

import java.net.MalformedURLException;
import java.util.List;

class KeystoneController {

  private final OSNativeClient nativeClient;

  private final RequestBuilder requestBuilder;

  private final RequestExecutor requestExecutor;

  private final ResponseParser responseParser;

  /**
   * Posts the credentials to auth/tokens and returns the parsed authentication response, with the
   * request URL and the response headers added to it.
   */
  public AuthenticationResponse login(String userName, String password, String domain) {
    try {
      AuthenticationRequest body =
          AuthenticationRequest.create()
              .setUserName(userName)
              .setUserPassword(password)
              .setDomainName(domain);
      List<String> segmentPath =
          List.of(
              OpenstackApiEndpoints.AUTH.getEndpoint(),
              OpenstackApiEndpoints.TOKENS.getEndpoint());
      VersionPathNormalizer pathNormalizer =
          VersionPathNormalizer.of(EndpointVersion.V3.getVersion());
      HttpRequest request = build(HttpMethod.POST, body, segmentPath, pathNormalizer);
      // The full URL is read from the built request before it runs, so the caller can later see
      // which endpoint the login went to.
      String fullUrl = request.getRequest().newBuilder().getUrl$okhttp().toString();

      HttpResponse result = requestExecutor.execute(request);
      AuthenticationResponse response =
          responseParser.get(result, AuthenticationResponse.class, true);

      // Both values are set only after parsing; the headers are copied from the raw HTTP response,
      // not from the parsed body.
      response.setUrl(fullUrl);
      response.setHeaders(result.getHeaders());
      return response;
    } catch (MalformedURLException | JsonProcessingException e) {
      throw new OpenstackHttpClientException("Request building failed", e);
    } catch (Exception e) {
      throw new OpenstackHttpClientException("Authorization failed", e);
    }
  }

  /**
   * Lists one user's projects through users/{id}/projects, parsed with the flag false.
   */
  public ProjectDetailsResponse listProjectsByUserId(String userId) {
    try {
      List<String> segmentPath =
          List.of(
              OpenstackApiEndpoints.USERS.getEndpoint(),
              userId,
              OpenstackApiEndpoints.PROJECTS.getEndpoint());
      VersionPathNormalizer pathNormalizer =
          VersionPathNormalizer.of(EndpointVersion.V3.getVersion());
      HttpRequest request = build(HttpMethod.GET, null, segmentPath, pathNormalizer);
      return execute(request, ProjectDetailsResponse.class, false);
    } catch (MalformedURLException | JsonProcessingException e) {
      throw new OpenstackHttpClientException("Request building failed", e);
    } catch (Exception e) {
      throw new OpenstackHttpClientException("Failed get project details", e);
    }
  }

  /**
   * Lists projects from the plain projects path, with the same parsing and error handling as the
   * per-user variant.
   */
  public ProjectDetailsResponse listProjects() {
    try {
      List<String> segmentPath = List.of(OpenstackApiEndpoints.PROJECTS.getEndpoint());
      VersionPathNormalizer pathNormalizer =
          VersionPathNormalizer.of(EndpointVersion.V3.getVersion());
      HttpRequest request = build(HttpMethod.GET, null, segmentPath, pathNormalizer);
      return execute(request, ProjectDetailsResponse.class, false);
    } catch (MalformedURLException | JsonProcessingException e) {
      throw new OpenstackHttpClientException("Request building failed", e);
    } catch (Exception e) {
      throw new OpenstackHttpClientException("Failed get project details", e);
    }
  }

  /**
   * Uses auth/projects, a single enum value that already holds two path levels.
   */
  public ProjectDetailsResponse listAvailableProjects() {
    try {
      List<String> segmentPath = List.of(OpenstackApiEndpoints.DOMAIN_PROJECTS.getEndpoint());
      VersionPathNormalizer pathNormalizer =
          VersionPathNormalizer.of(EndpointVersion.V3.getVersion());
      HttpRequest request = build(HttpMethod.GET, null, segmentPath, pathNormalizer);
      return execute(request, ProjectDetailsResponse.class, false);
    } catch (MalformedURLException | JsonProcessingException e) {
      throw new OpenstackHttpClientException("Request building failed", e);
    } catch (Exception e) {
      throw new OpenstackHttpClientException("Failed get project details", e);
    }
  }

  /**
   * Executes the request and then parses it; the three listing methods share it, while login calls
   * the executor directly because it also needs the raw response headers.
   */
  private <T> T execute(HttpRequest request, Class<T> responseType, boolean unwrapRootValue)
      throws Exception {
    HttpResponse response = requestExecutor.execute(request);
    return responseParser.get(response, responseType, unwrapRootValue);
  }

  /**
   * Every identity request goes to IDENTITY at v3 with the current token id and a null header map;
   * only the method, body and path vary between callers.
   */
  private <T> HttpRequest build(
      HttpMethod method, T body, List<String> segmentPath, PathNormalizer pathNormalizer)
      throws MalformedURLException, JsonProcessingException {
    return requestBuilder.build(
        method,
        OpenstackService.IDENTITY,
        body,
        nativeClient,
        EndpointVersion.V3,
        segmentPath,
        nativeClient.getTokenExternalId(),
        null,
        pathNormalizer);
  }

  public KeystoneController(OSNativeClient nativeClient, RequestBuilder requestBuilder, RequestExecutor requestExecutor, ResponseParser responseParser) {
    this.nativeClient = nativeClient;
    this.requestBuilder = requestBuilder;
    this.requestExecutor = requestExecutor;
    this.responseParser = responseParser;
  }
}
