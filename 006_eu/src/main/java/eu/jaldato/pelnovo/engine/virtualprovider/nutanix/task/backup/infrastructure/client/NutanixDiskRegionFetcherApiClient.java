/*
 * Fetches the changed-block region map of one disk recovery point from a cluster, page by page,
 * and returns all regions as one list. Both getDiskRegions variants only build a request with a 32
 * KiB block size and hand it to collectRegions; the second variant can add reference ids for an
 * incremental map. That loop sets the offset, fetches a page through executeWithAuthRetry and
 * appends its data. It then reads nextOffset and fileSize from the response metadata and repeats
 * until shouldStop reports the end. Clients come from a NutanixClusterClientProvider, which is
 * asked for a new client on every page and invalidated when the API call fails.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.client;

import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.core.NutanixApiV4Client;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.apiexecutor.NutanixRequestSettings;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.clientfactory.OkHttpClientFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.exception.NutanixApiException;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.task.model.NutanixDiskRegion;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.task.vmexport.request.NutanixGetComputeDiskRegionsRequest;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.task.vmexport.response.NutanixGetComputeDiskRegionsResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.task.vmexport.response.NutanixPrepareComputeDiskRegionsResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.usecase.NutanixClient;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.core.NutanixExportRecoveryPoint;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.exception.NutanixExportErrorCode;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.exception.NutanixExportException;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.snapshotmanagement.core.NutanixTargetType;

import java.net.URI;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Client for fetching Nutanix CBT region maps from the cluster IP using a JWT token.
 */
public class NutanixDiskRegionFetcherApiClient implements NutanixDiskRegionFetcherClient {
    private static final Logger log = LogManager.getLogger(NutanixDiskRegionFetcherApiClient.class);
    private final NutanixClusterClientProvider clusterClientProvider;
    private final NutanixTargetType targetType;

    /**
     * Sent as blockSizeByte in every request: 32 * 1024 = 32768 bytes.
     */
    private static final int BLOCK_SIZE = 32 * 1024; // 32 KiB

    /**
     * Creates a NutanixDiskRegionFetcherApiClient from context provider.
     *
     * @param contextProvider   provides the authenticated {@link NutanixPrepareComputeDiskRegionsResponse}
     * @param targetType        target type (VM or volume group)
     * @param httpClientFactory factory for creating OkHttp clients
     * @return a new instance configured for the cluster
     */
    public static NutanixDiskRegionFetcherApiClient of(RefreshingNutanixRegionsContextProvider contextProvider,
                                                       NutanixTargetType targetType,
                                                       OkHttpClientFactory httpClientFactory) {
        // Each getClient call reads the current prepare response and builds a new cluster client
        // from its cluster IP and JWT, so after invalidate the next call uses whatever context the
        // provider then returns.
        NutanixClusterClientProvider provider = new NutanixClusterClientProvider() {
            @Override
            public NutanixApiV4Client getClient() {
                NutanixPrepareComputeDiskRegionsResponse prep = contextProvider.getCurrent();
                return NutanixApiV4Client.asClusterClient(
                        prep.getClusterIp(), prep.getJwtToken(), httpClientFactory
                );
            }

            @Override
            public void invalidate() {
                contextProvider.invalidate();
            }
        };

        return new NutanixDiskRegionFetcherApiClient(
                provider,
                targetType
        );
    }

    /**
     * Constructor with cluster client provider.
     *
     * @param clusterClientProvider provider for cluster-scoped clients
     * @param targetType            target type (VM or volume group)
     */
    public NutanixDiskRegionFetcherApiClient(NutanixClusterClientProvider clusterClientProvider,
                                             NutanixTargetType targetType) {
        this.clusterClientProvider = clusterClientProvider;
        this.targetType = targetType;
    }

    /**
     * Gets the cluster-scoped NutanixClient.
     */
    private NutanixClient getClusterClient() {
        return clusterClientProvider.getClient();
    }

    @Override
    public List<NutanixDiskRegion> getDiskRegions(final String recoveryPointId,
                                                  final String vmRecoveryPointId,
                                                  final String vmDiskRecoveryPointId,
                                                  final String url) {
        final NutanixGetComputeDiskRegionsRequest request = new NutanixGetComputeDiskRegionsRequest();
        // No reference ids are set, so the request carries only the block size and the offset that
        // collectRegions sets later.
        request.setBlockSizeByte((long) BLOCK_SIZE);

        return collectRegions(request, vmRecoveryPointId, vmDiskRecoveryPointId, url);
    }

