/*
 * Queries a Pure storage REST API for the block ranges of a snapshot: either all of its allocated
 * blocks, or the blocks that differ from an earlier snapshot. Each public fetch first logs in with
 * the configured API token. It reads a session token from the x-auth-token header and builds an
 * ExternalRestApi that carries that token. It then walks the volume through the volumes/diff
 * endpoint in 1 GiB segments at 512 KiB block size and gathers the non-empty ranges from every
 * segment into one list. The HTTP client and object mapper are built once in create and shared by
 * all later calls.
 */
package eu.jaldato.pelnovo.engine.shared.pure;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import eu.jaldato.pelnovo.engine.api.domain.storageprovidersettings.PureSettings;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.httpapi.ExternalRestApi;
import eu.jaldato.pelnovo.engine.kernel.certificate.HttpsCertificateSource;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.util.logs.interceptor.okhttp3.OkHttp3ResponseInterceptor;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import lombok.SneakyThrows;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Strings;

public class OpenStackPureApi {

	/**
	 * Used for the connect, read and write timeouts alike, in seconds, which is five minutes.
	 */
	private static final long API_TIMEOUT_SEC = 300;
	/**
	 * Each diff request covers this many bytes, 1 GiB, and segment offsets advance by this step.
	 */
	private static final long SEGMENT_LEN = 1024L * 1024 * 1024;
	private static final long BLOCK_SIZE = 512L * 1024;

	private static final String LOGIN_ENDPOINT = "login";
	private static final String VOLUMES_DIFF_ENDPOINT = "volumes/diff";

	private static final String PARAM_NAMES = "names";
	private static final String PARAM_SEGMENT_LENGTH = "segment_length";
	private static final String PARAM_BLOCK_SIZE = "block_size";
	private static final String PARAM_SEGMENT_OFFSET = "segment_offset";
	private static final String PARAM_NEXT_ALLOCATED_BLOCK_HINT = "next_allocated_block_hint";
	private static final String PARAM_BASE_NAME = "base_name";

	private static final String HEADER_API_TOKEN = "api-token";
	private static final String HEADER_X_AUTH_TOKEN = "x-auth-token";

	private final PureSettings settings;
	private final OkHttpClient httpClient;
	private final ObjectMapper objectMapper;

	public static OpenStackPureApi create(PureSettings settings) {
		// Missing or incomplete settings fail at once with ExternalAPIException, before any client
		// is built.
		if (settings == null || !settings.isComplete()) {
			throw new ExternalAPIException("Pure settings are not configured");
		}
		HttpsCertificateSource certificateSource = HttpsCertificateSource.trustAll(settings.getUrl());
		OkHttpClient httpClient = Registry.httpClient().okHttpV3(certificateSource, builder -> builder
			.addInterceptor(OkHttp3ResponseInterceptor.createDefault())
			.connectTimeout(API_TIMEOUT_SEC, TimeUnit.SECONDS)
			.readTimeout(API_TIMEOUT_SEC, TimeUnit.SECONDS)
			.writeTimeout(API_TIMEOUT_SEC, TimeUnit.SECONDS));
		// Unknown JSON fields in responses are ignored instead of failing deserialization.
		ObjectMapper objectMapper = new ObjectMapper().disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
		return new OpenStackPureApi(settings, httpClient, objectMapper);
	}

	/**
	 * Logs in again on each call, then walks the volume, using allocation hints to jump over
	 * regions reported as unallocated.
	 */
	public List<PureDiff> fetchAllBlocks(String targetSnapshot, long volumeSize) {
		ExternalRestApi api = createAuthenticatedApi();
		return fetchAllocatedBlocks(api, targetSnapshot, volumeSize);
	}

	/**
	 * Logs in again on each call, then queries every segment of the current snapshot against the
	 * previous one.
	 */
	public List<PureDiff> fetchChangedBlocks(String previousSnapshot, String currentSnapshot, long volumeSize) {
		ExternalRestApi api = createAuthenticatedApi();
		return fetchChangedBlocks(api, previousSnapshot, currentSnapshot, volumeSize);
	}

	/**
	 * SneakyThrows lets the IOException from execute() propagate without a throws clause.
	 */
	@SneakyThrows
	private String login() {
		// Login posts an empty body with the long-lived API token, and the session token comes
		// back in a response header rather than in the body.
		Request request = new Request.Builder()
			.url(baseApiUrl() + "/" + LOGIN_ENDPOINT)
			.post(RequestBody.create(new byte[0]))
			.addHeader(HEADER_API_TOKEN, settings.getToken())
			.build();
		// try-with-resources closes the response on every exit path, including both throws.
		try (Response response = httpClient.newCall(request).execute()) {
			if (!response.isSuccessful()) {
				throw new ExternalAPIException("Pure authentication failed, HTTP code: " + response.code());
			}
			String authToken = response.header(HEADER_X_AUTH_TOKEN);
			// A successful status without a usable token still counts as failed authentication;
			// isBlank covers null, empty and whitespace-only values.
			if (StringUtils.isBlank(authToken)) {
				throw new ExternalAPIException("Pure authentication failed: x-auth-token is missing");
			}
			return authToken;
		}
	}

	private ExternalRestApi createApi(String token) {
		Map<String, String> headers = new TreeMap<>();
		headers.put(HEADER_X_AUTH_TOKEN, token);
		headers.put("Content-Type", "application/json");
		return new ExternalRestApi(baseApiUrl(), headers, httpClient, objectMapper, PureErrorResponse.class);
	}

	private ExternalRestApi createAuthenticatedApi() {
		return createApi(login());
	}

