package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.shared;

import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.apiexecutor.ApiExecutor;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.apiexecutor.NutanixRequestSettings;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.exception.NutanixApiErrorCode;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.exception.NutanixApiException;

import java.util.ArrayList;
import java.util.List;

/**
 * Utility class for fetching paged data from Nutanix API.
 * Automatically iterates through pages until all data is retrieved.
 */
public class NutanixPagedFetcher {

    private final ApiExecutor api;
    private final NutanixRequestSettings settings;

    public NutanixPagedFetcher(ApiExecutor api, NutanixRequestSettings settings) {
        this.api = api;
        this.settings = settings;
    }

    /**
     * Fetches all pages of data from the API endpoint.
     *
     * @param path The API endpoint path (without pagination parameters)
     * @param responseClass The class to deserialize the response into
     * @param errorCode The error code to throw on failure
     * @param <E> The entity type in the paged response
     * @param <R> The response type that implements NutanixPagedResponse
     * @return A response containing all entities from all pages
     * @throws NutanixApiException if the request fails
     */
    public <E, R extends NutanixPagedResponse<E>> R fetchAll(
            String path,
            Class<R> responseClass,
            NutanixApiErrorCode errorCode) {
        return fetchAll(path, responseClass, errorCode, null);
    }

    /**
     * Fetches all pages of data from the API endpoint with custom limit.
     *
     * @param path The API endpoint path (without pagination parameters)
     * @param responseClass The class to deserialize the response into
     * @param errorCode The error code to throw on failure
     * @param limit Items per page (null for default)
     * @param <E> The entity type in the paged response
     * @param <R> The response type that implements NutanixPagedResponse
     * @return A response containing all entities from all pages
     * @throws NutanixApiException if the request fails
     */
    public <E, R extends NutanixPagedResponse<E>> R fetchAll(
            String path,
            Class<R> responseClass,
            NutanixApiErrorCode errorCode,
            Integer limit) {

        // Pages are requested by zero-based index, so the first request carries $page=0.
        int page = 0;
        // A null limit falls back to 50 items per page. With a limit of 0 or below, a page is
        // never counted as short, so only an empty page ends the loop.
        int pageLimit = limit != null ? limit : DEFAULT_LIMIT;
        R lastResponse = null;
        List<E> allEntities = new ArrayList<>();

        try {
            while (true) {
                String pagedPath = buildPagedPath(path, page, pageLimit);
                R response = api.execGet(pagedPath, responseClass, errorCode, settings);
                lastResponse = response;

                List<E> entities = response.getEntities();
                // A null or empty page ends the loop. This covers totals that are an exact
                // multiple of the limit: 100 items at 50 per page need a third request that comes
                // back empty.
                if (entities == null || entities.isEmpty()) {
                    break;
                }

                allEntities.addAll(entities);

                // A page shorter than the limit is taken as the last one. For example, 120 items
                // at 50 per page arrive as 50, 50 and 20, and the loop stops after the third
                // request.
                if (entities.size() < pageLimit) {
                    break;
                }

                page++;
            }

            if (lastResponse == null) {
                return null;
            }

            // The last page's response object carries the combined list, so every field other than
            // the entities reflects the final page fetched.
            lastResponse.setEntities(allEntities);
            return lastResponse;

        } catch (Exception e) {
            // Every exception, including one already thrown by execGet, is wrapped with the given
            // error code. Entities gathered from earlier pages are dropped.
            throw new NutanixApiException(errorCode, e);
        }
    }

    private String buildPagedPath(String path, int page, int limit) {
        // Keeps an existing query string intact: "vms?$filter=x" becomes
        // "vms?$filter=x&$page=0&$limit=50".
        String separator = path.contains("?") ? "&" : "?";
        return path + separator + "$page=" + page + "&$limit=" + limit;
    }

    private static final int DEFAULT_LIMIT = 50;
}
