/*
 * Inspects and manages VDO volumes through shell tools, and leaves volume creation, growth,
 * removal, presence checks and discovery to subclasses. findExistingVolume compares block-device
 * identities (MAJ:MIN from lsblk) of the requested device, each volume's backing devices and an
 * optional stored reference. From these it picks at most one reusable volume that is active and
 * has a single backing device. Further checks guard creation and mounting: wipefs must report no
 * signatures, findmnt must show nothing at or under the target, and an existing volume must be XFS
 * and mounted only as its root at exactly the target.
 */
package eu.jaldato.pelnovo.engine.dedupprovider.vdo;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import eu.jaldato.pelnovo.engine.cmdexecutor.CommandExecutor;
import eu.jaldato.pelnovo.engine.cmdexecutor.CommandExecutorFactory;
import eu.jaldato.pelnovo.engine.cmdexecutor.ExecResult;
import eu.jaldato.pelnovo.engine.cmdexecutor.ICommandExecutor;
import eu.jaldato.pelnovo.engine.exception.CmdExecException;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.util.FilesystemUtil;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

abstract class VdoConnector {
    private static final Logger log = LogManager.getLogger(VdoConnector.class);
    /**
     * Column headers read from vdostats output; their values are in 1K blocks and the getters
     * scale them to bytes.
     */
    private static final String VDOSTATS_USED = "Used";
    private static final String VDOSTATS_TOTAL_SIZE = "1K-blocks";
    private static final String VDOSTATS_FREE = "Available";
    private static final String LSBLK = "lsblk";

    /**
     * Creates a new executor for each command; the no-argument constructor supplies
     * CommandExecutor::new.
     */
    protected final CommandExecutorFactory executorFactory;
    /**
     * Used to canonicalize mount paths before they are compared with findmnt targets.
     */
    private final VdoHost host;

    VdoConnector() {
        this(CommandExecutor::new, new VdoHost());
    }

    VdoConnector(CommandExecutorFactory executorFactory, VdoHost host) {
        this.executorFactory = executorFactory;
        this.host = host;
    }

    abstract List<Volume> discoverVolumes() throws IOException;

    /**
     * A discovered VDO volume with its path, the devices it sits on and whether it is active;
     * reuse requires exactly one backing device and active set to true.
     */
    record Volume(String path, List<String> backingDevices, boolean active) {
    }

    /**
     * Resolves the device identity and discovers volumes first, then filters each volume.
     * Selection throws rather than guessing when a stored reference finds nothing or when more
     * than one volume matches.
     */
    Optional<Volume> findExistingVolume(String device, String storedReference) throws IOException {
        String deviceId = blockIdentity(device);
        List<Volume> volumes = discoverVolumes();
        String referenceId = resolveStoredReferenceIdentity(volumes, storedReference);
        List<Volume> matches = new ArrayList<>();
        for (Volume volume : volumes) {
            addSelectedVolume(matches, volume, matchesRequestedVolume(
                    volume, device, deviceId, storedReference, referenceId));
        }
        return selectReusableVolume(matches, device, storedReference);
    }

    private String resolveStoredReferenceIdentity(List<Volume> volumes, String reference)
            throws IOException {
        // An identity is resolved only when the reference is not already a discovered volume path;
        // an exact path match needs no lsblk call.
        if (hasStoredReference(reference)
                && !volumes.stream().anyMatch(volume -> volume.path().equals(reference))) {
            return blockIdentity(reference);
        }
        return null;
    }

    private boolean hasStoredReference(String reference) {
        return reference != null && !reference.isBlank();
    }

