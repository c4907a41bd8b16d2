package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.shared.iscsi;

import dev.failsafe.Failsafe;
import dev.failsafe.RetryPolicy;
import dev.failsafe.function.CheckedSupplier;

import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.exception.NutanixExportErrorCode;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.exception.NutanixExportException;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.jetbrains.annotations.NotNull;

/**
 * Finds each requested iSCSI target's attached disk from iscsiadm session output and waits until
 * each device file can be read and written.
 */
public class LinuxIscsiService implements IscsiService
{
    private static final Logger log = LogManager.getLogger(LinuxIscsiService.class);
    private final IscsiClient iscsiClient;
    /**
     * Shared by target polling and device-file polling: each wait lasts at most 5 minutes, with
     * checks every 5 seconds (about 60 checks).
     */
    private static final long TIMEOUT = TimeUnit.MINUTES.toMillis(5);
    private static final long POLLING_INTERVAL = TimeUnit.SECONDS.toMillis(5);
    /**
     * Only the first non-blank token after "Target:" is kept as the target name.
     */
    private static final Pattern START_OF_TARGET_INFO = Pattern.compile("Target:\\s+(\\S+)");
    private static final Pattern START_OF_LUN_INFO = Pattern.compile("(?i)\\bLun:\\s*(\\d+)");
    /**
     * Disks that are not in the running state are ignored, so they never produce a mapping.
     */
    private static final Pattern ATTACHED_DISK = Pattern.compile("(?i)Attached scsi disk\\s+(\\S+)\\s+State:\\s*running");

    /**
     * Creates a new LinuxIscsiService with the provided {@link IscsiClient}.
     *
     * @param iscsiClient client used to discover and connect to iSCSI targets
     * @return a new LinuxIscsiService instance
     */
    public static LinuxIscsiService of(IscsiClient iscsiClient)
    {
        return new LinuxIscsiService(iscsiClient);
    }

    /**
     * Discovers iSCSI targets offered by the provided data services IP and volume group,
     * logs into each target, and waits for the related disks to be attached to the system.
     *
     * @param dataServicesIp IP address of the iSCSI portal/control connection
     * @param volumeGroupUuid identifier of the volume group used to discover targets
     * @return map of discovered targets (target + LUN) to their mapped disk paths
     * @throws IOException if iSCSI discovery, login or device mapping resolution fails
     */
    @Override
    public Map<IscsiTargetLun, String> connectToTargets(String dataServicesIp, String volumeGroupUuid) throws IOException
    {
        return connectToTargets(dataServicesIp, volumeGroupUuid, -1);
    }

    /**
     * Discovers iSCSI targets offered by the provided data services IP and volume group,
     * logs into each target, and waits until the expected disk count is visible when provided.
     *
     * @param dataServicesIp IP address of the iSCSI portal/control connection
     * @param volumeGroupUuid identifier of the volume group used to discover targets
     * @param expectedDiskCount expected number of disks to wait for, or a non-positive value to only wait
     *                          until every target has at least one mapped disk
     * @return map of discovered targets (target + LUN) to their mapped disk paths
     * @throws IOException if iSCSI discovery, login or device mapping resolution fails
     */
    @Override
    public Map<IscsiTargetLun, String> connectToTargets(String dataServicesIp, String volumeGroupUuid, int expectedDiskCount) throws IOException
    {
        List<String> targets = iscsiClient.discoverTargets(dataServicesIp, volumeGroupUuid);
        // Every discovered target is logged in before polling starts. An empty discovery result
        // with a non-positive count finishes on the first poll with an empty map.
        targets.forEach(target -> iscsiClient.loginToTarget(dataServicesIp, target));

        // Wait for disks to be attached with proper timeout
        return waitUntilDisksAttached(targets, expectedDiskCount);
    }

