/*
 * Exports an oVirt VM's OVF configuration to a staging file during backup, and rebuilds a VM from
 * that configuration on restore. On export, a VM that lacks its initialization configuration is
 * fetched again through the API at fixed intervals until the configuration appears. The data is
 * then written as a full or incremental metadata file, with the path and format both chosen by the
 * backup type. On restore, MAC addresses, NIC UUIDs and the VM UUID are collected into a
 * replacement map. That map and the disk map go to MetadataAdjuster, and the adjusted OVF is
 * submitted before waiting for the VM to exist.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.rhv;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.OvirtApi;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.OvirtDisk;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.OvirtRange;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.OvirtVm;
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

public class RhvMetadataManager {

    private static final Logger LOGGER = LogManager.getLogger();

    /**
     * With 100 attempts spaced 5000 ms apart, refreshMetadataIfRequired sleeps about 500 seconds
     * in total, plus API call time, before it gives up.
     */
    private static final int FETCH_METADATA_ATTEMPTS = 100;

    private static final int FETCH_METADATA_WAIT = 5000;

    /**
     * 5 * 60 * 1000 = 300000 ms, so waitForVmCreate is allowed five minutes.
     */
    private static final long VM_CREATION_TIMEOUT = 5 * 60 * 1000;

    private OvirtApi api;

    public BackupFile exportMetadata(OvirtVm vm, VirtualMachine virtualMachine, Task task, Backup backup) throws TaskStateChangeException, IOException, InterruptedException {
        String metaFilePath = getMetadataFilePath(virtualMachine, backup, task);
        // The refresh returns a VM with a configuration or throws, so the empty-string fallback
        // below is only reached when getData() returns null, because Optional.map turns a null
        // result into empty.
        Optional<OvirtVm> vmOptional = Optional.ofNullable(refreshMetadataIfRequired(vm, virtualMachine));
        String metadata = vmOptional.map(refreshedVm -> refreshedVm.getInitialization().getConfiguration().getData()).orElse("");
        LOGGER.info("Exporting metadata: {}", metaFilePath);
        FileUtils.writeStringToFile(new File(metaFilePath), metadata, StandardCharsets.UTF_8);
        // The file is already on disk when this check runs, so a cancelled task still leaves the
        // written metadata file behind.
        TaskUtil.checkIfTaskCancelledOrFailed(task); //TODO check if it needed
        BackupFile backupFile = new BackupFile(metaFilePath, getBackupFileFormat(backup));
        // The size is read back from disk, so it is the byte length of the UTF-8 encoding, not the
        // character count.
        backupFile.setSize(new File(metaFilePath).length());
        return backupFile;
    }

    /**
     * FULL gets metadata.ovf and every other backup type gets metadata.ovf.inc, which matches the
     * format pick in getBackupFileFormat.
     */
    private String getMetadataFilePath(VirtualMachine virtualMachine, Backup backup, Task task) {
        if (backup.getType() == BackupType.FULL) {
            return new LegacyExportStagingPath(task, virtualMachine).filePath("metadata.ovf");
        } else {
            return new LegacyExportStagingPath(task, virtualMachine).filePath("metadata.ovf.inc");
        }
    }

    private BackupFileFormat getBackupFileFormat(Backup backup) {
        if (backup.getType() == BackupType.FULL)
            return BackupFileFormat.VM_META_OVF;
        else
            return BackupFileFormat.VM_META_OVF_INC;
    }

    /**
     * A VM that already has its configuration is returned unchanged. Otherwise the method sleeps
     * before each fetch by UUID. For example, if the third fetch has the configuration, it returns
     * after about 15 seconds of sleeping.
     */
    private OvirtVm refreshMetadataIfRequired(OvirtVm vm, VirtualMachine virtualMachine) throws InterruptedException {
        if (isVmMetadataPresent(vm)) {
            return vm;
        }
        LOGGER.warn("Could not fetch complete VM metadata - retrying...");
        for (int i = 0; i < FETCH_METADATA_ATTEMPTS; i++) {
            Thread.sleep(FETCH_METADATA_WAIT);
            vm = api.getVmWithAllContent(virtualMachine.getUuid());
            if (isVmMetadataPresent(vm))
                break;
            // The throw sits inside the loop, so the last failed attempt raises an error instead
            // of falling through and returning an incomplete VM.
            if (i == FETCH_METADATA_ATTEMPTS - 1)
                throw new ExternalAPIException("Could not fetch complete VM metadata");
        }

        return vm;
    }

    private boolean isVmMetadataPresent(OvirtVm vm) {
        // Only checks that the configuration object exists, not that its data is non-null.
        return vm != null && vm.getInitialization() != null && vm.getInitialization().getConfiguration() != null;
    }

    /**
     * Synchronized, so restores through one instance run one at a time, and each restore reads
     * used MACs and UUIDs only after an earlier restore has submitted its VM.
     */
    public synchronized String restoreVmFromMetadata(VirtualMachine virtualMachine, String clusterId, String metadata, Map<RestoredBackupFile, OvirtDisk> fileDiskMap, String vmName, Task task) throws InterruptedException, TimeoutException, IOException {
        LOGGER.debug("Creating VM {} from configuration on cluster {}", vmName, clusterId);
        int ovirtMinorVersion = api.getMinorVersion();
        // The map is built from the unadjusted metadata, so its keys are the original values that
        // the adjuster replaces.
        LinkedHashMap<String, String> replacementStringsMap = generateReplacementStringsMap(virtualMachine, metadata);
        MetadataAdjuster adjuster = new MetadataAdjuster(metadata, fileDiskMap, ovirtMinorVersion, replacementStringsMap, task);
        metadata = adjuster.adjustMetadata();
        OvirtVm vm;
        try {
            vm = api.addVmFromConfiguration(vmName, clusterId, metadata);
        } catch (Exception e) {
            LOGGER.error("Failed to import VM from configuration", e);
            throw e;
        }
        LOGGER.info("Restored VM from OVF: {} - {}", vm.getId(), vm.getName());
        if (vm.getTemplate() != null)
            LOGGER.debug("Restored VM {} with template {}", vm.getId(), vm.getTemplate().getId());
        // Blocks until the API reports the VM created or VM_CREATION_TIMEOUT passes, then returns
        // the new VM id.
        api.waitForVmCreate(vm.getId(), VM_CREATION_TIMEOUT);
        return vm.getId();
    }

    /**
     * Insertion order is kept: MAC entries first, then NIC UUIDs, then the VM UUID. When no new
     * MAC could be generated, the whole <Item> element holding that MAC is mapped to an empty
     * string instead of the MAC itself.
     */
    private LinkedHashMap<String, String> generateReplacementStringsMap(VirtualMachine virtualMachine, String metadata) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        Map<String, String> macs = generateMacs(metadata);
        macs.forEach((oldMac, newMac) -> {
            if (newMac == null) {
                Arrays.stream(MetadataParser.getTags(metadata, "<Item>", "</Item>"))
                        .filter(s -> s.contains("<rasd:MACAddress>" + oldMac + "</rasd:MACAddress>"))
                        .findFirst()
                        .ifPresent(s -> map.put(s, ""));
            } else {
                map.put(oldMac, newMac);
            }
        });
        // These NIC UUIDs come from the API, not from the metadata.
        map.putAll(generateNicUuids());

        // The new VM UUID is chosen so that it differs from every VM UUID the API reports.
        String newVmUuid = UuidUtil.generateNewUuid(api.getVmsUuids());
        map.put(virtualMachine.getUuid(), newVmUuid);
        return map;
    }

    /**
     * Each MAC found in the metadata is matched to the pool range that contains it, or to the
     * first range in the set's iteration order. A new MAC not yet in use is drawn from that range.
     * Each new MAC joins usedMacs, so two NICs never receive the same address. An exhausted pool
     * stores null for that MAC. With no ranges at all, the empty map leaves every MAC unchanged.
     */
    public Map<String, String> generateMacs(String metadata) {
        Map<String, String> result = new HashMap<>();
        Set<OvirtRange> ranges = api.getMacPoolRanges();
        if (ranges.isEmpty()) {
            LOGGER.warn("No MAC pools detected -> MAC addresses won't be changed");
            return result;
        }
        List<String> originalMacs = getVmMacAddresses(metadata);
        Set<String> usedMacs = api.getMacs();
        LOGGER.debug("Found {} used MACs on HVM: {}", usedMacs.size(), String.join(", ", usedMacs));
        LOGGER.info("Original VM uses MACs: {}", String.join(", ", originalMacs));
        for (String mac : originalMacs) {
            OvirtRange range = RhvUtil.findRange(mac, ranges);
            if (range == null) {
                LOGGER.warn("Could not find range for MAC: [ {} ] - using first range on the list", mac);
                range = new ArrayList<>(ranges).get(0);
            }
            LOGGER.info("Generating MAC address in range: {} - {}", range.getFrom(), range.getTo());
            String newMac = NumberUtil.generateNewMacAddress(range.getFrom(), range.getTo(), usedMacs);
            result.put(mac, newMac);
            if (newMac == null) {
                LOGGER.warn("Failed to generate MAC address: no available addresses in pool. VM will be created without NIC with the following MAC: {}", mac);
                continue;
            }
            usedMacs.add(newMac);
            LOGGER.debug("Generated MAC address {} will be used instead of {}", newMac, mac);
        }
        return result;
    }

    /**
     * Every NIC UUID the API reports, not only this VM's, is mapped to a fresh UUID. The fresh
     * UUID clashes neither with the reported ones nor with earlier picks.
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

    private List<String> getVmMacAddresses(String metadata) {
        // Returns the text between the MACAddress tags in document order, and repeated MACs are
        // kept.
        return Arrays.stream(MetadataParser.getTags(metadata, "<rasd:MACAddress>", "</rasd:MACAddress>"))
                .map(mac -> mac.replace("<rasd:MACAddress>", "").replace("</rasd:MACAddress>", ""))
                .collect(Collectors.toList());
    }

    public RhvMetadataManager(OvirtApi api) {
        this.api = api;
    }

}
