/*
 * Wraps the OpenStack image service (Glance) v2 API: fetch one image, create one, list with
 * filters, and stream image bytes to a file or from an InputStream. Each method builds an
 * HttpRequest through RequestBuilder, runs it with RequestExecutor and, for JSON calls, decodes
 * the reply with ResponseParser. The endpoint and token come from the shared HttpSessionContext on
 * every call, so a session whose token changes is picked up by the next request. API errors pass
 * through unchanged from the JSON calls but become a failed ActionResponse in the byte-transfer
 * calls; any other exception is wrapped in OpenstackHttpClientException.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.core;

import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.core.url.VersionPathNormalizer;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.HttpRequest;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.HttpResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.HttpSessionContext;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.OpenstackService;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.RequestExecutor;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model.ImageResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.action.ActionResponse;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

import lombok.RequiredArgsConstructor;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

@RequiredArgsConstructor
class GlanceImageClient {
	/**
	 * Supplies the image endpoint and the current token; it is read again for every request rather
	 * than captured once.
	 */
	private final HttpSessionContext httpSessionContext;
	private final RequestBuilder requestBuilder;
	private final RequestExecutor requestExecutor;
	private final ResponseParser responseParser;

	/**
	 * Returns null, not an exception, when the service answers 404, so callers must null-check;
	 * any other API error is rethrown as is.
	 */
	public ImageResponse imageGet(String externalId) {
		try {
			HttpRequest request = requestBuilder.request()
					.method(HttpMethod.GET)
					.service(OpenstackService.IMAGE)
					.httpSessionContext(httpSessionContext)
					.endpointVersion(EndpointVersion.V2)
					.pathNormalizer(VersionPathNormalizer.of(EndpointVersion.V2.getVersion()))
					.segments(List.of("images", externalId))
					.tokenExternalId(httpSessionContext.getTokenExternalId())
					.build();

			return responseParser.get(requestExecutor.execute(request), ImageResponse.class, false);
		} catch (ExternalAPIException e) {
			// Integer.equals tolerates a null code, which does not match and falls through to the
			// rethrow.
			if (Integer.valueOf(404).equals(e.getCode())) {
				return null;
			}
			throw e;
		} catch (Exception e) {
			throw new OpenstackHttpClientException("Failed to get glance image", e);
		}
	}

	/**
	 * POSTs the fields map as the request body; RequestBuilder turns it into the wire format.
	 */
	public ImageResponse imageCreate(Map<String, Object> fields) {
		try {
			HttpRequest request = requestBuilder.request()
					.method(HttpMethod.POST)
					.service(OpenstackService.IMAGE)
					.httpSessionContext(httpSessionContext)
					.endpointVersion(EndpointVersion.V2)
					.pathNormalizer(VersionPathNormalizer.of(EndpointVersion.V2.getVersion()))
					.segments(List.of("images"))
					.tokenExternalId(httpSessionContext.getTokenExternalId())
					.body(fields)
					.build();

			return responseParser.get(requestExecutor.execute(request), ImageResponse.class, false);
		} catch (ExternalAPIException e) {
			throw e;
		} catch (Exception e) {
			throw new OpenstackHttpClientException("Failed to create glance image", e);
		}
	}

	/**
	 * The filter map becomes the query string, and the result is read from the "images" array of
	 * the reply.
	 */
	public List<ImageResponse> imageList(Map<String, String> filteringParams) {
		try {
			HttpRequest request = requestBuilder.request()
					.method(HttpMethod.GET)
					.service(OpenstackService.IMAGE)
					.httpSessionContext(httpSessionContext)
					.endpointVersion(EndpointVersion.V2)
					.pathNormalizer(VersionPathNormalizer.of(EndpointVersion.V2.getVersion()))
					.segments(List.of("images"))
					.queryParams(filteringParams)
					.tokenExternalId(httpSessionContext.getTokenExternalId())
					.build();

			return responseParser.getList(requestExecutor.execute(request), "images", ImageResponse.class);
		} catch (ExternalAPIException e) {
			throw e;
		} catch (Exception e) {
			throw new OpenstackHttpClientException("Failed to list glance images", e);
		}
	}

	/**
	 * Writes the reply body straight to outputFile through executeToFile; API errors come back as
	 * a failed ActionResponse carrying their code and message instead of being thrown.
	 */
	public ActionResponse imageDownload(String externalId, File outputFile) {
		try {
			HttpRequest request = fileRequest(externalId);
			HttpResponse response = requestExecutor.executeToFile(request, outputFile);
			return ActionResponse.builder().isSuccess(true).code(response.getCode()).build();
		} catch (ExternalAPIException e) {
			return ActionResponse.builder()
					.isSuccess(false)
					.code(e.getCode())
					.fault(e.getMessage())
					.build();
		} catch (Exception e) {
			throw new OpenstackHttpClientException("Failed to download glance image", e);
		}
	}

	/**
	 * Reuses the URL and headers from fileRequest, then replaces the method with PUT and a
	 * streamed body.
	 */
	public ActionResponse imageUpload(String externalId, InputStream stream) {
		try {
			HttpRequest request = fileRequest(externalId);
			RequestBody body = new RequestBody() {
				@Override
				public MediaType contentType() {
					return MediaType.get("application/octet-stream");
				}

				@Override
				public boolean isOneShot() {
					return true;
				}

				@Override
				public void writeTo(BufferedSink sink) throws IOException {
					// Copies 64 * 1024 = 65536 bytes at a time until read returns -1; the stream
					// is not closed here, so the caller still owns it.
					byte[] buffer = new byte[64 * 1024];
					int count;
					while ((count = stream.read(buffer)) != -1) {
						sink.write(buffer, 0, count);
					}
				}
			};
			// Copies the HttpRequest, swapping in an OkHttp request with the octet-stream
			// Content-Type and the PUT body; the Accept header from fileRequest is kept.
			HttpRequest uploadRequest = request.toBuilder()
					.request(request.getRequest()
							.newBuilder()
							.header("Content-Type", "application/octet-stream")
							.put(body)
							.build())
					.build();
			HttpResponse response = requestExecutor.execute(uploadRequest);
			return ActionResponse.builder().isSuccess(true).code(response.getCode()).build();
		} catch (ExternalAPIException e) {
			return ActionResponse.builder()
					.isSuccess(false)
					.code(e.getCode())
					.fault(e.getMessage())
					.build();
		} catch (Exception e) {
			throw new OpenstackHttpClientException("Failed to upload glance image", e);
		}
	}

	/**
	 * Builds a GET for images/{id}/file that accepts raw bytes; download uses it as is, and upload
	 * changes the method.
	 */
	private HttpRequest fileRequest(String externalId) throws IOException {
		return requestBuilder.request()
				.method(HttpMethod.GET)
				.service(OpenstackService.IMAGE)
				.httpSessionContext(httpSessionContext)
				.endpointVersion(EndpointVersion.V2)
				.pathNormalizer(VersionPathNormalizer.of(EndpointVersion.V2.getVersion()))
				.segments(List.of("images", externalId, "file"))
				.headers(Map.of("Accept", "application/octet-stream"))
				.tokenExternalId(httpSessionContext.getTokenExternalId())
				.build();
	}
}
