/*
 * Wraps one OpenNebula VM and drives disk snapshots, disk attach and detach, image creation,
 * suspend, resume and deletion through the connector, then polls until the VM settles. The vm
 * field is a cached copy that each polling loop replaces with a fresh one from the connector, so
 * every query method reads whatever was fetched last. Most mutating operations follow one pattern:
 * optionally wait for a state that allows the operation, issue the connector call (some under a
 * lock keyed by the VM id), then wait for a target state plus an operation-specific condition.
 * Disk attachment also compares /dev listings taken before and after the call to find the new
 * block device on the local host.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.resource.manager;

import com.fasterxml.jackson.core.JsonProcessingException;

import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.exception.OpenNebulaException;
import eu.jaldato.pelnovo.engine.exception.errorcode.OpenNebulaErrorCode;
import eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.connector.OpenNebulaConnector;
import eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.connector.dto.OpenNebulaDatastoreType;
import eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.connector.dto.OpenNebulaDisk;
import eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.connector.dto.OpenNebulaDiskSnapshot;
import eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.connector.dto.OpenNebulaExportedVmMetadata;
import eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.connector.dto.OpenNebulaHistory;
import eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.connector.dto.OpenNebulaHistoryRecords;
import eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.connector.dto.OpenNebulaVm;
import eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.connector.dto.OpenNebulaVmLcmState;
import eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.connector.dto.OpenNebulaVmState;
import eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.resource.OpenNebulaAllocatedResourceManager;
import eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.resource.OpenNebulaAllocatedResources;
import eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.resource.OpenNebulaAttachedDisk;
import eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.resource.OpenNebulaSynchronizationManager;
import eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.resource.OpenNebulaUtils;
import eu.jaldato.pelnovo.engine.util.UuidUtil;
import eu.jaldato.pelnovo.engine.util.XMLParserUtil;

import java.io.File;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.filefilter.FileFilterUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class OpenNebulaVmManager {

    private static final Logger log = LogManager.getLogger(OpenNebulaVmManager.class);

    /**
     * Both values bound every polling loop here: 6 hours is 21,600,000 ms, so at one refresh every
     * 5,000 ms a loop makes at most about 4,320 checks before giving up.
     */
    private static final long TIMEOUT = TimeUnit.HOURS.toMillis(6);
    private static final long POLLING_INTERVAL = TimeUnit.SECONDS.toMillis(5);

    /**
     * Compared with a disk snapshot's active flag to decide whether a revert has taken effect.
     */
    private static final String ACTIVE_STATUS = "YES";

    private final OpenNebulaConnector connector;
    private final OpenNebulaSynchronizationManager synchronizationManager;
    /**
     * Not final because each poll swaps in a freshly fetched VM; callers passing vm.getState() as
     * a target therefore pass the state from the most recent refresh.
     */
    private OpenNebulaVm vm;

    /**
     * The VM is looked up by id, and a serialization failure is rethrown as
     * COULD_NOT_EXPORT_VM_METADATA_ERROR.
     */
    public String exportMetadata() {
        try {
            OpenNebulaExportedVmMetadata metadata = connector.getVirtualMachineMetadata(vm.getId());
            return XMLParserUtil.toXmlString(metadata);
        } catch (JsonProcessingException e) {
            throw new OpenNebulaException(OpenNebulaErrorCode.COULD_NOT_EXPORT_VM_METADATA_ERROR, e);
        }
    }

    /**
     * Disks are handled one after another under the same snapshot name, each with its own
     * readiness wait and completion wait; an exception on a later disk leaves the snapshots
     * already taken on earlier disks in place.
     */
    public void createSnapshot(String snapshotUuid, List<VirtualMachineDisk> disks) {
        disks.forEach(disk -> createDiskSnapshot(snapshotUuid, disk));
    }

    private void createDiskSnapshot(String snapshotUuid, VirtualMachineDisk disk) {
        int diskId = OpenNebulaUtils.getResourceId(disk.getUuid());

        log.debug("Creating disk snapshot ({}/{})", vm.getId(), diskId);
        // Blocks until the VM is POWEROFF, SUSPENDED or ACTIVE/RUNNING; that refreshed state then
        // becomes the target that the completion wait below expects the VM to return to.
        waitForVmToBeReadyForSnapshot();
        connector.createDiskSnapshot(vm.getId(), diskId, snapshotUuid);
        // Completes when the refreshed VM is back in that state and this disk lists a snapshot
        // whose name equals snapshotUuid.
        waitForVmToReachState(vm.getState(), vm.getLcmState(),
                () -> getDiskSnapshotIfExists(diskId, snapshotUuid).isPresent());
    }

    /**
     * Matches by name against the snapshot lists of the cached VM, so every disk carrying a
     * snapshot with that name gets it deleted; snapshots created after the last refresh are not
     * seen.
     */
    public void deleteSnapshot(String snapshotUuid) {
        vm.getDiskSnapshots()
                .forEach(diskSnapshots -> diskSnapshots.getSnapshots().stream()
                        .filter(snapshot -> snapshotUuid.equals(snapshot.getName()))
                        .forEach(snapshot -> deleteDiskSnapshot(diskSnapshots.getDiskId(), snapshot.getId())));
    }

    private void deleteDiskSnapshot(int diskId, int snapshotId) {
        log.debug("Deleting disk snapshot {} for disk ({}/{})", snapshotId, vm.getId(), diskId);
        connector.deleteDiskSnapshot(vm.getId(), diskId, snapshotId);
        // No readiness wait precedes this; the target is the state cached at call time, and the
        // wait ends once no snapshot with this id remains on the disk.
        waitForVmToReachState(vm.getState(), vm.getLcmState(),
                () -> getDiskSnapshotIfExists(diskId, snapshotId).isEmpty());
    }

    /**
     * Same name matching as deleteSnapshot; each matching disk snapshot is reverted in turn, each
     * with its own wait.
     */
    public void revertSnapshot(String snapshotUuid) {
        vm.getDiskSnapshots()
                .forEach(diskSnapshots -> diskSnapshots.getSnapshots().stream()
                        .filter(snapshot -> snapshotUuid.equals(snapshot.getName()))
                        .forEach(snapshot -> revertDiskSnapshot(diskSnapshots.getDiskId(), snapshot.getId())));
    }

    private void revertDiskSnapshot(int diskId, int snapshotId) {
        log.debug("Reverting disk snapshot {} for disk ({}/{})", snapshotId, vm.getId(), diskId);
        connector.revertDiskSnapshot(vm.getId(), diskId, snapshotId);
        // Done only when the VM is back in its starting state and the reverted snapshot is
        // reported as active.
        this.waitForVmToReachState(vm.getState(), vm.getLcmState(),
                () -> this.diskSnapshotIsActive(diskId, snapshotId));
    }

    private boolean diskSnapshotIsActive(int diskId, int snapshotId) {
        Optional<OpenNebulaDiskSnapshot> diskSnapshot = getDiskSnapshotIfExists(diskId, snapshotId);
        // A snapshot that is absent counts as not active, so the wait keeps polling.
        return diskSnapshot.isPresent() && ACTIVE_STATUS.equals(diskSnapshot.get().getActive());
    }

    /**
     * Reads only the cached VM without refreshing it; true when any disk has at least one snapshot
     * with this name.
     */
    public boolean snapshotExists(String snapshotUuid) {
        long diskSnapshotCount = vm.getDiskSnapshots().stream()
                .flatMap(openNebulaDiskSnapshots -> openNebulaDiskSnapshots.getSnapshots().stream())
                .filter(openNebulaDiskSnapshot -> snapshotUuid.equals(openNebulaDiskSnapshot.getName()))
                .count();
        return diskSnapshotCount > 0;
    }

    public OpenNebulaDisk getDiskFromImage(int imageId) {
        return getDiskFromImageIfExists(imageId)
                .orElseThrow(() -> new OpenNebulaException(OpenNebulaErrorCode.DISK_NOT_FOUND_ERROR));
    }

    /**
     * Disks without an image id are filtered out first so the comparison never unboxes a null; if
     * several disks use the same image, the first in template order is returned.
     */
    public Optional<OpenNebulaDisk> getDiskFromImageIfExists(int imageId) {
        return vm.getTemplate().getDisks().stream()
                .filter(disk -> Objects.nonNull(disk.getImageId()))
                .filter(disk -> imageId == disk.getImageId())
                .findFirst();
    }

    /**
     * Builds one image manager per image-backed disk, in template order, each from a new factory
     * over the same connector.
     */
    public List<OpenNebulaImageManager> listImages() {
        return vm.getTemplate().getDisks().stream()
                .filter(disk -> disk.getImageId() != null)
                .map(disk -> new OpenNebulaResourceManagerFactory(connector).imageManager(disk.getImageId()))
                .collect(Collectors.toList());
    }

    public boolean diskExists(int diskId) {
        return getDisk(diskId).isPresent();
    }

    public OpenNebulaDisk getDisk(VirtualMachineDisk vmDisk) {
        int diskId = OpenNebulaUtils.getResourceId(vmDisk.getUuid());
        return getDisk(diskId).orElseThrow(() -> new OpenNebulaException(OpenNebulaErrorCode.COULD_NOT_FIND_DISK_ERROR));
    }

    /**
     * Looks only at the cached template, so a disk attached or detached since the last refresh is
     * not reflected.
     */
    public Optional<OpenNebulaDisk> getDisk(int diskId) {
        return vm.getTemplate().getDisks().stream()
                .filter(disk -> disk.getDiskId().equals(diskId))
                .findFirst();
    }

    /**
     * For imageId 12 and readonly true the template reads DISK = [ IMAGE_ID = "12", READONLY =
     * "yes", DEV_PREFIX = "vd" ].
     */
    public OpenNebulaAttachedDisk attachDiskUsingVirtio(int imageId, boolean readonly) {
        return attachDisk(imageId, String.format(
                "DISK = [\n  IMAGE_ID = \"%s\",\n  READONLY = \"%s\",\n  DEV_PREFIX = \"vd\"\n]",
                imageId, readonly ? "yes" : "no"
        ));
    }

    /**
     * Uses the datastore of the history record with the latest start time; records lacking a start
     * time or datastore id are ignored. For records (start 100, datastore 0) and (start 200,
     * datastore 101) the result is "101". Because orElse takes a computed value, the datastore
     * list is fetched even when a record is found.
     */
    public String getStorageId() {
        OpenNebulaHistoryRecords historyRecords = vm.getHistoryRecords();
        if (historyRecords == null || historyRecords.getRecords() == null || historyRecords.getRecords().isEmpty())
            return getDefaultSystemDatastore();

        return historyRecords.getRecords().stream()
                .filter(record -> Objects.nonNull(record.getStartTime()))
                .filter(record -> Objects.nonNull(record.getDatastoreId()))
                .sorted(Comparator.comparing(OpenNebulaHistory::getStartTime).reversed())
                .map(record -> Integer.toString(record.getDatastoreId()))
                .findFirst()
                .orElse(getDefaultSystemDatastore());
    }

    /**
     * Takes the first SYSTEM datastore in the connector's listing order, or null when there is
     * none.
     */
    private String getDefaultSystemDatastore() {
        return connector.listDatastores().stream()
                .filter(datastore -> datastore.getType() == OpenNebulaDatastoreType.SYSTEM)
                .map(datastore -> Integer.toString(datastore.getId()))
                .findFirst()
                .orElse(null);
    }

    private OpenNebulaAttachedDisk attachDisk(int imageId, String template) {
        log.debug("Attaching disk from image: {}", imageId);
        waitForVmToBeReadyForDiskAttachment();
        // The /dev listing must be taken before the attach call, otherwise the new device could
        // not be told apart from existing ones.
        Collection<File> prevDevFiles = listDevFiles();
        // Runs under the lock keyed by this VM's id, the same key used by detachDisk and
        // createImageFromDisk.
        synchronizationManager.runTaskWithLock(
                String.valueOf(vm.getId()),
                () -> {
                    connector.attachDisk(vm.getId(), template);
                });

        // The target is the state refreshed during the readiness wait; completion also needs a
        // disk built from this image to appear in the template.
        waitForVmToReachState(vm.getState(), vm.getLcmState(),
                () -> getDiskFromImageIfExists(imageId).isPresent());

        // Re-read from the refreshed VM so the disk id, target and prefix come from the attached
        // disk.
        OpenNebulaDisk attachedDisk = getDiskFromImage(imageId);
        String devicePath = getDevicePath(attachedDisk, prevDevFiles);
        // A device node can appear before it is readable, so this polls for readability up to the
        // same timeout.
        waitForDeviceToBeAccessible(devicePath);
        log.debug("Attached disk ({}) is available at {}", attachedDisk.getDiskId(), devicePath);
        // Carries the VM id, disk id, image id and local device path.
        return new OpenNebulaAttachedDisk(vm.getId(), attachedDisk.getDiskId(), imageId, devicePath);
    }

    private boolean deviceIsPresent(String target, Collection<File> files) {
        // Exact name match only; a partition such as vdb1 does not count as vdb.
        return files.stream().anyMatch(file -> file.getName().equals(target));
    }

    /**
     * Lists only the files directly inside /dev; the false directory filter keeps listFiles from
     * descending into subdirectories.
     */
    private Collection<File> listDevFiles() {
        File devDir = new File("/dev");
        return FileUtils.listFiles(devDir, FileFilterUtils.trueFileFilter(), FileFilterUtils.falseFileFilter());
    }

    /**
     * Prefers the disk's target name when it is newly present. Otherwise it falls back to the new
     * files whose names start with the disk's device prefix, sorted by path, taking the first.
     * With vda before and vda, vdb, vdb1 after, and a target vdc that never shows up, the
     * candidates are vdb and vdb1 and /dev/vdb is returned.
     */
    private String getDevicePath(OpenNebulaDisk disk, Collection<File> prevFiles) {
        Collection<File> currentDevFiles = listDevFiles();

        if (!deviceIsPresent(disk.getTarget(), prevFiles) && deviceIsPresent(disk.getTarget(), currentDevFiles)) {
            return String.format("/dev/%s", disk.getTarget());
        }

        File deviceFile = currentDevFiles.stream()
                .filter(file -> isNewDeviceOfProperType(file, disk, prevFiles))
                .sorted().findFirst()
                .orElseThrow(() -> new OpenNebulaException(OpenNebulaErrorCode.COULD_NOT_FIND_DEVICE_AFTER_ATTACHMENT));
        // Throws COULD_NOT_FIND_DEVICE_AFTER_ATTACHMENT above when nothing new matches.
        return deviceFile.getAbsolutePath();
    }

    private boolean isNewDeviceOfProperType(File deviceFile, OpenNebulaDisk disk, Collection<File> prevFiles){
        // A file counts as new when no earlier file shares its name.
        return prevFiles.stream().noneMatch(prevFile -> deviceFile.getName().equals(prevFile.getName())) &&
                deviceFile.getName().startsWith(disk.getDevPrefix());
    }

    /**
     * Unlike attachDisk there is no readiness wait; the target is the state cached at call time,
     * and the wait ends once the disk id no longer appears in the refreshed template.
     */
    public void detachDisk(int diskId) {
        log.debug("Detaching disk: {}", diskId);
        synchronizationManager.runTaskWithLock(
                String.valueOf(vm.getId()),
                () -> {
                    connector.detachDisk(vm.getId(), diskId);
                });

        this.waitForVmToReachState(vm.getState(), vm.getLcmState(),
                () -> getDisk(diskId).isEmpty());
    }

    public OpenNebulaImageManager createImageFromDisk(String imageName, int diskId) {
        log.debug("Creating image ({}) from disk ({})", imageName, diskId);
        waitForVmToBeReadyForSaveAs();
        // The image id returned by the connector comes out of the locked task.
        Integer imageId = synchronizationManager.runTaskWithLock(
                String.valueOf(vm.getId()),
                () -> connector.createImageFromDisk(vm.getId(), diskId, imageName)
        );

        OpenNebulaImageManager imageManager = new OpenNebulaResourceManagerFactory(connector).imageManager(imageId);
        // Waits for the image first and then for the VM to return to the state refreshed during
        // the readiness wait.
        imageManager.waitForImageToBeReady();
        waitForVmToReachState(vm.getState(), vm.getLcmState());
        return imageManager;
    }

    public OpenNebulaDiskSnapshot getDiskSnapshot(int diskId, String snapshotUuid) {
        return getDiskSnapshotIfExists(diskId, snapshotUuid)
                .orElseThrow(() -> new OpenNebulaException(OpenNebulaErrorCode.DISK_SNAPSHOT_NOT_FOUND_ERROR));
    }

    /**
     * Matches by snapshot name within one disk and returns the first hit.
     */
    public Optional<OpenNebulaDiskSnapshot> getDiskSnapshotIfExists(int diskId, String snapshotUuid) {
        return vm.getDiskSnapshots().stream()
                .filter(diskSnapshots -> diskSnapshots.getDiskId().equals(diskId))
                .flatMap(diskSnapshots -> diskSnapshots.getSnapshots().stream())
                .filter(diskSnapshot -> diskSnapshot.getName().equals(snapshotUuid))
                .findFirst();
    }

    /**
     * Same search as the name variant, but matching the numeric snapshot id.
     */
    public Optional<OpenNebulaDiskSnapshot> getDiskSnapshotIfExists(int diskId, int snapshotId) {
        return vm.getDiskSnapshots().stream()
                .filter(diskSnapshots -> diskSnapshots.getDiskId().equals(diskId))
                .flatMap(diskSnapshots -> diskSnapshots.getSnapshots().stream())
                .filter(diskSnapshot -> diskSnapshot.getId().equals(snapshotId))
                .findFirst();
    }

    public OpenNebulaImageManager createImageFromDiskSnapshot(int diskId, int snapshotId,
            OpenNebulaAllocatedResourceManager allocatedResourceManager,
            OpenNebulaAllocatedResources allocatedResources) {
        // The image gets a freshly generated UUID as its name.
        String imageName = UuidUtil.generateNewUuid();
        log.debug("Creating image ({}) from disk snapshot ({}/{})", imageName, snapshotId, diskId);
        waitForVmToBeReadyForSaveAs();
        // Unlike createImageFromDisk, this call does not run under the per-VM lock.
        int imageId = connector.createImageFromSnapshot(vm.getId(), diskId, imageName, snapshotId);

        OpenNebulaImageManager imageManager = new OpenNebulaResourceManagerFactory(connector).imageManager(imageId);
        // Registered before any waiting, so the new image is already recorded in both places if a
        // later wait throws.
        allocatedResourceManager.createResource(imageManager);
        allocatedResources.setImageManager(imageManager);

        imageManager.waitForImageToBeReady();
        waitForVmToReachState(vm.getState(), vm.getLcmState());
        return imageManager;
    }

    private boolean isActive() {
        return vm.getState() == OpenNebulaVmState.ACTIVE;
    }

    public boolean isDeleted() {
        // DONE is taken to mean the VM has been deleted.
        return vm.getState() == OpenNebulaVmState.DONE;
    }

    /**
     * Tries a normal delete first and forces it only when that wait times out; with the 6 hour
     * timeout the forced delete starts only after that long. Any other error propagates.
     */
    public void delete() {
        try {
            delete(false);
        } catch (OpenNebulaException e) {
            if (e.getErrorCode() != OpenNebulaErrorCode.TIMEOUT_WAITING_FOR_VM) {
                throw e;
            }
            delete(true);
        }
    }

    public void delete(boolean force) {
        connector.deleteVirtualMachine(vm.getId(), force);
        // Both delete paths expect DONE with LCM_INIT.
        waitForVmToReachState(OpenNebulaVmState.DONE, OpenNebulaVmLcmState.LCM_INIT);
    }

    /**
     * Suspends only ACTIVE VMs, whatever their LCM state; true tells the caller a suspend was
     * actually performed.
     */
    public boolean suspendIfNecessary() {
        if (!isActive()) {
            return false;
        }
        suspend();
        return true;
    }

    public void suspend() {
        connector.suspendVirtualMachine(vm.getId());
        waitForVmToReachState(OpenNebulaVmState.SUSPENDED, OpenNebulaVmLcmState.LCM_INIT);
    }

    public void resume() {
        connector.resumeVirtualMachine(vm.getId());
        waitForVmToBeRunning();
    }

    public void waitForVmToBeRunning() {
        // Resume and any caller waiting for a running VM need exactly ACTIVE/RUNNING.
        waitForVmToReachState(OpenNebulaVmState.ACTIVE, OpenNebulaVmLcmState.RUNNING);
    }

    private void waitForVmToReachState(OpenNebulaVmState targetState, OpenNebulaVmLcmState targetLcmState) {
        // The condition is always true, so only the state pair decides.
        waitForVmToReachState(targetState, targetLcmState, () -> true);
    }

    private void waitForVmToBeReadyForDiskAttachment() {
        // A failed VM still throws VM_IN_FAILED_STATE from inside the wait; only a plain timeout
        // reaches the message below, which shows the last refreshed state.
        boolean success = waitForVmToBeReady(this::isInStateProperForDiskAttachment);
        if (!success) {
            throw new OpenNebulaException(OpenNebulaErrorCode.TIMEOUT_WAITING_FOR_VM,
                    String.format("Could not perform disk attachment because VM is in %s/%s state",
                            vm.getState().name(), vm.getLcmState().name()));
        }
    }

    private void waitForVmToBeReadyForSnapshot() {
        boolean success = waitForVmToBeReady(this::isInStateProperForSnapshotOrSaveAs);
        if (!success) {
            throw new OpenNebulaException(OpenNebulaErrorCode.TIMEOUT_WAITING_FOR_VM,
                    String.format("Could not perform snapshot because VM is in %s/%s state",
                            vm.getState().name(), vm.getLcmState().name()));
        }
    }

    private void waitForVmToBeReadyForSaveAs() {
        boolean success = waitForVmToBeReady(this::isInStateProperForSnapshotOrSaveAs);
        if (!success) {
            throw new OpenNebulaException(OpenNebulaErrorCode.TIMEOUT_WAITING_FOR_VM,
                    String.format("Could not perform disk save as because VM is in %s/%s state",
                            vm.getState().name(), vm.getLcmState().name()));
        }
    }

    /**
     * Refreshes the VM before each check, so the condition always sees fresh state. A failed state
     * throws at once, a timeout returns false for the caller to report, and an interrupt restores
     * the thread's flag before throwing.
     */
    private boolean waitForVmToBeReady(BooleanSupplier condition) {
        long endOfTimeout = System.currentTimeMillis() + TIMEOUT;
        while (System.currentTimeMillis() < endOfTimeout) {
            vm = connector.getVirtualMachine(vm.getId());
            if (isInFailedState()) {
                log.error("Vm:{} [UUID: {}] is in fail state: {} with LCM state: {}",
                        vm.getName(), vm.getId(), vm.getState(), vm.getLcmState());
                throw new OpenNebulaException(OpenNebulaErrorCode.VM_IN_FAILED_STATE);
            }

            if (condition.getAsBoolean()) {
                return true;
            }

            try {
                Thread.sleep(POLLING_INTERVAL);
            } catch (InterruptedException ex) {
                Thread.currentThread().interrupt();
                throw new OpenNebulaException(OpenNebulaErrorCode.WAITING_FOR_VM_INTERRUPTED);
            }
        }

        return false;
    }

    /**
     * Snapshots the error text and state before polling. Returns once the exact target pair
     * matches and the condition holds; throws on a failed state, a new error, an interrupt, or
     * after TIMEOUT.
     */
    private void waitForVmToReachState(OpenNebulaVmState targetState, OpenNebulaVmLcmState targetLcmState, BooleanSupplier condition) {
        String prevErrorMessage = getErrorMessage();
        OpenNebulaVmState prevState = vm.getState();
        OpenNebulaVmLcmState prevLcmState = vm.getLcmState();

        long endOfTimeout = System.currentTimeMillis() + TIMEOUT;
        while (System.currentTimeMillis() < endOfTimeout) {
            vm = connector.getVirtualMachine(vm.getId());
            if (isInFailedState()) {
                log.error("Vm:{} [UUID: {}] is in fail state: {} with LCM state: {}",
                        vm.getName(), vm.getId(), vm.getState(), vm.getLcmState());
                throw new OpenNebulaException(OpenNebulaErrorCode.VM_IN_FAILED_STATE);
            }

            String errorMessage = getErrorMessage();
            // Only an error text that differs from the one seen at the start aborts: start "X" and
            // now "X" keeps waiting, while start null or "X" and now "Y" throws VM_ERROR_OCCURRED.
            if (errorMessage != null && !Objects.equals(prevErrorMessage, getErrorMessage())) {
                log.error("VM error occurred: {}", getErrorMessage());
                throw new OpenNebulaException(OpenNebulaErrorCode.VM_ERROR_OCCURRED, errorMessage);
            }

            // The starting state is never updated, so once the VM leaves it this logs on every
            // poll, not only on the transition.
            if (!isInState(prevState, prevLcmState)) {
                // The LCM state is logged only for ACTIVE VMs.
                if (isActive()) {
                    log.info("Vm:{} [UUID: {}] state changed to: {} with LCM state: {}",
                            vm.getName(), vm.getId(), vm.getState(), vm.getLcmState());
                } else {
                    log.info("Vm:{} [UUID: {}] state changed to: {}.",
                            vm.getName(), vm.getId(), vm.getState());
                }
            }

            if (isInState(targetState, targetLcmState) && condition.getAsBoolean()) {
                return;
            }

            try {
                log.debug("Waiting for VM ({}) to reach target state: {} with LCM state: {}. Current state: {} with LCM state: {}. Next check in {} ms.",
                        vm.getId(),
                        targetState.name(), (targetLcmState != null ? targetLcmState.name() : "N/A"),
                        vm.getState().name(), (vm.getLcmState() != null ? vm.getLcmState().name() : "N/A"),
                        POLLING_INTERVAL);
                Thread.sleep(POLLING_INTERVAL);
            } catch (InterruptedException ex) {
                Thread.currentThread().interrupt();
                throw new OpenNebulaException(OpenNebulaErrorCode.WAITING_FOR_VM_INTERRUPTED);
            }
        }

        // Reached only when the deadline passes without a match; delete() relies on this error
        // code to switch to a forced delete.
        throw new OpenNebulaException(OpenNebulaErrorCode.TIMEOUT_WAITING_FOR_VM);
    }

    private void waitForDeviceToBeAccessible(String devicePath) {
        long endOfTimeout = System.currentTimeMillis() + TIMEOUT;
        while (System.currentTimeMillis() < endOfTimeout) {
            // Readability is checked with this process's own permissions on the device node.
            boolean readable = new File(devicePath).canRead();
            if (readable) {
                return;
            }
            try {
                Thread.sleep(POLLING_INTERVAL);
            } catch (InterruptedException ex) {
                Thread.currentThread().interrupt();
                throw new OpenNebulaException(OpenNebulaErrorCode.WAITING_FOR_DISK_INTERRUPTED);
            }
        }

        throw new OpenNebulaException(OpenNebulaErrorCode.TIMEOUT_WAITING_FOR_DISK);
    }

    private boolean isInState(OpenNebulaVmState targetState, OpenNebulaVmLcmState targetLcmState) {
        // Both parts must match exactly; there is no wildcard for the LCM state.
        return vm.getState() == targetState && vm.getLcmState() == targetLcmState;
    }

    private boolean isInFailedState() {
        // For an ACTIVE VM the LCM state decides failure; in every other state the top-level state
        // decides.
        if (vm.getState() == OpenNebulaVmState.ACTIVE) {
            return vm.getLcmState().isFailed();
        }

        return vm.getState().isFailed();
    }

    private boolean isInStateProperForDiskAttachment() {
        // POWEROFF, or ACTIVE/RUNNING, is accepted for attaching a disk.
        if (vm.getState() == OpenNebulaVmState.POWEROFF) {
            return true;
        }

        return vm.getState() == OpenNebulaVmState.ACTIVE && vm.getLcmState() == OpenNebulaVmLcmState.RUNNING;
    }

    private boolean isInStateProperForSnapshotOrSaveAs() {
        // Snapshots and save-as additionally accept SUSPENDED.
        if (vm.getState() == OpenNebulaVmState.POWEROFF || vm.getState() == OpenNebulaVmState.SUSPENDED) {
            return true;
        }

        return vm.getState() == OpenNebulaVmState.ACTIVE && vm.getLcmState() == OpenNebulaVmLcmState.RUNNING;
    }

    private String getErrorMessage() {
        // Reads the ERROR entry of the cached user template, cast to String.
        return (String) vm.getUserTemplate().get("ERROR");
    }

    public static OpenNebulaVmManager of(OpenNebulaConnector connector, OpenNebulaVm vm) {
        // The synchronization manager comes from getInstance for the same connector rather than
        // being created here.
        return new OpenNebulaVmManager(connector, OpenNebulaSynchronizationManager.getInstance(connector), vm);
    }

    public OpenNebulaVmManager(OpenNebulaConnector connector, OpenNebulaSynchronizationManager synchronizationManager,
            OpenNebulaVm vm) {
        this.connector = connector;
        this.synchronizationManager = synchronizationManager;
        this.vm = vm;
    }

    /**
     * Returns the copy from the latest refresh, which may be stale if nothing has polled since.
     */
    public OpenNebulaVm getVm() {
        return vm;
    }
}