    /**
     * Logs out from the provided iSCSI targets and removes stale discovery database entries each time.
     */
    @Override
    public void disconnectTargets(String dataServicesIp, List<String> targets) throws IOException
    {
        log.info("Disconnecting iSCSI targets for portal {} (count={}): {}", dataServicesIp, targets.size(), targets);
        for (String target : targets)
        {
            log.debug("Disconnecting from target {} on portal {} started", target, dataServicesIp);
            iscsiClient.logoutFromTarget(dataServicesIp, target);
            iscsiClient.deleteDiscoveredTarget(dataServicesIp, target);
            log.debug("Disconnecting discovered entry for target {} on portal {} completed", target, dataServicesIp);
        }
        log.info("Disconnected iSCSI targets for portal {} (count={})", dataServicesIp, targets.size());
    }

    /**
     * expectedTargetCount is compared with the number of target/LUN pairs, not with distinct
     * targets, so several LUNs on one target each count.
     */
    private Map<IscsiTargetLun, String> waitUntilDisksAttached(List<String> expectedIscsiTargets, int expectedTargetCount)
    {
        // Poll iscsiadm until expected iSCSI sessions for the requested targets appear and return active mappings
        Map<IscsiTargetLun, String> targetToDevice = expectedTargetCount > 0
                ? waitUntilTargetsMapped(expectedIscsiTargets, expectedTargetCount)
                : waitUntilTargetsMapped(expectedIscsiTargets);
        
        // Fail if any expected target has no device mapping
        for (String target : expectedIscsiTargets)
        {
            // Each requested target must end up with at least one target/LUN entry, or the export
            // fails with ISCSI_MISSING_DEVICE_MAPPING.
            List<String> targetDevices = targetToDevice.entrySet().stream()
                    .filter(entry -> target.equals(entry.getKey().target()))
                    .map(Map.Entry::getValue)
                    .toList();
            
            if (targetDevices.isEmpty())
            {
                throw new NutanixExportException(NutanixExportErrorCode.ISCSI_MISSING_DEVICE_MAPPING, "Missing device mapping for target: " + target );
            }
        }
        
        // Wait for each device to be ready
        targetToDevice.values().stream()
                .distinct()
                .forEach(this::waitUntilDeviceReady);
        
        log.info("Disk attachment completed for {} target(s) and {} device(s).", expectedIscsiTargets.size(), targetToDevice.size());
        return targetToDevice;
    }

    /**
     * Waits until the provided iSCSI targets have mapped disks, using polling until a maximum timeout elapses.
     */
    public Map<IscsiTargetLun, String> waitUntilTargetsMapped(List<String> expectedIscsiTargets)
    {
        return waitUntilTargetsMapped(expectedIscsiTargets, -1);
    }

    public Map<IscsiTargetLun, String> waitUntilTargetsMapped(List<String> expectedIscsiTargets, int expectedTargetCount)
    {
        // Duplicate target names collapse into one entry. Set.copyOf throws NullPointerException
        // for a null element.
        Set<String> expected = Set.copyOf(expectedIscsiTargets);

        var retryPolicy = expectedTargetCount > 0
                ? createWaitForTargetMappingPolicy(expected, expectedTargetCount)
                : createWaitForTargetMappingPolicy(expected);

        CheckedSupplier<Map<IscsiTargetLun, String>> action = () -> getTargetDeviceMappings(expected);

        try
        {
            Map<IscsiTargetLun, String> result = Failsafe.with(retryPolicy).get(action);
            if (!hasMappingsForTargets(result, expected, expectedTargetCount))
            {
                throw new NutanixExportException(NutanixExportErrorCode.ISCSI_TIMEOUT_WAITING_FOR_TARGETS,
                        "Expected disks were not attached for targets: " + expected);
            }
            return result;
        }
        catch (Exception e)
        {
            // Failsafe wraps checked exceptions such as IOException, so the cause is unwrapped to
            // report the underlying error.
            Throwable cause = e.getCause() != null ? e.getCause() : e;

            if (cause instanceof InterruptedException)
            {
                // Restores the interrupt flag cleared when InterruptedException was thrown, so
                // callers can still see the interruption.
                Thread.currentThread().interrupt();
                throw new NutanixExportException(NutanixExportErrorCode.ISCSI_INTERRUPTED, cause.getMessage());
            }
            throw new NutanixExportException(NutanixExportErrorCode.ISCSI_TIMEOUT_WAITING_FOR_TARGETS, cause.getMessage());
        }
    }

