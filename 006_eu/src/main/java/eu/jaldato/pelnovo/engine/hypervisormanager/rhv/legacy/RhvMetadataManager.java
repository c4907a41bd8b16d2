/*
 * Exports a VM's OVF configuration to a staging file during backup, and recreates a VM from such a
 * file on restore. Export reuses the given Vm if its initialization configuration is present;
 * otherwise it re-reads the VM from the hypervisor until the configuration appears. Restore builds
 * an ordered map of old-to-new strings: MAC addresses or whole NIC items, NIC UUIDs, and the VM
 * UUID. MetadataAdjuster rewrites the OVF with that map, and the VM is then added from the result
 * and waited on. Both paths share the connection and API objects passed in at construction.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.legacy;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.legacy.api.DefaultRhvApi;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.legacy.api.DefaultRhvConnection;
import eu.jaldato.pelnovo.engine.shared.stage.LegacyExportStagingPath;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;
import eu.jaldato.pelnovo.engine.task.exception.TaskStateChangeException;
import eu.jaldato.pelnovo.engine.util.NumberUtil;
import eu.jaldato.pelnovo.engine.util.TaskUtil;
import eu.jaldato.pelnovo.engine.util.UuidUtil;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.TimeoutException;
import java.util.stream.Collectors;

import org.apache.commons.io.FileUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.ovirt.engine.sdk4.builders.Builders;
import org.ovirt.engine.sdk4.types.ConfigurationType;
import org.ovirt.engine.sdk4.types.Disk;
import org.ovirt.engine.sdk4.types.Range;
import org.ovirt.engine.sdk4.types.Vm;

// RHV metadata manager is responsible for handling RHV metadata
// RHV metadata is VM configuration extracted from API and converted to OVF format
public class RhvMetadataManager {
    private static final Logger LOGGER = LogManager.getLogger();
    /**
     * Together with the wait below, a VM whose metadata never appears is polled up to 100 times,
     * about 500 seconds of sleeping, before export fails.
     */
    private static final int FETCH_METADATA_ATTEMPTS = 100;
    private static final int FETCH_METADATA_WAIT = 5000;
    private static final long VM_CREATION_TIMEOUT = 5 * 60 * 1000;  // 5 minutes
    private DefaultRhvConnection connection;
    private DefaultRhvApi api;

    /**
     * Writes the OVF data as UTF-8 to the staging path and returns it as a backup file whose size
     * is read back from disk. The task state is checked after the write and before the BackupFile
     * is built, so a cancelled or failed task throws here instead of returning.
     */
    public BackupFile exportMetadata(Vm vmObject, VirtualMachine vm, Task task, Backup backup) throws TaskStateChangeException, IOException, InterruptedException {
        String metaFilePath = getMetadataFilePath(vm, backup, task);
        Optional<Vm> vmOptional = Optional.ofNullable(refreshMetadataIfRequired(vmObject, vm));
        // Falls back to an empty string, so a null Vm produces an empty metadata file rather than
        // an exception here.
        String metadata = vmOptional
                .map(v -> v.initialization().configuration().data())
                .orElse("");
        LOGGER.info("Exporting metadata: {}", metaFilePath);
        FileUtils.writeStringToFile(new File(metaFilePath), metadata, StandardCharsets.UTF_8);
        TaskUtil.checkIfTaskCancelledOrFailed(task);
        BackupFile backupFile = new BackupFile(metaFilePath, getBackupFileFormat(backup));
        backupFile.setSize(new File(metaFilePath).length());
        return backupFile;
    }

    /**
     * FULL backups use metadata.ovf, and every other type gets the .inc suffix, matching the
     * format chosen in getBackupFileFormat.
     */
    private String getMetadataFilePath(VirtualMachine vm, Backup backup, Task task) {
        if (backup.getType() == BackupType.FULL)
            return new LegacyExportStagingPath(task, vm).filePath("metadata.ovf");
        else
            return new LegacyExportStagingPath(task, vm).filePath("metadata.ovf.inc");
    }

    private BackupFileFormat getBackupFileFormat(Backup backup) {
        if (backup.getType() == BackupType.FULL)
            return BackupFileFormat.VM_META_OVF;
        else
            return BackupFileFormat.VM_META_OVF_INC;
    }

    /**
     * Returns the Vm unchanged when its configuration is present. Otherwise it sleeps first, then
     * re-fetches with allContent(true), stopping at the first response that has the configuration.
     * On the hundredth failed fetch it throws ExternalAPIException, so any returned Vm has passed
     * isVmMetadataPresent.
     */
    private Vm refreshMetadataIfRequired(Vm vm, VirtualMachine protectedEntity) throws InterruptedException {
        if (isVmMetadataPresent(vm)) return vm;
        LOGGER.warn("Could not fetch complete VM metadata - retrying...");
        for (int i = 0; i < FETCH_METADATA_ATTEMPTS; i++) {
            Thread.sleep(FETCH_METADATA_WAIT);
            vm = connection.getVmSvc(protectedEntity.getUuid()).get().allContent(true).send().vm();
            if (isVmMetadataPresent(vm))
                break;
            if (i == FETCH_METADATA_ATTEMPTS - 1)
                throw new ExternalAPIException("Could not fetch complete VM metadata");
        }
        return vm;
    }

    /**
     * Null-safe check that the Vm carries both an initialization and its configuration, which
     * exportMetadata dereferences.
     */
    private boolean isVmMetadataPresent(Vm vm) {
        return vm != null && vm.initializationPresent() && vm.initialization().configurationPresent();
    }

    /**
     * Replacements are generated from the original metadata before it is adjusted. The VM is then
     * added to the target cluster with virtio-SCSI enabled, and waitForVmCreate is called with
     * VM_CREATION_TIMEOUT before the new id is returned. synchronized stops concurrent restores
     * through this instance from reading the same used MACs and UUIDs before either VM exists.
     */
    public synchronized String restoreVmFromMetadata(VirtualMachine vm, String clusterId, String metadata, Map<RestoredBackupFile, Disk> fileDiskMap,
                                                     String vmName, Task task) throws InterruptedException, TimeoutException, IOException {
        LOGGER.debug("Creating VM {} from configuration on cluster {}", vmName, clusterId);
        int ovirtMinorVersion = api.getMinorVersion();
        LinkedHashMap<String, String> replacementStringsMap = generateReplacementStringsMap(vm, metadata);
        MetadataAdjuster adjuster = new MetadataAdjuster(metadata, fileDiskMap, ovirtMinorVersion, replacementStringsMap, task);
        metadata = adjuster.adjustMetadata();
        Vm newVm;
        try {
            newVm = connection.getVmsSvc().addFromConfiguration()
                    .vm(Builders.vm()
                            .name(vmName)
                            .cluster(Builders.cluster().id(clusterId))
                            .virtioScsi(Builders.virtioScsi().enabled(true))
                            .initialization(Builders.initialization()
                                    .configuration(Builders.configuration()
                                            .type(ConfigurationType.OVF)
                                            .data(metadata))))
                    .send().vm();
        } catch (Exception e) {
            // Logs and rethrows the same exception, so callers see the original failure.
            LOGGER.error("Failed to import VM from configuration", e);
            throw e;
        }
        LOGGER.info("Restored VM from OVF: {} - {}", newVm.id(), newVm.name());
        if (newVm.templatePresent())
            LOGGER.debug("Restored VM {} with template {}", newVm.id(), newVm.template().id());
        api.waitForVmCreate(newVm.id(), VM_CREATION_TIMEOUT);
        return newVm.id();
    }

    /**
     * Builds replacements in insertion order: MAC entries first, then NIC UUID pairs, then the VM
     * UUID last, mapped to a UUID not among existing VM UUIDs. A MAC mapped to null has its whole
     * Item block mapped to an empty string instead. For example, if X maps to null, the first Item
     * containing the rasd:MACAddress tag with X becomes a key for the empty string. Only that
     * first matching item is mapped.
     */
    private LinkedHashMap<String, String> generateReplacementStringsMap(VirtualMachine vm, String metadata) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        Map<String, String> macs = generateMacs(metadata);
        macs.forEach((oldMac, newMac) -> {
            // mac is null when there is no free MAC in the pool -> the NIC item is removed from metadata
            if (newMac == null) {
                Arrays.stream(MetadataParser.getTags(metadata, "<Item>", "</Item>"))
                        .filter(s -> s.contains("<rasd:MACAddress>" + oldMac + "</rasd:MACAddress>"))
                        .findFirst()
                        .ifPresent(s -> map.put(s, ""));
            } else {
                map.put(oldMac, newMac);
            }
        });
        map.putAll(generateNicUuids());
        String newVmUuid = UuidUtil.generateNewUuid(api.getVmsUuids());
        map.put(vm.getUuid(), newVmUuid);
        return map;
    }

    /**
     * For each MAC in the OVF, picks a new address from the pool range RhvUtil.findRange returns
     * for it, or from the first range in the set's iteration order when none matches. Each
     * generated MAC is added to usedMacs, so later NICs of the same VM cannot get it. A null
     * result means no address was free and is stored as-is. With no pool ranges an empty map is
     * returned and MACs stay unchanged. Duplicate original MACs keep only the last generated
     * value.
     */
    public Map<String, String> generateMacs(String metadata) {
        Map<String, String> result = new HashMap<>();
        Set<Range> ranges = api.getMacPoolRanges();
        if (ranges.isEmpty()) {
            LOGGER.warn("No MAC pools detected -> MAC addresses won't be changed");
            return result;
        }
        List<String> originalMacs = getVmMacAddresses(metadata);
        Set<String> usedMacs = api.getMacs();
        LOGGER.debug("Found {} used MACs on HVM: {}", usedMacs.size(), String.join(", ", usedMacs));
        LOGGER.info("Original VM uses MACs: {}", String.join(", ", originalMacs));
        for (String mac : originalMacs) {
            Range range = RhvUtil.findRange(mac, ranges);
            if (range == null) {
                LOGGER.warn("Could not find range for MAC: [ {} ] - using first range on the list", mac);
                range = new ArrayList<>(ranges).get(0);
            }
            LOGGER.info("Generating MAC address in range: {} - {}", range.from(), range.to());
            String newMac = NumberUtil.generateNewMacAddress(range.from(), range.to(), usedMacs);
            result.put(mac, newMac);
            // null mac means that there is no available MAC in pool
            if (newMac == null) {
                LOGGER.warn("Failed to generate MAC address: no available addresses in pool. VM will be created without NIC with the following MAC: {}", mac);
            } else {
                usedMacs.add(newMac);
                LOGGER.debug("Generated MAC address {} will be used instead of {}", newMac, mac);
            }
        }
        return result;
    }

    /**
     * Maps every NIC UUID the API reports to a fresh UUID. The working set starts with all
     * reported UUIDs and grows with each generated one, so no new UUID repeats an existing or
     * earlier generated one.
     */
    public Map<String, String> generateNicUuids() {
        Map<String, String> result = new HashMap<>();
        Set<String> originalNicUuids = api.getNicsUuids();
        Set<String> usedNicUuids = new HashSet<>(originalNicUuids);
        originalNicUuids.forEach(nicUuid -> {
            String newNicUuid = UuidUtil.generateNewUuid(usedNicUuids);
            result.put(nicUuid, newNicUuid);
            usedNicUuids.add(newNicUuid);
        });
        return result;
    }

    /**
     * Strips the tags from each rasd:MACAddress element returned by MetadataParser, so a tag
     * wrapping "a" gives "a". The order follows the parser's result.
     */
    private List<String> getVmMacAddresses(String metadata) {
        return Arrays.stream(MetadataParser.getTags(metadata, "<rasd:MACAddress>", "</rasd:MACAddress>"))
                .map(mac -> mac.replace("<rasd:MACAddress>", "").replace("</rasd:MACAddress>", ""))
                .collect(Collectors.toList());
    }

    public RhvMetadataManager(DefaultRhvConnection connection, DefaultRhvApi api) {
        this.connection = connection;
        this.api = api;
    }
}
