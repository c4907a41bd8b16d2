/*
 * For each disk that has a current recovery point, the step asks the client to prepare a regions
 * map and reads a JWT and a URL from that preparation. It then rewrites the URL's version segment
 * to the highest version the token allows and fetches the region list through a Prism fetcher
 * client. The disks are processed in parallel, and the results are stored in the shared inventory
 * keyed by the current disk recovery point id, so several worker threads write to that inventory.
 * The prepare call is wrapped in a refreshing context provider, and the same provider is handed to
 * the fetcher client.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.step;

import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.shared.threadexecutor.ParallelExecutorType;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.clientfactory.OkHttpClientFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.task.model.NutanixDiskRegion;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.task.vmexport.response.NutanixPrepareComputeDiskRegionsResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.core.NutanixExportDisk;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.core.NutanixExportInventory;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.core.NutanixExportRecoveryPoint;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.client.NutanixDiskRegionFetcherApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.client.NutanixExportClient;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.client.RefreshingNutanixRegionsContextProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.jwtdecoder.JwtApiVersionResolver;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.snapshotmanagement.core.NutanixTargetType;

import java.util.List;

import lombok.RequiredArgsConstructor;
import lombok.extern.log4j.Log4j2;

/**
 * Collects disk regions for disks with a current disk recovery point from Nutanix Prism API and stores them in
 * {@link NutanixExportInventory}.
 * <p>
 * FULL backups prepare a full disk regions map; other backup types prepare an incremental map against the
 * previous disk recovery point.
 */
@RequiredArgsConstructor
@Log4j2
public class CollectDiskRegionsStep {
    private final NutanixExportClient client;
    private final NutanixExportInventory exportInventory;
    /**
     * Set explicitly through the second factory; the first factory creates a new default resolver.
     */
    private final JwtApiVersionResolver apiVersionResolver;
    /**
     * Passed to the prepare calls only; the fetcher client takes its target type from the
     * inventory instead.
     */
    private final NutanixTargetType nutanixTargetType;
    private final OkHttpClientFactory httpClientFactory;

    public static CollectDiskRegionsStep of(NutanixExportClient client, NutanixExportInventory exportInventory, NutanixTargetType nutanixTargetType, OkHttpClientFactory httpClientFactory) {
        return new CollectDiskRegionsStep(client, exportInventory, new JwtApiVersionResolver(), nutanixTargetType, httpClientFactory);
    }

    public static CollectDiskRegionsStep of(NutanixExportClient client, NutanixExportInventory exportInventory, JwtApiVersionResolver apiVersionResolver, NutanixTargetType nutanixTargetType, OkHttpClientFactory httpClientFactory) {
        return new CollectDiskRegionsStep(client, exportInventory, apiVersionResolver, nutanixTargetType, httpClientFactory);
    }

    public void collectDiskRegions(List<NutanixExportDisk> exportDisks, NutanixExportRecoveryPoint exportRecoveryPoint) {
        log.info("Collecting disk regions: exportDisksCount={}", exportDisks.size());

        // Disks without a current recovery point id are skipped, so they get no regions entry in
        // the inventory. The call waits for the remaining disks to finish.
        Registry.parallel()
                .get(ParallelExecutorType.NUTANIX_COLLECT_DISK_REGIONS)
                .forEachAndWait(exportDisks.stream()
                                .filter(disk -> disk.getCurrentDiskRecoveryPointId() != null),
                        d -> collectDiskRegions(d, exportRecoveryPoint));
    }

    private void collectDiskRegions(NutanixExportDisk nutanixExportDisk, NutanixExportRecoveryPoint exportRecoveryPoint) {
        String currentVmDiskRecoveryPointId = nutanixExportDisk.getCurrentDiskRecoveryPointId();
        String previousVmDiskRecoveryPointId = nutanixExportDisk.getPreviousDiskRecoveryPointId();
        List<NutanixDiskRegion> regions = fetchDiskRegionsList(currentVmDiskRecoveryPointId, previousVmDiskRecoveryPointId, exportRecoveryPoint);
        // Keyed by the current recovery point id. A null regions list is stored as is, and the log
        // reports it as zero regions.
        exportInventory.setDiskRegions(currentVmDiskRecoveryPointId, regions);
        log.info("Disk regions collected: diskRecoveryPointId={}, regionsCount={}",
                currentVmDiskRecoveryPointId, regions != null ? regions.size() : 0);
    }

    private List<NutanixDiskRegion> fetchDiskRegionsList(String currentDiskRecoveryPointId, String previousDiskRecoveryPointId, NutanixExportRecoveryPoint exportRecoveryPoint) {
        // The provider holds a supplier that reruns prepareRegionsMap each time it is invoked,
        // with the same three arguments captured here.
        RefreshingNutanixRegionsContextProvider contextProvider = new RefreshingNutanixRegionsContextProvider(
                () -> prepareRegionsMap(currentDiskRecoveryPointId, previousDiskRecoveryPointId, exportRecoveryPoint));

        NutanixDiskRegionFetcherApiClient prismClient = NutanixDiskRegionFetcherApiClient.of(
                contextProvider, exportInventory.getTargetType(), httpClientFactory);

        // Taken from the same provider the fetcher uses, so the token and URL read here come from
        // that provider's current preparation.
        NutanixPrepareComputeDiskRegionsResponse prep = contextProvider.getCurrent();

        // If no version can be derived from the token scope, this disk fails with an
        // IllegalStateException.
        JwtApiVersionResolver.ApiVersion apiVersion = apiVersionResolver
                .resolveHighestApiVersion(prep.getJwtToken())
                .orElseThrow(() -> new IllegalStateException("Cannot resolve API version from JWT scope"));

        // Every /vX.Y/ segment is replaced. For example, .../api/v1.0/regions with a resolved path
        // segment of v4.1 becomes .../api/v4.1/regions. A URL without such a segment is passed on
        // unchanged.
        String fixedUrl = prep.getUrl().replaceAll("/v\\d+\\.\\d+/", "/" + apiVersion.asPathSegment() + "/");
        // Only the region fetch receives the rewritten URL; the preparation held by the provider
        // keeps its original URL.
        return prismClient.getDiskRegions(exportRecoveryPoint, currentDiskRecoveryPointId, previousDiskRecoveryPointId, fixedUrl);
    }

    private NutanixPrepareComputeDiskRegionsResponse prepareRegionsMap(String currentDiskRecoveryPointId, String previousDiskRecoveryPointId, NutanixExportRecoveryPoint exportRecoveryPoint) {
        // Any backup type other than FULL, including a null type, takes the incremental branch.
        // That branch passes the previous recovery point id on even when it is null.
        if (exportInventory.getBackupType() == BackupType.FULL) {
            log.info("Processing disk recovery point: currentDiskRecoveryPointId={}", currentDiskRecoveryPointId);
            return client.prepareFullDiskRegionsMap(exportRecoveryPoint, currentDiskRecoveryPointId, nutanixTargetType);
        } else {
            log.info("Processing disk recovery point: currentDiskRecoveryPointId={}, previousDiskRecoveryPointId={} ", currentDiskRecoveryPointId, previousDiskRecoveryPointId);
            return client.prepareIncrementalDiskRegionsMap(exportRecoveryPoint, currentDiskRecoveryPointId, previousDiskRecoveryPointId, nutanixTargetType);
        }
    }
}