    public RetryPolicy<Map<IscsiTargetLun, String>> createWaitForTargetMappingPolicy(Set<String> expected)
    {
        return createWaitForTargetMappingPolicy(expected, -1);
    }

    public RetryPolicy<Map<IscsiTargetLun, String>> createWaitForTargetMappingPolicy(Set<String> expected, int expectedTargetCount)
    {
        return RetryPolicy.<Map<IscsiTargetLun, String>>builder()
                .withMaxRetries(-1)
                .withMaxDuration(Duration.ofMillis(TIMEOUT))
                .withDelay(Duration.ofMillis(POLLING_INTERVAL))
                .handle(IOException.class)
                .handleResultIf((Map<IscsiTargetLun, String> map) -> !hasMappingsForTargets(map, expected, expectedTargetCount))
                .onRetry(ev ->
                {
                    Map<IscsiTargetLun, String> last = ev.getLastResult();
                    // Counts distinct targets, to match expected.size() in the progress log, even
                    // when a target exposes several LUNs.
                    long have = last == null ? 0 : countMappedTargets(last);
                    Set<String> missing = last == null
                            ? expected
                            : expected.stream()
                            .filter(t -> !last.keySet().stream().anyMatch(k -> t.equals(k.target())))
                            .collect(Collectors.toSet());
                    log.info("Waiting for disks to be attached: {}/{} mapped...", have, expected.size());
                    log.debug("Still missing target mappings ({}): {}", missing.size(), missing);
                })
                .abortOn(InterruptedException.class)
                .build();
    }

    private Map<IscsiTargetLun, String> getTargetDeviceMappings(Set<String> expectedTargets) throws IOException
    {
        List<String> output = iscsiClient.listAttachedTargets();
        Map<IscsiTargetLun, String> parsed = parseIscsiadmOutput(output);

        // Sessions for other targets on the host are dropped. LinkedHashMap keeps the parser's
        // order.
        return parsed.entrySet().stream()
                .filter(e -> expectedTargets.contains(e.getKey().target()))
                .collect(Collectors.toMap(
                        Map.Entry::getKey,
                        Map.Entry::getValue,
                        (first, ignored) -> first,
                        LinkedHashMap::new));
    }

    /**
     * Extracts iSCSI targets and LUNs with their attached disk devices from iscsiadm output.
     * <p>
     * The method scans a list of text lines produced by iscsiadm and tracks the current
     * iSCSI target (<code>Target: ...</code>) and LUN (<code>Lun: N</code>, 0 if not given).
     * </p>
     * <p>
     * For each running attached SCSI disk (<code>Attached scsi disk sdX State: running</code>) the first
     * disk seen for a target/LUN pair is kept. Its device path is the first (sorted) symbolic link in
     * <code>/dev/disk/by-path</code> pointing to the kernel name, or <code>/dev/sdX</code> if none is found.
     * </p>
     * <p>
     * The returned map preserves the order in which target/LUN pairs appear in the input.
     * </p>
     *
     * @param lines textual output from iscsiadm containing iSCSI session information
     * @return an insertion-ordered map where each key is an iSCSI target with its LUN and each value is the
     *         device path of the attached disk
     */
    @NotNull
    public Map<IscsiTargetLun, String> parseIscsiadmOutput(List<String> lines)
    {
        var targetInfos = new LinkedHashMap<IscsiTargetLun, String>();
        String currentTarget = null;
        int currentLun = 0;

        for (String raw : lines)
        {
            if (raw == null)
            {
                continue;
            }

            String line = raw.trim();

            var mTarget = START_OF_TARGET_INFO.matcher(line);
            // A new Target line resets the LUN, so a disk listed before any Lun line is recorded
            // under LUN 0.
            if (mTarget.find())
            {
                currentTarget = mTarget.group(1);
                currentLun = 0;
                continue;
            }

            var mLun = START_OF_LUN_INFO.matcher(line);
            // Lun lines seen before any Target line are ignored. A digit run beyond int range
            // throws NumberFormatException.
            if (mLun.find() && currentTarget != null)
            {
                currentLun = Integer.parseInt(mLun.group(1));
                continue;
            }

            var mDisk = ATTACHED_DISK.matcher(line);
            if (mDisk.find() && currentTarget != null)
            {
                var key = new IscsiTargetLun(currentTarget, currentLun);
                // putIfAbsent keeps the first running disk listed for a target/LUN pair.
                targetInfos.putIfAbsent(key, devicePathFromKernelName(mDisk.group(1)));
            }
        }

        return targetInfos;
    }

