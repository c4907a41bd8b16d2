/*
 * Reads single attributes of the running VM from the instance metadata service as plain text. One
 * shared REST client, built once when the class loads, sends the required Metadata header on each
 * request. Each public getter passes a path to getAttribute, which adds the API version and text
 * format and wraps I/O failures in an unchecked AzureApiException.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.azure.proxyvm;

import com.fasterxml.jackson.databind.ObjectMapper;

import eu.jaldato.pelnovo.engine.exception.AzureApiException;
import eu.jaldato.pelnovo.engine.httpapi.ExternalRestApi;

import java.io.IOException;
import java.util.Map;

import okhttp3.OkHttpClient;

class MetadataFetcher {
	public static final String IMDS_SERVER = "http://169.254.169.254/metadata/instance";
	public static final String API_VERSION = "2021-12-13";
	/**
	 * Built during class initialisation, so every getter reuses the same client and headers.
	 */
	private static final ExternalRestApi metadataApi = prepareMetadataApi();

	private static ExternalRestApi prepareMetadataApi() {
		var headers = Map.of("Metadata", "true");
		var httpClient = new OkHttpClient();
		var mapper = new ObjectMapper();

		return new ExternalRestApi(IMDS_SERVER, headers, httpClient, mapper, String.class);
	}

	public static String getName() {
		return getAttribute("/compute/name");
	}

	public static String getResourceId() {
		return getAttribute("/compute/resourceId");
	}

	public static String getResourceGroupName() {
		return getAttribute("/compute/resourceGroupName");
	}

	public static String getLocation() {
		return getAttribute("/compute/location");
	}

	public static String getZone() {
		return getAttribute("/compute/zone");
	}

	private static String getAttribute(String path) {
		// For "/compute/name" this yields "/compute/name?api-version=" plus API_VERSION plus
		// "&format=text", so the service returns the bare value, not JSON.
		String imdsUrl = String.format("%s?api-version=%s&format=text", path, API_VERSION);
		try {
			return metadataApi.execGet(imdsUrl, String.class);
		} catch (IOException e) {
			// The method declares no checked exception, so callers see network errors only as
			// AzureApiException.
			throw new AzureApiException(e);
		}
	}

	private MetadataFetcher() {
	}
}