    @Override
    public List<NutanixDiskRegion> getDiskRegions(final NutanixExportRecoveryPoint exportRecoveryPoint,
                                                  String currentVmDiskRecoveryPoint,
                                                  String previousVmDiskRecoveryPoint,
                                                  String url) {

        // The export's current device recovery point is passed on as vmRecoveryPointId, and
        // previousVmDiskRecoveryPoint decides between a full and an incremental request.
        final NutanixGetComputeDiskRegionsRequest request = buildRequest(exportRecoveryPoint, previousVmDiskRecoveryPoint);

        return collectRegions(request,
                exportRecoveryPoint.getCurrentDeviceRecoveryPointId(),
                currentVmDiskRecoveryPoint,
                url);
    }

    @Override
    public List<NutanixDiskRegion> collectRegions(NutanixGetComputeDiskRegionsRequest request,
                                                  String vmRecoveryPointId,
                                                  String vmDiskRecoveryPointId,
                                                  String url) {
        log.info("Fetching disk regions for VM disk - vmRecoveryPointId={}, diskRecoveryPointId={}", vmRecoveryPointId, vmDiskRecoveryPointId);

        final var allRegions = new ArrayList<NutanixDiskRegion>();
        // Paging starts at offset 0. fileSize stays at Long.MAX_VALUE until the first page reports
        // the real size.
        long offset = 0L;
        long fileSize = Long.MAX_VALUE;

        try {
            do {
                // The same request object is reused for every page, so only its offset changes
                // between pages.
                request.setOffset(offset);

                log.info("Requesting disk regions with offset={} and blockSize={}", offset, request.getBlockSizeByte());

                NutanixGetComputeDiskRegionsResponse response = fetchPage(request, url);

                validateResponseNotNull(response, offset);
                collectData(response, allRegions, offset);

                PageMeta pageMeta = extractPageMeta(response, offset);
                offset = pageMeta.nextOffset();
                fileSize = pageMeta.fileSize();

                log.info("Next offset={}, file size={}", offset, fileSize);

                // Example: with fileSize 100000, a page returning nextOffset 65536 continues. The
                // next page returning 100000 stops because it reaches fileSize. A nextOffset of 0
                // or less also stops.
                if (shouldStop(offset, fileSize)) {
                    log.info("Reached end of file or invalid nextOffset={}, totalRegions={}", offset, allRegions.size());
                    break;
                }
            } while (offset < fileSize || (offset > 0 && fileSize == 0));

        } catch (Exception e) {
            // Any failure from a page, including a NutanixExportException from the checks below,
            // is logged and rethrown unchanged, so regions gathered so far are not returned.
            log.error("Failed to retrieve disk regions list: {}", e.getMessage(), e);
            throw e;
        }

        log.info("Successfully fetched {} disk regions for VM recoveryPointId={}", allRegions.size(), vmRecoveryPointId);
        return allRegions;
    }

    private NutanixGetComputeDiskRegionsRequest buildRequest(NutanixExportRecoveryPoint exportRecoveryPoint,
                                                             String previousVmDiskRecoveryPoint) {
        // A non-null previous disk recovery point produces an incremental request against the
        // previous recovery point. The device-level reference goes into the VM field or the volume
        // group field depending on targetType.
        if (previousVmDiskRecoveryPoint != null) {
            final var request = new NutanixGetComputeDiskRegionsRequest();
            request.setBlockSizeByte((long) BLOCK_SIZE);
            request.setReferenceRecoveryPointExtId(exportRecoveryPoint.getPreviousRecoveryPointId());

            if (targetType == NutanixTargetType.VM) {
                request.setReferenceVmRecoveryPointExtId(exportRecoveryPoint.getPreviousDeviceRecoveryPointId());
            } else {
                request.setReferenceVolumeGroupRecoveryPointExtId(exportRecoveryPoint.getPreviousDeviceRecoveryPointId());
            }

            request.setReferenceDiskRecoveryPointExtId(previousVmDiskRecoveryPoint);
            return request;
        }

        // With no previous disk id, the request asks for the full map and carries only the block
        // size.
        var request = new NutanixGetComputeDiskRegionsRequest();
        request.setBlockSizeByte((long) BLOCK_SIZE);
        return request;
    }

    private NutanixGetComputeDiskRegionsResponse fetchPage(NutanixGetComputeDiskRegionsRequest request, String url) {
        // The settings and the client are built inside the supplier, so the retry after invalidate
        // gets a newly built client instead of reusing the failed one. Each attempt allows up to 5
        // retries 5 seconds apart, 20 minutes per attempt and 60 minutes overall.
        return executeWithAuthRetry(() -> {
            final NutanixRequestSettings settings = NutanixRequestSettings.builder()
                .maxRetries(5)
                .retryDelay(Duration.ofSeconds(5))
                .attemptTimeout(Duration.ofMinutes(20))
                .overallTimeout(Duration.ofMinutes(60))
                .build();
            // Only the part of the URL path after /api/ is passed to getDiskRegionsList.
            String shortenedUrl = pathAfterApi(url);

            return getClusterClient()
                    .with(settings)
                    .getDiskRegionsList(request, shortenedUrl);
        });

    }