    private boolean matchesRequestedVolume(Volume volume,
                                           String device,
                                           String deviceId,
                                           String reference,
                                           String referenceId)
            throws IOException {
        boolean matchesDevice = isBackedByDevice(volume, deviceId);
        boolean matchesReference = matchesStoredReference(volume, reference, referenceId);
        // A volume named by the stored reference but sitting on another device is an error, not a
        // non-match.
        if (matchesReference && !matchesDevice) {
            throw new IOException("Stored VDO " + reference
                    + " is not backed by " + device);
        }
        // A stored reference, when present, decides the selection instead of the backing device
        return hasStoredReference(reference) ? matchesReference : matchesDevice;
    }

    private void addSelectedVolume(List<Volume> matches, Volume volume, boolean selected) {
        if (selected) {
            matches.add(volume);
        }
    }

    private boolean isBackedByDevice(Volume volume, String deviceId) throws IOException {
        boolean matchesDevice = false;
        // Every backing device is resolved even after a match, so one device that can't be
        // resolved fails the whole lookup; a volume with no backing devices never matches.
        for (String backing : volume.backingDevices()) {
            matchesDevice |= deviceId.equals(blockIdentity(backing));
        }
        return matchesDevice;
    }

    private boolean matchesStoredReference(Volume volume, String reference, String referenceId)
            throws IOException {
        // Matches by exact path, or by identity only for active volumes when the reference
        // resolved to one; without a reference nothing matches here.
        return hasStoredReference(reference)
                && (volume.path().equals(reference)
                || referenceId != null
                && volume.active()
                && referenceId.equals(blockIdentity(volume.path())));
    }

    private Optional<Volume> selectReusableVolume(List<Volume> matches, String device, String reference)
            throws IOException {
        // A missing stored volume is an error and so is ambiguity; an empty result is returned
        // only when no reference was given.
        if (matches.isEmpty() && hasStoredReference(reference)) {
            throw new IOException("Stored VDO volume not found: " + reference + " on " + device);
        }
        if (matches.size() > 1) {
            throw new IOException("Ambiguous VDO volumes on " + device);
        }
        if (matches.isEmpty()) return Optional.empty();

        Volume volume = matches.get(0);
        validateReusableVolume(volume);
        return Optional.of(volume);
    }

    private void validateReusableVolume(Volume volume) throws IOException {
        if (volume.backingDevices().size() != 1) {
            throw new IOException("Unsupported multi-device VDO: " + volume.path());
        }
        if (!volume.active()) {
            throw new IOException("VDO volume is inactive: " + volume.path());
        }
    }

    String blockIdentity(String device) throws IOException {
        // Asks lsblk for the device's own MAJ:MIN without headings. The whole trimmed output must
        // be digits:digits, e.g. 253:4, so empty or multi-line output is rejected.
        String identity = executorFactory.create()
                .exec(List.of(LSBLK, "-dn", "-o", "MAJ:MIN", device), true)
                .getOutput().trim();
        if (!identity.matches("[0-9]+:[0-9]+")) {
            throw new IOException("Cannot resolve block-device identity: " + device);
        }
        return identity;
    }

    void checkNoStorageSignatures(String device) throws IOException {
        JsonNode report = readJson(executorFactory.create().exec(List.of(
                "sudo", "wipefs", "--no-act", "--json", "--output", "TYPE", device), true).getOutput());
        // A missing signatures array is itself an error, and any entry at all blocks creation.
        JsonNode signatures = requireArray(report, "signatures");
        if (!signatures.isEmpty()) {
            throw new IOException("Existing storage signatures on " + device + "; refusing VDO creation");
        }
    }

    /**
     * Rejects a mount at the canonical target or anywhere beneath it; Path.startsWith compares
     * whole name elements, so /backup2 does not conflict with /backup.
     */
    void requireAvailableMountTarget(String mountPath) throws IOException {
        String target = host.canonicalPath(mountPath);
        for (JsonNode mount : readMounts()) {
            requireUnoccupiedTarget(mount, target);
        }
    }

    private JsonNode readMounts() throws IOException {
        JsonNode report = readJson(executorFactory.create().exec(List.of(
                "findmnt", "--json", "--list", "--output", "SOURCE,TARGET,MAJ:MIN,FSROOT"), true)
                .getOutput());
        return requireArray(report, "filesystems");
    }

