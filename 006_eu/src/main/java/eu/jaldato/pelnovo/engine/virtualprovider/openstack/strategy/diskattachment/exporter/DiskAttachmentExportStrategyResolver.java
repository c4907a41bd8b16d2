/*
 * Picks the export strategy for one OpenStack disk and falls back to the CBT strategy whenever no
 * snapshot-backed export applies. It loads snapshot requirements for a whole VM once, keyed by
 * disk UUID, and caches them per VM guid. Later lookups for any disk of that VM then read from
 * memory. When a requirement calls for a snapshot-backed export, it sets the requirement's storage
 * provider on the shared task before choosing the strategy whose provider type matches.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.diskattachment.exporter;

import eu.jaldato.pelnovo.engine.api.domain.StorageProvider;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.enums.StorageProviderType;
import eu.jaldato.pelnovo.engine.api.repository.SnapshotRequirementRepository;
import eu.jaldato.pelnovo.engine.datamanager.DiskAttachmentExportStrategy;
import eu.jaldato.pelnovo.engine.datamanager.OpenstackStorageProviderDiskExportStrategy;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.snapshot.requirement.model.DiskSnapshotRequirementDetailed;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.snapshot.requirement.model.SnapshotRequirementDetailed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@RequiredArgsConstructor
class DiskAttachmentExportStrategyResolver {

    private static final Logger log = LogManager.getLogger(DiskAttachmentExportStrategyResolver.class);
    private final SnapshotRequirementRepository snapshotRequirementRepository;
    private final Task task;
    private final DiskAttachmentExportStrategy cbtExportStrategy;
    private final List<OpenstackStorageProviderDiskExportStrategy> storageProviderStrategies;
    /**
     * The cache lives as long as this resolver, with one inner map per VM guid. A VM's
     * requirements are never refetched once loaded, even if they change later.
     */
    private final Map<String, Map<String, SnapshotRequirementDetailed>> requirementsByVmGuid = new HashMap<>();

    public DiskAttachmentExportStrategy resolve(String vmGuid, String diskUuid) {
        // Any exception from loading, mapping or casting is caught here and yields the CBT
        // strategy, so resolve never throws for lookup failures.
        try {
            SnapshotRequirementDetailed snapshotRequirement = getSnapshotRequirement(vmGuid, diskUuid);
            if (snapshotRequirement == null) {
                log.debug("No disk export strategy requirement found for disk {}. Falling back to CBT strategy.", diskUuid);
                return cbtExportStrategy;
            }

            log.debug("Disk export strategy requirement for disk {}: {}", diskUuid, snapshotRequirement.log());
            if (!snapshotRequirement.requiresSnapshotBackedExport()) {
                return cbtExportStrategy;
            }
            return resolveExportStrategy(snapshotRequirement);
        } catch (Exception e) {
            log.warn("Could not resolve OpenStack disk export strategy for disk {}. Falling back to CBT strategy.", diskUuid, e);
            return cbtExportStrategy;
        }
    }

    /**
     * Returns the same cached requirement that resolve uses. It returns null both when the disk
     * has no requirement and when loading fails, so callers cannot tell these two cases apart.
     */
    public SnapshotRequirementDetailed resolveRequirement(String vmGuid, String diskUuid) {
        try {
            return getSnapshotRequirement(vmGuid, diskUuid);
        } catch (Exception e) {
            log.warn("Could not resolve OpenStack disk snapshot requirement for disk {}.", diskUuid, e);
            return null;
        }
    }

    private DiskAttachmentExportStrategy resolveExportStrategy(SnapshotRequirementDetailed snapshotRequirement) {
        StorageProvider storageProvider = snapshotRequirement.storageProvider();
        // This changes the shared task before the lookup, so the task carries this provider even
        // when no matching strategy exists and CBT is returned.
        task.setStorageProvider(storageProvider);
        return findStrategy(storageProvider.getType())
                .orElseGet(() -> {
                    log.warn("No export strategy found for OpenStack storage provider type '{}'. Falling back to CBT export strategy.", storageProvider.getType());
                    return cbtExportStrategy;
                });
    }

    private SnapshotRequirementDetailed getSnapshotRequirement(String vmGuid, String diskUuid) {
        // If fetching throws, HashMap.computeIfAbsent stores nothing, and the next call for the
        // same VM tries the repository again.
        return requirementsByVmGuid.computeIfAbsent(vmGuid, this::fetchRequirementsByDiskGuid)
                .get(diskUuid);
    }

    private Map<String, SnapshotRequirementDetailed> fetchRequirementsByDiskGuid(String vmGuid) {
        // Collectors.toMap throws IllegalStateException when two entries share a disk UUID, and
        // NullPointerException on a null requirement. Callers catch both.
        return snapshotRequirementRepository.getDiskRequirements(vmGuid).stream()
                .collect(Collectors.toMap(
                        DiskSnapshotRequirementDetailed::diskUuid,
                        DiskSnapshotRequirementDetailed::snapshotRequirement));
    }

    private Optional<DiskAttachmentExportStrategy> findStrategy(StorageProviderType type) {
        // The first strategy in list order with an equal provider type wins. The cast fails with
        // ClassCastException if that strategy is not a DiskAttachmentExportStrategy.
        return storageProviderStrategies.stream()
                .filter(strategy -> strategy.storageProviderType() == type)
                .map(DiskAttachmentExportStrategy.class::cast)
                .findFirst();
    }
}