    /**
     * Returns null for a null or blank href, or for a path without /api/. It works on the raw
     * path, so percent-encoding is kept and the query and fragment are dropped. For a path
     * /x/api/a/b the result is a/b, taken after the first /api/.
     */
    public String pathAfterApi(String href) {
        if (href == null || href.isBlank()) {
            return null;
        }

        final var path = URI.create(href).getRawPath();
        var marker = "/api/";
        int idx = path.indexOf(marker);

        if (idx < 0) {
            return null;
        }

        return path.substring(idx + marker.length());
    }

    /**
     * Runs the action at most twice. Any NutanixApiException from the first call invalidates the
     * provider's cached state, and the action then runs once more; an exception from that second
     * call propagates. Other exception types are not retried here.
     */
    private <T> T executeWithAuthRetry(Supplier<T> action) {
        try {
            return action.get();
        } catch (NutanixApiException e) {
            log.error(e.getMessage());
            log.warn("JWT expired, refreshing token and retrying...");
            this.clusterClientProvider.invalidate();
            return action.get();
        }
    }

    private void validateResponseNotNull(NutanixGetComputeDiskRegionsResponse response, long offset) {
        if (response == null) {
            log.error("Null response received from cluster client");
            throw new NutanixExportException(NutanixExportErrorCode.COULD_NOT_GET_CBT_MAP);
        }
    }

    private void collectData(NutanixGetComputeDiskRegionsResponse response, List<NutanixDiskRegion> allRegions, long offset) {
        // Null data counts as a failed map fetch; an empty list is accepted and adds nothing.
        if (response.getData() == null) {
            log.error("Response contains no data for offset={}", offset);
            throw new NutanixExportException(NutanixExportErrorCode.COULD_NOT_GET_CBT_MAP);
        }
        allRegions.addAll(response.getData());
        log.info("Fetched {} regions (total so far: {})", response.getData().size(), allRegions.size());
    }

    /**
     * Every page must carry metadata. Null metadata, a null or empty extraInfo list, or a missing
     * nextOffset or fileSize entry fails the whole fetch.
     */
    private PageMeta extractPageMeta(NutanixGetComputeDiskRegionsResponse response, long currentOffset) {
        List<NutanixGetComputeDiskRegionsResponse.ExtraInfo> extraInfo =
                (response.getMetadata() != null) ? response.getMetadata().getExtraInfo() : null;

        if (extraInfo == null || extraInfo.isEmpty()) {
            log.error("Response metadata missing extraInfo for offset={}", currentOffset);
            throw new NutanixExportException(NutanixExportErrorCode.COULD_NOT_GET_CBT_MAP);
        }

        boolean seenNext = false;
        boolean seenSize = false;

        long nextOffset = currentOffset;
        long fileSize = Long.MAX_VALUE;

        for (var kv : extraInfo) {
            // Keys match case-insensitively, and if a key appears more than once the last value
            // wins. Other keys are ignored.
            if ("nextOffset".equalsIgnoreCase(kv.getName())) {
                nextOffset = parseLongStrict(kv.getValue(), "nextOffset", currentOffset);
                seenNext = true;
            } else if ("fileSize".equalsIgnoreCase(kv.getName())) {
                fileSize = parseLongStrict(kv.getValue(), "fileSize", currentOffset);
                seenSize = true;
            }
        }

        if (!seenNext || !seenSize) {
            log.error("Response metadata missing nextOffset or fileSize for offset={}", currentOffset);
            throw new NutanixExportException(NutanixExportErrorCode.COULD_NOT_GET_CBT_MAP);
        }

        return new PageMeta(nextOffset, fileSize);
    }

    /**
     * Long.parseLong rejects null, blank and non-numeric values with a NumberFormatException,
     * which is wrapped as a COULD_NOT_GET_CBT_MAP error.
     */
    private long parseLongStrict(String value, String key, long offsetForLog) {
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException nfe) {
            log.error("Invalid numeric value for {}='{}' at offset={}", key, value, offsetForLog);
            throw new NutanixExportException(NutanixExportErrorCode.COULD_NOT_GET_CBT_MAP, nfe);
        }
    }

    private boolean shouldStop(long nextOffset, long fileSize) {
        // A positive nextOffset with fileSize 0 keeps paging, so a page reporting size 0 does not
        // end the loop by itself.
        if (nextOffset > 0 && fileSize == 0) {
            return false;
        }
        return nextOffset <= 0 || nextOffset >= fileSize;
    }

    /**
     * Holds the paging values parsed from one response's extraInfo.
     */
    private record PageMeta(long nextOffset, long fileSize) {}

}
