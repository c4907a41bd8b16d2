/*
 * Calls the Nutanix cluster-management v4.2 REST API to list storage containers and to fetch
 * recent statistics for one container. Each request first sets a fresh random request UUID on the
 * shared ApiExecutor and then runs a GET with the stored request settings. Any exception,
 * including the executor's own failures, is rewrapped as a NutanixApiException carrying this
 * operation's error code.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.storagecontainer;

import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.apiexecutor.ApiExecutor;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.apiexecutor.NutanixRequestSettings;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.exception.NutanixApiException;

import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.UUID;

import lombok.AllArgsConstructor;

import static eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.exception.NutanixApiErrorCode.COULD_NOT_GET_STORAGE_CONTAINERS_STATS;
import static eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.exception.NutanixApiErrorCode.COULD_NOT_LIST_STORAGE_CONTAINERS;
import static eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.exception.NutanixApiErrorCode.RESPONSE_IS_NOT_VALID;

@AllArgsConstructor
public class NutanixStorageContainerApiClient implements NutanixStorageContainerClient {

    private ApiExecutor api;
    private final NutanixRequestSettings settings;

    private static final String STORAGE_CONTAINER = "clustermgmt/v4.2/config/storage-containers";
    private static final String STORAGE_CONTAINER_STATS = "clustermgmt/v4.2/stats/storage-containers";

    @Override
    public NutanixStorageContainerListResponse getStorageContainers() {
        try {
            // The executor gets its own error code here, but the catch below still wraps anything
            // it throws.
            NutanixStorageContainerListResponse result = api.withRequestUuid(UUID.randomUUID().toString())
                    .execGet(STORAGE_CONTAINER, NutanixStorageContainerListResponse.class, COULD_NOT_LIST_STORAGE_CONTAINERS, settings);
            // This exception is thrown inside the try, so callers receive it as the cause of a
            // COULD_NOT_LIST_STORAGE_CONTAINERS exception.
            if(!result.isValid()) throw new NutanixApiException(RESPONSE_IS_NOT_VALID);
            return result;
        } catch (Exception e) {
            throw new NutanixApiException(COULD_NOT_LIST_STORAGE_CONTAINERS, e);
        }
    }

    @Override
    public NutanixStorageContainerStatsResponse getStorageContainersStats(String storageContainerExtId) {
        try {
            // The query asks for the last five minutes. now() is called twice, so the window can
            // end a little past the moment the start was taken.
            OffsetDateTime startTime = OffsetDateTime.now(ZoneOffset.UTC).minusMinutes(5);
            OffsetDateTime endTime = OffsetDateTime.now(ZoneOffset.UTC);
            // Times are written to the second, and X renders a zero offset as Z, giving a form
            // such as 10:05:00Z after the date.
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssX");

            // The container ID becomes a path segment and the times become $startTime and $endTime
            // query parameters, all inserted as they are.
            String url = String.format("%s/%s?$startTime=%s&$endTime=%s",
                    STORAGE_CONTAINER_STATS, storageContainerExtId,
                    startTime.format(formatter), endTime.format(formatter));

            return api.withRequestUuid(UUID.randomUUID().toString())
                    .execGet(url, NutanixStorageContainerStatsResponse.class,
                            COULD_NOT_GET_STORAGE_CONTAINERS_STATS, settings);
        } catch (Exception e) {
            throw new NutanixApiException(COULD_NOT_GET_STORAGE_CONTAINERS_STATS, e);
        }
    }
}
