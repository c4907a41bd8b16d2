package eu.jaldato.cloudserver.client;

/**
 * Holds the process-wide ApiClient of the cloud server that every Api class built without a client
 * uses.
 */
public class Configuration {
    private static ApiClient defaultApiClient = new ApiClient();

    public static ApiClient getDefaultApiClient() {
        return defaultApiClient;
    }

    public static void setDefaultApiClient(ApiClient apiClient) {
        defaultApiClient = apiClient;
    }
}
