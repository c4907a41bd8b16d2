/*
 * Chooses the export strategy for one disk of a VM from that disk's snapshot requirement. It falls
 * back to the CBT strategy when there is no requirement, when the requirement does not need a
 * snapshot-backed export, when no provider strategy matches the storage provider type, or when any
 * exception is thrown. Requirements are fetched from the repository once per VM guid and cached
 * for the life of the resolver, keyed by VM guid and then disk UUID. Nothing is evicted, so the
 * same instance does not see later repository changes. resolveRequirement reads the same cache but
 * returns null on error instead of a strategy.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.volume;

import eu.jaldato.pelnovo.engine.api.domain.StorageProvider;
import eu.jaldato.pelnovo.engine.api.enums.StorageProviderType;
import eu.jaldato.pelnovo.engine.datamanager.DiskAttachmentExportStrategy;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackSnapshotRequirementRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.snapshot.requirement.model.DiskSnapshotRequirementDetailed;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.snapshot.requirement.model.SnapshotRequirementDetailed;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Lombok generates a constructor for the three final injected fields; the cache is created inline
 * and is not a parameter.
 */
@RequiredArgsConstructor
class DiskAttachmentExportStrategyResolver
{
    private static final Logger log = LogManager.getLogger(DiskAttachmentExportStrategyResolver.class);

    private final OpenstackSnapshotRequirementRepository snapshotRequirementRepository;

    private final DiskAttachmentExportStrategy cbtExportStrategy;

    private final List<OpenstackStorageProviderDiskExportStrategy> storageProviderStrategies;

    /**
     * ConcurrentHashMap.computeIfAbsent fetches each VM's map at most once, even when several
     * threads ask at the same time. A fetch that throws stores nothing, so the next call tries
     * again.
     */
    private final Map<String, Map<String, SnapshotRequirementDetailed>> requirementsByVmGuid = new ConcurrentHashMap<>();

    public DiskAttachmentExportStrategy resolve(String vmGuid, String diskUuid)
    {
        try
        {
            SnapshotRequirementDetailed snapshotRequirement = getSnapshotRequirement(vmGuid, diskUuid);
            // Null means the disk UUID is not in the VM's requirement map, for example a disk
            // added after the map was cached.
            if (snapshotRequirement == null)
            {
                log.debug("No disk export strategy requirement found for disk {}. Falling back to CBT strategy."
                    , diskUuid);
                return cbtExportStrategy;
            }

            log.debug("Disk export strategy requirement for disk {}: {}", diskUuid, snapshotRequirement.log());
            if (!snapshotRequirement.requiresSnapshotBackedExport())
            {
                return cbtExportStrategy;
            }

            return resolveExportStrategy(snapshotRequirement);
        }
        catch (Exception e)
        {
            log.warn("Could not resolve OpenStack disk export strategy for disk {}. Falling back to CBT strategy."
                , diskUuid
                , e);
            return cbtExportStrategy;
        }
    }

    public SnapshotRequirementDetailed resolveRequirement(String vmGuid, String diskUuid)
    {
        try
        {
            return getSnapshotRequirement(vmGuid, diskUuid);
        }
        catch (Exception e)
        {
            log.warn("Could not resolve OpenStack disk snapshot requirement for disk {}."
                , diskUuid
                , e);
            return null;
        }
    }

    private DiskAttachmentExportStrategy resolveExportStrategy(SnapshotRequirementDetailed snapshotRequirement)
    {
        // A null storage provider throws here, and resolve's catch turns that into the CBT
        // fallback.
        StorageProvider storageProvider = snapshotRequirement.storageProvider();
        return findStrategy(storageProvider.getType())
            .orElseGet(() ->
            {
                log.warn("No export strategy found for OpenStack storage provider type '{}'. Falling back to CBT export strategy."
                    , storageProvider.getType());
                return cbtExportStrategy;
            });
    }

    private SnapshotRequirementDetailed getSnapshotRequirement(String vmGuid, String diskUuid)
    {
        return requirementsByVmGuid.computeIfAbsent(vmGuid, this::fetchRequirementsByDiskGuid).get(diskUuid);
    }

    private Map<String, SnapshotRequirementDetailed> fetchRequirementsByDiskGuid(String vmGuid)
    {
        // Collectors.toMap throws on a duplicate disk UUID or a null requirement. Then no map is
        // cached, resolve falls back to CBT, and every later call for that VM queries the
        // repository again.
        return snapshotRequirementRepository.getDiskRequirements(vmGuid)
            .stream()
            .collect(Collectors.toMap(DiskSnapshotRequirementDetailed::diskUuid
                , DiskSnapshotRequirementDetailed::snapshotRequirement));
    }

    private Optional<DiskAttachmentExportStrategy> findStrategy(StorageProviderType type)
    {
        // When several strategies report the same provider type, the earliest one in the injected
        // list is chosen. The cast only changes the type seen by Optional.
        return storageProviderStrategies.stream()
            .filter(strategy -> strategy.storageProviderType() == type)
            .map(DiskAttachmentExportStrategy.class::cast)
            .findFirst();
    }
}