    private String reportedMountTarget(JsonNode mount) throws IOException {
        // Relative targets are rejected and the rest are normalized so they compare with canonical
        // paths.
        Path path = Path.of(requiredText(mount, "target"));
        if (!path.isAbsolute()) throw new IOException("Invalid mount target: " + path);
        return path.normalize().toString();
    }

    private void requireUnoccupiedTarget(JsonNode mount, String target) throws IOException {
        String mountedAt = reportedMountTarget(mount);
        if (Path.of(mountedAt).startsWith(Path.of(target))) {
            throw new IOException("Conflicting mount at " + mountedAt);
        }
    }

    /**
     * Only strict descendants of the target are rejected here; a mount exactly at the target is
     * left to validateMount.
     */
    private void rejectNestedMount(String mountedAt, String target) throws IOException {
        if (!target.equals(mountedAt) && Path.of(mountedAt).startsWith(Path.of(target))) {
            throw new IOException("Conflicting nested mount at " + mountedAt);
        }
    }

    /**
     * The volume must hold XFS before mounts are examined. Returns true for exactly one root mount
     * at the target and false when the volume is mounted nowhere; any other arrangement throws.
     */
    boolean isExistingVolumeMounted(String volume, String mountPath) throws IOException {
        requireXfsFilesystem(volume);
        String volumeId = blockIdentity(volume);
        String target = host.canonicalPath(mountPath);
        boolean mounted = false;
        for (JsonNode mount : readMounts()) {
            // Passing the current result lets validateMount reject a second matching mount at the
            // target.
            mounted |= validateMount(mount, volume, mountPath, volumeId, target, mounted);
        }
        return mounted;
    }

    private void requireXfsFilesystem(String volume) throws IOException {
        String filesystem = executorFactory.create().exec(List.of(
                "sudo", "blkid", "-p", "-s", "TYPE", "-o", "value", volume), true).getOutput().trim();
        if (!"xfs".equals(filesystem)) {
            throw new IOException("Existing VDO requires XFS: " + volume + " (found " + filesystem + ")");
        }
    }

    private boolean validateMount(JsonNode mount,
                                  String volume,
                                  String mountPath,
                                  String volumeId,
                                  String target,
                                  boolean alreadyMounted)
            throws IOException {
        String mountedAt = reportedMountTarget(mount);
        rejectNestedMount(mountedAt, target);
        String mountedId = requiredText(mount, "maj:min");
        // Mounts that involve neither the target nor this volume are ignored.
        if (!target.equals(mountedAt) && !volumeId.equals(mountedId)) return false;
        // Only a single mount of the volume's root exactly at the target is accepted
        if (target.equals(mountedAt)
                && volumeId.equals(mountedId)
                && "/".equals(requiredText(mount, "fsroot"))
                && !alreadyMounted) {
            return true;
        }
        // Reached when the target holds another device, the volume is mounted elsewhere, a subtree
        // is mounted or the mount repeats; e.g. volume 253:4 mounted at /data with target /backup
        // throws here.
        throw new IOException("Conflicting mount for VDO " + volume + " at " + mountPath
                + ": " + requiredText(mount, "source") + " mounted at " + mountedAt);
    }

    static JsonNode readJson(String output) throws IOException {
        // Anything but a JSON object at the top level, including empty output, is rejected.
        JsonNode root = new ObjectMapper().readTree(output);
        if (root == null || !root.isObject()) {
            throw new IOException("Invalid storage inspection report");
        }
        return root;
    }

    static JsonNode requireArray(JsonNode parent, String name) throws IOException {
        JsonNode value = parent.get(name);
        if (value == null || !value.isArray()) {
            throw new IOException("Missing or invalid storage report field: " + name);
        }
        return value;
    }