    protected String devicePathFromKernelName(String kernelName)
    {
        // try-with-resources closes the directory stream. A missing or unreadable directory falls
        // back to /dev/<kernelName>.
        try (var paths = Files.list(Path.of("/dev/disk/by-path")))
        {
            var stablePath = paths
                    .sorted()
                    .filter(path -> pointsToKernelName(path, kernelName))
                    .findFirst();

            if (stablePath.isPresent())
            {
                return stablePath.get().toString();
            }
        }
        catch (IOException e)
        {
            log.debug("Could not inspect /dev/disk/by-path for device {}", kernelName, e);
        }

        return "/dev/" + kernelName;
    }

    private boolean pointsToKernelName(Path path, String kernelName)
    {
        try
        {
            // A link target such as ../../sdb matches kernel name "sdb" because only its last name
            // element is compared.
            return Files.isSymbolicLink(path)
                    && kernelName.equals(Files.readSymbolicLink(path).getFileName().toString());
        }
        catch (IOException | NullPointerException e)
        {
            // getFileName can return null, for example for a root link target, so that case counts
            // as no match.
            return false;
        }
    }

    private boolean hasMappingsForTargets(Map<IscsiTargetLun, String> mappings, Set<String> expectedTargets, int expectedTargetCount)
    {
        // A null result counts as not ready. An empty target set with a non-positive count is
        // satisfied at once.
        return mappings != null
                && expectedTargets.stream().allMatch(target -> mappings.keySet().stream().anyMatch(key -> target.equals(key.target())))
                && (expectedTargetCount <= 0 || mappings.size() >= expectedTargetCount);
    }

    private long countMappedTargets(Map<IscsiTargetLun, String> mappings)
    {
        return mappings.keySet().stream().map(IscsiTargetLun::target).distinct().count();
    }

    private void waitUntilDeviceReady(String devicePath)
    {
        var device = Paths.get(devicePath);
        var policy = createWaitForDeviceReadyPolicy(devicePath, device);

        try
        {
            Failsafe.with(policy).run(() ->
            {
                if (Files.isReadable(device) && Files.isWritable(device))
                {
                    log.info("Device file {} is available", devicePath);
                    return;
                }
                throw new NutanixExportException(NutanixExportErrorCode.ISCSI_DEVICE_NOT_READY);
            });
        }
        catch (Exception e)
        {
            throw new NutanixExportException(
                    NutanixExportErrorCode.ISCSI_TIMEOUT_WAITING_FOR_DEVICE_FILE,
                    String.format("Timeout waiting for device file %s. Cause: %s", devicePath, e.getMessage()));
        }
    }

    protected RetryPolicy<Object> createWaitForDeviceReadyPolicy(String devicePath, Path device)
    {
        return RetryPolicy.<Object>builder()
                .withMaxRetries(-1)
                .withMaxDuration(Duration.ofMillis(TIMEOUT))
                .withDelay(Duration.ofMillis(POLLING_INTERVAL))
                .handleResultIf(x -> !Files.isReadable(device) || !Files.isWritable(device))
                .onRetry(ev -> log.info("Waiting for device file {}", devicePath))
                .abortOn(InterruptedException.class)
                .build();
    }

    public LinuxIscsiService(IscsiClient iscsiClient)
    {
        this.iscsiClient = iscsiClient;
    }
}