	private List<PureDiff> fetchAllocatedBlocks(ExternalRestApi api, String targetSnapshot, long volumeSize) {
		List<PureDiff> result = new ArrayList<>();
		// The loop header has no step, so each pass either jumps to the offset that
		// findNextAllocatedOffset returns or stops.
		for (long offset = 0; offset < volumeSize; ) {
			List<PureDiff> items = fetchDiffItems(api, buildFullDiffPath(targetSnapshot, offset));
			result.addAll(nonEmptyDiffs(items));
			// A zero-length final item carries the offset of the next allocated block.
			Long nextOffset = findNextAllocatedOffset(items, offset, volumeSize);
			if (nextOffset == null) {
				break;
			}
			offset = nextOffset;
		}
		return result;
	}

	/**
	 * Returns null to end the walk. Example with volumeSize 3 GiB and currentOffset 0: a last item
	 * with length 0 and offset 2 GiB jumps to 2 GiB, while a last item with positive length moves
	 * on to 1 GiB. A hint at or before currentOffset is rejected, so the walk can never stall or
	 * move backwards.
	 */
	private Long findNextAllocatedOffset(List<PureDiff> items, long currentOffset, long volumeSize) {
		// An empty segment response carries no hint, so the walk stops there.
		if (items.isEmpty()) {
			return null;
		}
		PureDiff lastItem = items.get(items.size() - 1);
		if (lastItem.getLength() == 0) {
			long hintOffset = lastItem.getOffset();
			return hintOffset > currentOffset && hintOffset < volumeSize ? hintOffset : null;
		}

		long nextOffset = currentOffset + SEGMENT_LEN;
		return nextOffset < volumeSize ? nextOffset : null;
	}

	private List<PureDiff> fetchChangedBlocks(ExternalRestApi api, String previousSnapshot, String currentSnapshot, long volumeSize) {
		List<PureDiff> result = new ArrayList<>();
		// Every segment is queried with nothing skipped; for example, a 2.5 GiB volume takes three
		// requests, at offsets 0, 1 GiB and 2 GiB.
		for (long offset = 0; offset < volumeSize; offset += SEGMENT_LEN) {
			List<PureDiff> items = fetchDiffItems(api, buildIncrementalDiffPath(currentSnapshot, previousSnapshot, offset));
			result.addAll(nonEmptyDiffs(items));
		}
		return result;
	}

	private List<PureDiff> fetchDiffItems(ExternalRestApi api, String path) {
		try {
			PureDiffResponse response = api.execGet(path, PureDiffResponse.class, false, false);
			// A missing items array is treated as an empty segment, so callers never see null.
			return response.getItems() == null ? List.of() : response.getItems();
		} catch (IOException e) {
			// The IOException becomes an unchecked ExternalAPIException that keeps the original
			// cause.
			throw new ExternalAPIException(e, "Failed to fetch Pure diff");
		}
	}

	/**
	 * Zero-length items are hint markers rather than data, so they are dropped from the returned
	 * ranges.
	 */
	private List<PureDiff> nonEmptyDiffs(List<PureDiff> items) {
		return items.stream()
			.filter(diff -> diff.getLength() > 0)
			.toList();
	}

	private String buildFullDiffPath(String targetSnapshot, long offset) {
		StringBuilder path = buildBaseDiffPath(targetSnapshot, offset);
		// Requests the next-allocated-block hint that findNextAllocatedOffset reads from the last
		// item.
		addQueryParam(path, PARAM_NEXT_ALLOCATED_BLOCK_HINT, true);
		return path.toString();
	}

	private String buildIncrementalDiffPath(String currentSnapshot, String previousSnapshot, long offset) {
		StringBuilder path = buildBaseDiffPath(currentSnapshot, offset);
		// The base_name parameter is the only thing that sets the incremental request apart from
		// the base path.
		addQueryParam(path, PARAM_BASE_NAME, previousSnapshot);
		return path.toString();
	}

	private StringBuilder buildBaseDiffPath(String targetSnapshot, long offset) {
		// Produces, for example,
		// volumes/diff?names=snap1&segment_length=1073741824&block_size=524288&segment_offset=0.
		StringBuilder path = new StringBuilder(VOLUMES_DIFF_ENDPOINT);
		addQueryParam(path, PARAM_NAMES, targetSnapshot);
		addQueryParam(path, PARAM_SEGMENT_LENGTH, SEGMENT_LEN);
		addQueryParam(path, PARAM_BLOCK_SIZE, BLOCK_SIZE);
		addQueryParam(path, PARAM_SEGMENT_OFFSET, offset);
		return path;
	}

	private void addQueryParam(StringBuilder path, String name, Object value) {
		// The first parameter gets "?" and every later one "&". Values pass through
		// String.valueOf, so true becomes "true", and only values are URL-encoded, so parameter
		// names must already be URL-safe.
		path.append(path.indexOf("?") < 0 ? "?" : "&")
			.append(name)
			.append("=")
			.append(urlEncode(String.valueOf(value)));
	}

	private String baseApiUrl() {
		// Removes one trailing slash, so appending "/login" does not produce a double slash.
		return Strings.CS.removeEnd(settings.getUrl(), "/");
	}

	private String urlEncode(String value) {
		// URLEncoder uses form encoding, so a space in a snapshot name becomes "+".
		return URLEncoder.encode(value, StandardCharsets.UTF_8);
	}

	private OpenStackPureApi(PureSettings settings, OkHttpClient httpClient, ObjectMapper objectMapper) {
		this.settings = settings;
		this.httpClient = httpClient;
		this.objectMapper = objectMapper;
	}

}