    static String requiredText(JsonNode row, String name) throws IOException {
        JsonNode value = row.get(name);
        // Values are returned trimmed; absent, non-text and blank fields all fail the same way.
        if (value == null || !value.isTextual() || value.asText().isBlank()) {
            throw new IOException("Missing or invalid storage report field: " + name);
        }
        return value.asText().trim();
    }

    public abstract String createVdo(VdoParams params) throws IOException;

    public abstract void growVdo(String vdoVolume, String size) throws IOException;

    public abstract void removeVdo(String vdoVolume);

    public abstract boolean isVdoPresent(String vdoVolume) throws IOException;

    public void checkIfDiskPartitioned(String device) throws IOException {
        ICommandExecutor commandExecutor = this.executorFactory.create();
        List<String> cmd = Arrays.asList(LSBLK, device, "-o", "name", "-n");
        ExecResult result;
        try {
            result = commandExecutor.exec(cmd, true);
        } catch (IOException | CmdExecException e) {
            log.error("Failed to list partitions");
            throw e;
        }
        // lsblk prints the device and each child on its own line, so e.g. sdb with a partition
        // sdb1 gives two lines and is reported as partitioned.
        if (result.getOutput().split("\\n").length > 1) {
            throw new ExternalAPIException(
                String.format("Disk %s is partitioned", device)
            );
        }
    }

    public String getDeviceSizeString(String device) throws IOException {
        ICommandExecutor commandExecutor = this.executorFactory.create();
        // Without -b, lsblk prints a human-readable size, which is returned as text.
        List<String> cmd = Arrays.asList("lsblk", "-d", device, "-o", "size", "-n");
        ExecResult result;
        try {
            result = commandExecutor.exec(cmd, true);
        } catch (IOException | CmdExecException e) {
            log.error("Failed to get device size");
            throw e;
        }
        return result.getOutput().trim();
    }

    static long getDeviceSizeInBytes(String device) throws IOException {
        CommandExecutor commandExecutor = new CommandExecutor();
        // With -b the size is in bytes; output that isn't a plain integer makes parseLong throw
        // NumberFormatException.
        List<String> cmd = Arrays.asList("lsblk", "-d", device, "-o", "size", "-n", "-b");
        ExecResult result;
        try {
            result = commandExecutor.exec(cmd, true);
        } catch (IOException | CmdExecException e) {
            log.error("Failed to get device size");
            throw e;
        }
        return Long.parseLong(result.getOutput().trim());
    }

    public long getVdoUsedSpace(String vdoVolume) throws IOException {
        ExecResult result = getVdoStats(vdoVolume);
        // The used, total and free getters each run vdostats separately; e.g. Used 2048 becomes
        // 2048 × 1024 = 2097152 bytes.
        return Long.parseLong(FilesystemUtil.extractColumn(result.getOutput(), VDOSTATS_USED)) * 1024L;
    }

    public long getVdoTotalSpace(String vdoVolume) throws IOException {
        ExecResult result = getVdoStats(vdoVolume);
        return Long.parseLong(FilesystemUtil.extractColumn(result.getOutput(), VDOSTATS_TOTAL_SIZE)) * 1024L;
    }

    protected ExecResult getVdoStats(String vdoVolume) throws IOException {
        CommandExecutor commandExecutor = new CommandExecutor();
        List<String> cmd = Arrays.asList("sudo", "vdostats", vdoVolume);

        try {
            // Failures are logged with the volume name and rethrown unchanged.
            return commandExecutor.exec(cmd, true);
        } catch (IOException | CmdExecException e) {
            log.error("Failed to get vdo statistics for volume: {}", vdoVolume);
            throw e;
        }

    }

    public long getVdoFreeSpace(String vdoVolume) throws IOException {
        ExecResult result = getVdoStats(vdoVolume);
        return Long.parseLong(FilesystemUtil.extractColumn(result.getOutput(), VDOSTATS_FREE)) * 1024L;
    }
}
