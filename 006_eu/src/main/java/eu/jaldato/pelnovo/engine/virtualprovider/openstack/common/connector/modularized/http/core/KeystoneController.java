/*
 * Calls the OpenStack identity (Keystone) v3 API to read the current token's details, log in with
 * a password, list projects and look up domains. Every request is built by RequestBuilder for the
 * IDENTITY service with a v3 path normalizer and sent through executeKeystoneRequest, which turns
 * any non-success reply into an ExternalAPIException holding the status code and body text. Public
 * methods wrap failures in OpenstackHttpClientException; getDomainByExternalId alone maps a 404 to
 * an empty Optional. Unscoped login sends the session token; both scoped logins send none.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.core;

import com.fasterxml.jackson.core.JsonProcessingException;

import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.core.url.PathNormalizer;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.core.url.VersionPathNormalizer;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.AuthenticationResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.HttpRequest;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.HttpResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.HttpSessionContext;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.OpenstackService;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.RequestExecutor;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model.KeystoneDomain;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model.ProjectDetailsResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.DomainRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.token.TokenRecord;

import java.net.MalformedURLException;
import java.util.List;
import java.util.Map;
import java.util.Optional;

class KeystoneController {

	/**
	 * Prefix for domain lookup errors; the requested domain id is appended.
	 */
	public static final String FAILED_TO_GET_DOMAIN_DETAILS_FOR = "Failed to get domain details for ";
	/**
	 * Used both as the URL path segment and as the JSON key of the list in the reply.
	 */
	public static final String DOMAINS = "domains";

	private final HttpSessionContext httpSessionContext;
	private final RequestBuilder requestBuilder;
	private final RequestExecutor requestExecutor;
	private final ResponseParser responseParser;

	public KeystoneController(final HttpSessionContext httpSessionContext,
							  final RequestBuilder requestBuilder,
							  RequestExecutor requestExecutor,
							  ResponseParser responseParser) {
		this.httpSessionContext = httpSessionContext;
		this.requestBuilder = requestBuilder;
		this.requestExecutor = requestExecutor;
		this.responseParser = responseParser;
	}

	/**
	 * Sends the session's own token both as the auth token and as X-Subject-Token, so Keystone
	 * reports on that same token; any failure, a 404 included, is wrapped.
	 */
	public TokenRecord getToken() {
		try {
			// Read once so both headers and the returned record use the same value even if the
			// session is swapped meanwhile.
			String tokenId = httpSessionContext.getTokenExternalId();
			// Arguments in order: no body, version V3, path auth/tokens, auth token, extra
			// headers, normalizer.
			HttpRequest request = requestBuilder.build(
					HttpMethod.GET,
					OpenstackService.IDENTITY,
					null,
					httpSessionContext,
					EndpointVersion.V3,
					List.of("auth", "tokens"),
					tokenId,
					Map.of("X-Subject-Token", tokenId),
					VersionPathNormalizer.of(EndpointVersion.V3.getVersion())
			);
			HttpResponse response = executeKeystoneRequest(request);
			// Token details sit under the "token" key of the reply.
			AuthenticationResponse.Token responseToken = responseParser.get(response, "token", AuthenticationResponse.Token.class);
			return TokenRecord.fromHttp(tokenId, responseToken);

		} catch (Exception e) {
			throw new OpenstackHttpClientException("Failed to get token details", e);
		}
	}

	/**
	 * Here domain is passed as a domain name, whereas the scoped overloads pass it as a domain id.
	 */
	public AuthenticationResponse login(final String userName, final String userPassword, final String domain) {
		var body = AuthenticationRequest.create().setUserName(userName).setUserPassword(userPassword).setDomainName(domain);
		return authenticate(body, true);
	}

	public AuthenticationResponse login(final String userName, final String userPassword, final String domain, final String projectExternalId) {
		var body = AuthenticationRequest.create()
				.setUserName(userName)
				.setUserPassword(userPassword)
				.setDomainId(domain)
				.scopeToProject(projectExternalId);
		return authenticate(body, false);
	}

	/**
	 * The same domain value is given as the user's domain id and to scopeToProjectName, so the
	 * project is looked up by name in the user's domain.
	 */
	public AuthenticationResponse loginToProjectName(final String userName, final String userPassword, final String domain, final String projectName) {
		var body = AuthenticationRequest.create()
				.setUserName(userName)
				.setUserPassword(userPassword)
				.setDomainId(domain)
				.scopeToProjectName(projectName, domain);
		return authenticate(body, false);
	}


	/**
	 * POSTs the credentials to the AUTH then TOKENS path and returns the parsed body with the
	 * request URL and reply headers attached.
	 */
	private AuthenticationResponse authenticate(AuthenticationRequest body, boolean withWorkingToken) {
		try {
			List<String> segmentPath = List.of(OpenstackApiEndpoints.AUTH.getEndpoint(), OpenstackApiEndpoints.TOKENS.getEndpoint());

			final VersionPathNormalizer pathNormalizer = VersionPathNormalizer.of(EndpointVersion.V3.getVersion());
			// Only the unscoped login sends the current session token along
			final HttpRequest httpRequest = withWorkingToken ?
					build(HttpMethod.POST, body, segmentPath, pathNormalizer) :
					requestBuilder.build(HttpMethod.POST, OpenstackService.IDENTITY, body, httpSessionContext, EndpointVersion.V3, segmentPath, null, null, pathNormalizer);

			// The URL is taken before execution from a builder copy of the built OkHttp request.
			String httpUrl = httpRequest.getRequest().newBuilder().getUrl$okhttp().toString();
			HttpResponse result = executeKeystoneRequest(httpRequest);

			AuthenticationResponse authResp = responseParser.get(result, AuthenticationResponse.class, false);
			authResp.setUrl(httpUrl);
			// Headers are copied because the parsed body does not carry them.
			authResp.setHeaders(result.getHeaders());
			return authResp;
		} catch (MalformedURLException | JsonProcessingException e) {
			throw new OpenstackHttpClientException("Request building failed", e);
		} catch (Exception e) {
			throw new OpenstackHttpClientException("Authorization failed", e);
		}
	}

	/**
	 * Lists the projects of one user via the USERS, userId, PROJECTS path, sending the current
	 * token.
	 */
	public ProjectDetailsResponse listProjectsByUserId(String userId) {
		try {
			List<String> segmentPath = List.of(OpenstackApiEndpoints.USERS.getEndpoint(), userId, OpenstackApiEndpoints.PROJECTS.getEndpoint());

			final VersionPathNormalizer pathNormalizer = VersionPathNormalizer.of(EndpointVersion.V3.getVersion());
			final HttpRequest httpRequest = build(HttpMethod.GET, null, segmentPath, pathNormalizer);

			return executeProjectRequest(httpRequest);
		} catch (MalformedURLException | JsonProcessingException e) {
			throw new OpenstackHttpClientException("Request building failed", e);
		} catch (Exception e) {
			throw new OpenstackHttpClientException("Failed get project details", e);
		}
	}

	public ProjectDetailsResponse listProjects() {
		try {
			List<String> segmentPath = List.of(OpenstackApiEndpoints.PROJECTS.getEndpoint());

			final VersionPathNormalizer pathNormalizer = VersionPathNormalizer.of(EndpointVersion.V3.getVersion());
			final HttpRequest httpRequest = build(HttpMethod.GET, null, segmentPath, pathNormalizer);

			return executeProjectRequest(httpRequest);
		} catch (MalformedURLException | JsonProcessingException e) {
			throw new OpenstackHttpClientException("Request building failed", e);
		} catch (Exception e) {
			throw new OpenstackHttpClientException("Failed get project details", e);
		}
	}

	/**
	 * Same flow as listProjects but on the DOMAIN_PROJECTS path.
	 */
	public ProjectDetailsResponse listAvailableProjects() {
		try {
			List<String> segmentPath = List.of(OpenstackApiEndpoints.DOMAIN_PROJECTS.getEndpoint());

			final VersionPathNormalizer pathNormalizer = VersionPathNormalizer.of(EndpointVersion.V3.getVersion());
			final HttpRequest httpRequest = build(HttpMethod.GET, null, segmentPath, pathNormalizer);

			return executeProjectRequest(httpRequest);
		} catch (MalformedURLException | JsonProcessingException e) {
			throw new OpenstackHttpClientException("Request building failed", e);
		} catch (Exception e) {
			throw new OpenstackHttpClientException("Failed get project details", e);
		}
	}

	/**
	 * An empty map adds no query filter, so every visible domain is returned.
	 */
	public List<DomainRecord> domainList() {
		return listDomains(Map.of());
	}

	/**
	 * Returns a list because a name filter may match no domains (an empty list) or several.
	 */
	public List<DomainRecord> getDomainByName(String name) {
		return listDomains(Map.of("name", name));
	}

	/**
	 * Reads the "domains" array as KeystoneDomain items and converts each one to a DomainRecord.
	 */
	private List<DomainRecord> listDomains(Map<String, String> filteringParams) {
		try {
			HttpResponse response = executeKeystoneRequest(List.of(DOMAINS), filteringParams);
			return responseParser.getList(response, DOMAINS, KeystoneDomain.class)
					.stream()
					.map(KeystoneDomain::toDomainRecord)
					.toList();
		} catch (Exception e) {
			throw new OpenstackHttpClientException("Failed to list domains", e);
		}
	}

	/**
	 * GETs domains/{id} and reads the "domain" object; a 404 yields Optional.empty(), and any
	 * other failure is wrapped with the domain id in the message.
	 */
	public Optional<DomainRecord> getDomainByExternalId(String externalId) {
		try {
			HttpResponse response = executeKeystoneRequest(List.of(DOMAINS, externalId), Map.of());
			return Optional.of(responseParser.get(response, "domain", KeystoneDomain.class).toDomainRecord());
		} catch (ExternalAPIException e) {
			// The code comes from executeKeystoneRequest, which copies the reply's status, so 404
			// here means the domain does not exist.
			if (Integer.valueOf(404).equals(e.getCode())) {
				return Optional.empty();
			}
			throw new OpenstackHttpClientException(FAILED_TO_GET_DOMAIN_DETAILS_FOR + externalId, e);
		} catch (Exception e) {
			throw new OpenstackHttpClientException(FAILED_TO_GET_DOMAIN_DETAILS_FOR + externalId, e);
		}
	}


	/**
	 * Adds the filters as query parameters and sends the current token with no extra headers.
	 */
	private HttpResponse executeKeystoneRequest(List<String> pathSegments, Map<String, String> filteringParams) throws Exception {
		HttpRequest httpRequest = requestBuilder.buildWithQueryParams(HttpMethod.GET,
				OpenstackService.IDENTITY,
				null,
				httpSessionContext,
				EndpointVersion.V3,
				pathSegments,
				filteringParams,
				httpSessionContext.getTokenExternalId(),
				null,
				VersionPathNormalizer.of(EndpointVersion.V3.getVersion())
		);

		return executeKeystoneRequest(httpRequest);
	}

	/**
	 * The one success check for this class: callers branch on the code of the thrown
	 * ExternalAPIException, as getDomainByExternalId does.
	 */
	private HttpResponse executeKeystoneRequest(HttpRequest httpRequest) throws Exception {
		HttpResponse response = requestExecutor.execute(httpRequest);
		if (!response.isSuccessful()) {
			throw new ExternalAPIException("Keystone request failed: " + response.getResponseBodyString(), response.getCode());
		}
		return response;
	}

	private ProjectDetailsResponse executeProjectRequest(HttpRequest httpRequest) throws Exception {
		HttpResponse response = executeKeystoneRequest(httpRequest);
		return responseParser.get(response, ProjectDetailsResponse.class, false);
	}

	/**
	 * Fixes the service to IDENTITY, the version to V3 and the token to the session's current one,
	 * with no extra headers.
	 */
	private <T> HttpRequest build(HttpMethod method, T body, List<String> segmentPath, PathNormalizer pathNormalizer) throws MalformedURLException, JsonProcessingException {
		return requestBuilder.build(method, OpenstackService.IDENTITY, body, httpSessionContext, EndpointVersion.V3,
				segmentPath, httpSessionContext.getTokenExternalId(), null, pathNormalizer);
	}
}
