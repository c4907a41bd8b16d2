/*
 * Static helpers that back up and restore virtual machines and applications through the Registry
 * repositories and the local command executor. They name clones and snapshots, and they find the
 * file systems inside backup disk images with virt-filesystems and save them as records. They also
 * choose parent backups, copy file-system records from a parent full backup, and judge the results
 * of pre- and post-snapshot commands. Other helpers re-key VM disk maps, pick the export/import
 * mode and power on restored entities. For file systems, collectAndCreateFileSystems runs
 * collectFileSystemInfo and processFsInfo, then maps each device to its disk with
 * getDiskIndexFromVolume. The only shared state is the logger and the Registry singletons.
 */
package eu.jaldato.pelnovo.engine.util;

import eu.jaldato.pelnovo.engine.api.APIErrorException;
import eu.jaldato.pelnovo.engine.api.domain.AppCmdExecConfig;
import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.FileSystem;
import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorCluster;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.LibvirtSettings;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.Application;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.AccessCmdType;
import eu.jaldato.pelnovo.engine.api.enums.BackupStatus;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.api.enums.StdErrorHandling;
import eu.jaldato.pelnovo.engine.api.enums.VmExportImportMode;
import eu.jaldato.pelnovo.engine.backupprovider.synthetic.SyntheticBackupUtils;
import eu.jaldato.pelnovo.engine.cmdexecutor.ExecResult;
import eu.jaldato.pelnovo.engine.exception.CmdExecException;
import eu.jaldato.pelnovo.engine.shared.network.LocalNetworkInterface;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.shared.registry.cmd.LocalCommandExecutor;
import eu.jaldato.pelnovo.engine.task.exception.ProtectedEntityNotStartedException;
import eu.jaldato.pelnovo.engine.task.exception.UnexpectedError;
import eu.jaldato.pelnovo.engine.task.interfaces.IProtectedEntitySource;
import eu.jaldato.pelnovo.engine.task.interfaces.command.executable.SnapshotCommandExecutable;
import eu.jaldato.pelnovo.engine.task.sync.model.VirtualMachineSyncWrapper;
import eu.jaldato.pelnovo.engine.util.systemnotification.BackupSystemNotificationBuilder;

import io.swagger.client.ApiException;
import io.swagger.client.model.BackupRule;
import io.swagger.client.model.SystemNotificationRequest;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.sql.Timestamp;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.StringJoiner;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.csv.CSVFormat;
import org.apache.commons.csv.CSVParser;
import org.apache.commons.csv.CSVRecord;
import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ProtectedEntityUtil {

    /**
     * The pattern string and the text it formats are both ten characters long, so the pattern's
     * length is used as the room kept for the timestamp.
     */
    private static final String SHORT_DATE_FORMAT = "yyMMddHHmm"; //Max 10 characters.

    private static final Logger logger = LogManager.getLogger();
    private static final String PROTECTED_ENTITY_NAME_IS_NOT_SET = "Protected entity name is not set: %s";

    private ProtectedEntityUtil() {
    }

    /**
     * Builds a name of at most limit characters as a truncated VM name plus a ten-digit timestamp.
     * For example, with limit 20 a 22-character name keeps its first 10 characters and gets the
     * stamp, 20 in all. If that name is in existingNames, "_1" is added and the name part shrinks
     * to 8, which again gives 20. A limit below 10 makes vmNameLimit negative, and then substring
     * throws.
     */
    public static String genShortClonedVmName(String vmName, int limit, OffsetDateTime date, Set<String> existingNames) {
        String separator = "_";
        String timestamp = date.format(DateTimeFormatter.ofPattern(SHORT_DATE_FORMAT));
        int vmNameLimit = limit - SHORT_DATE_FORMAT.length();

        String vmNameShort = vmName.length() > vmNameLimit
                ? vmName.substring(0, vmNameLimit)
                : vmName;
        String vmNameWithTimestamp = vmNameShort + timestamp;

        if (CollectionUtils.isEmpty(existingNames)) {
            return vmNameWithTimestamp;
        }

        int suffixNumber = 1;
        String result = vmNameWithTimestamp;

        // Tries "_1", "_2" and so on until the candidate is not taken. vmNameWithTimestamp is only
        // re-truncated when the raw name is too long for the current suffix, so a short name is
        // never cut.
        while (existingNames.contains(result)) {
            String suffix = separator.concat(Integer.toString(suffixNumber));
            int vmNameWithTsAndSuffixLimit = vmNameLimit - suffix.length();

            if (vmName.length() > vmNameWithTsAndSuffixLimit) {
                vmNameWithTimestamp = vmName.substring(0, vmNameWithTsAndSuffixLimit).concat(timestamp);
            }

            result = String.format("%s%s", vmNameWithTimestamp, suffix);
            suffixNumber++;
        }

        return result;
    }

    /**
     * Timestamp.toString renders the offset time's local date and time as yyyy-mm-dd hh:mm:ss with
     * fractional seconds, so the result contains spaces and colons.
     */
    public static String genSnapshotName() {
        return "pelnoVo " + Timestamp.valueOf(OffsetDateTime.now().toLocalDateTime());
    }

    /**
     * The name is "sbr-" plus the current epoch milliseconds, so two calls in the same millisecond
     * give the same name.
     */
    public static String generateSbrSnapshotName() {
        return "sbr-" + Instant.now().toEpochMilli();
    }

    /**
     * Without a task, the disk paths are probed exactly as stored on the backup files.
     */
    public static List<FileSystem> collectAndCreateFileSystems(Backup backup, List<BackupFile> files) throws IOException {
        return collectAndCreateFileSystems(backup, files, null);
    }

    public static List<FileSystem> collectAndCreateFileSystems(Backup b, List<BackupFile> files, Task task) throws IOException {
        // Only mountable files are probed, and disks and diskPaths stay index-aligned. The
        // device-letter index computed later selects from disks, so this order matters.
        List<BackupFile> disks = files.stream().filter(BackupFile::isMountable).collect(Collectors.toList());
        List<String> diskPaths = disks.stream().map(BackupFile::getPath).collect(Collectors.toList());
        // With a task, the paths first go through SyntheticBackupUtils before probing, and the
        // disks list itself is left unchanged.
        if (task != null) diskPaths = SyntheticBackupUtils.getPathsWithMountPathIfNecessary(task, diskPaths);
        return collectAndCreateFileSystems(b, disks, diskPaths, false);
    }

    /**
     * Each detected file system is linked to its backup and, when its device maps to a disk, to
     * that disk's backup file. It is then persisted, and the objects returned by the repository's
     * create are collected. With singleImageBackupFile set, every file system maps to index 0, so
     * disks must hold at least one entry.
     */
    public static List<FileSystem> collectAndCreateFileSystems(Backup b, List<BackupFile> disks, List<String> diskPaths, boolean singleImageBackupFile) throws IOException {
        List<FileSystem> result = new LinkedList<>();
        for (FileSystem fs : collectFileSystemInfo(b, diskPaths)) {
            int diskIndex = getDiskIndexFromVolume(fs.getVolume(), disks.size(), singleImageBackupFile);
            if (diskIndex != -1) {
                fs.setBackupFile(disks.get(diskIndex).getNameAndGuid());
            }
            fs.setBackup(b.getNameAndGuid());
            result.add(Registry.repo().fileSystem().create(fs));
        }

        return result;
    }

    /**
     * The device name's drive letter gives the disk position. For example, "/dev/sdb1" gives 1 and
     * "/dev/xvda" gives 0. "/dev/vdc2" with only two disks gives -1, as do "/dev/sdaa" and
     * "/dev/mapper/vg-root", which do not match. The pattern is compiled on every call.
     */
    public static int getDiskIndexFromVolume(String volume, int disksSize, boolean singleImageBackupFile) {
        if (singleImageBackupFile) return 0;
        Pattern p = Pattern.compile("^/dev/x?[shv]*d([a-z])[0-9]*$");
        Matcher m = p.matcher(volume);
        if (m.matches()) {
            String driveLetter = m.group(1);
            int diskNo = driveLetter.charAt(0) - 'a';
            if (diskNo >= 0 && diskNo < disksSize) {
                return diskNo;
            }
        }
        return -1;
    }

    private static List<FileSystem> collectFileSystemInfo(Backup b, List<String> diskPaths) throws IOException {
        // With no images, virt-filesystems is not run at all.
        if (diskPaths.isEmpty()) return Collections.emptyList();
        logger.info("Collecting file system information...");

        List<String> cmd = new ArrayList<>();
        cmd.add("/usr/bin/virt-filesystems");
        cmd.add("--filesystems");
        cmd.add("-l");
        cmd.add("--csv");
        // One -a per image, in list order. libguestfs exposes added images as /dev/sda, /dev/sdb
        // and so on in the order they are added, which is what the letter-to-index mapping depends
        // on.
        for (String dp : diskPaths) {
            cmd.add("-a");
            cmd.add(dp);
        }

        // 15 minutes is 900,000 ms.
        long timeout = TimeUnit.MINUTES.toMillis(15);
        String[] env = getEnvForLibguestfstools();
        LocalCommandExecutor commandExecutor = Registry.cmd().local();
        try {
            ExecResult result = commandExecutor.exec(cmd, env, true, false, timeout, true);
            return processFsInfo(result);
        } catch (CmdExecException ex) {
            // Without a backup there is nowhere to record a warning, so the failure is dropped
            // silently.
            if (b == null)
                return Collections.emptyList();

            String warning = String.format("Failed to collect file system information: %s", ex.getMessage());
            logger.warn(warning, ex);
            try {
                // The notification is sent before the warning is added, so if sendNotification
                // throws APIErrorException the warning is skipped too. Either way the method
                // returns an empty list, and the caller then creates no file-system records.
                Registry.repo().systemNotification().sendNotification(
                        BackupSystemNotificationBuilder.builder()
                                .backupGuid(b.getGuid())
                                .level(SystemNotificationRequest.LevelEnum.WARNING)
                                .notificationCode(SystemNotificationRequest.NotificationCodeEnum.NODE_BACKUP_FAILED_COLLECT_SYS_INFO)
                                .notificationCodeVersion(1)
                                .messageParameters(Map.of("exception", ex.getResultError()))
                                .build());
                Registry.repo().backup().addWarning(b.getGuid(), warning);
            } catch (APIErrorException e) {
                logger.error("Could not add backup warning", e);
            }
            return Collections.emptyList();
        }
    }

    /**
     * Builds "NAME=value" strings for exec. A value in this process's environment wins over the
     * default, so LIBGUESTFS_BACKEND becomes "LIBGUESTFS_BACKEND=direct" only when the variable is
     * unset.
     */
    public static String[] getEnvForLibguestfstools() {
        return new String[]{
                getSystemEnvVariables("LIBGUESTFS_BACKEND", "direct"),
                getSystemEnvVariables("LIBGUESTFS_BACKEND_SETTINGS", "force_kvm")
        };
    }

    private static String getSystemEnvVariables(String variable, String defaultValue) {
        String variableValue = Optional.ofNullable(System.getenv(variable)).orElse(defaultValue);
        return String.format("%s=%s", variable, variableValue);
    }

    /**
     * Parses the command's output as default CSV and skips the first record, the header row. Every
     * later row becomes one FileSystem.
     */
    private static List<FileSystem> processFsInfo(ExecResult virtFsExecResult) throws IOException {
        Reader in = new StringReader(virtFsExecResult.getOutput());
        CSVParser parser = new CSVParser(in, CSVFormat.DEFAULT);
        return parser.getRecords().stream().skip(1).map(ProtectedEntityUtil::csvRecordToFileSystem).collect(Collectors.toList());
    }

    /**
     * Reads columns 0, 2, 3 and 4, and column 1 is not used. A blank size becomes 0. A non-numeric
     * size throws NumberFormatException, and a row with fewer than five columns makes get throw.
     */
    private static FileSystem csvRecordToFileSystem(CSVRecord r) {
        FileSystem fs = new FileSystem();
        fs.setVolume(r.get(0));
        fs.setType(r.get(2));
        fs.setLabel(r.get(3));
        String sizeStr = r.get(4);
        fs.setSize(StringUtils.isNotBlank(sizeStr) ? Long.parseLong(sizeStr) : 0);
        return fs;
    }

    /**
     * Searches for backups that have success or partial success status.
     */
    public static Backup getParentBackup(final Backup backup, BackupType backupType) {
        // Fetches every successful or partly successful backup of the given type for the same
        // protected entity. This happens, along with the debug print, even when the early return
        // below follows.
        List<Backup> backups = Registry.repo().backup().listProtectedEntityBackups(
                backup.getProtectedEntity().getGuid(),
                List.of(BackupStatus.SUCCESS, BackupStatus.PARTIAL_SUCCESS),
                backupType);
        printBackups(backups);

        String backupRuleGuid = backup.getBackupRule() != null ? backup.getBackupRule().getGuid() : null;
        OffsetDateTime snapshotTime = backup.getSnapshotTime();
        // With no rule or no snapshot time there is nothing to compare against, so no parent is
        // returned.
        if (backupRuleGuid == null || snapshotTime == null) return null;
        // Keeps backups of the same rule, other than this one, taken strictly earlier, and returns
        // the latest. For example, with snapshots at t1 < t2 < t3 and this backup at t3, the
        // result is the one at t2. A backup with an equal time is excluded by isBefore.
        return backups.stream()
                .filter(b -> b.getBackupRule() != null && Objects.equals(b.getBackupRule().getGuid(), backupRuleGuid))
                .filter(b -> !Objects.equals(b.getGuid(), backup.getGuid()))
                .filter(b -> b.getSnapshotTime() != null)
                .filter(b -> b.getSnapshotTime().isBefore(snapshotTime))
                .max(Comparator.comparing(Backup::getSnapshotTime))
                .orElse(null);
    }

    /**
     * The view list is built before logger.debug is called, even when debug output is off.
     */
    private static void printBackups(List<Backup> backups) {
        List<BackupLogView> views = backups.stream()
                .map(b -> new BackupLogView(b.getGuid(), b.getNameAndGuid(), b.getSnapshotTime(), b.getBackupTime(), b.getStatus(), b.getType(), b.getBackupRule()))
                .toList();
        logger.debug(views);
    }

    /**
     * Compact log form of a backup. printBackups fills parentBackup with the backup's own
     * NameAndGuid, and toString prints only the rule's GUID.
     */
    record BackupLogView(String guid, NameAndGuid parentBackup, OffsetDateTime snapshotTime, OffsetDateTime backupTime,
                         BackupStatus status, BackupType type, BackupRule backupRule) {
        @Override
        public String toString() {
            return String.format("BackupLogView{guid='%s', parentBackup=%s, snapshotTime=%s, backupTime=%s, status=%s, type=%s, rule=%s}",
                    guid, parentBackup, snapshotTime, backupTime, status, type, backupRule != null ? backupRule.getGuid() : null);
        }
    }

    public static void copyFileSystemInfoFromParent(Backup backup, List<BackupFile> newFiles) {
        // Only backups with a parent reuse file-system records.
        if (backup.getParentBackup() == null) return;

        List<Backup> backups = Registry.repo().backup().listBackupsForRoot(backup.getParentBackup().getGuid());
        // The first non-incremental backup in the parent's chain is treated as the full backup,
        // and UnexpectedError is thrown if there is none.
        Backup parentFull = backups.stream()
                .filter(b -> b.getType() != BackupType.INCREMENTAL)
                .findFirst().orElseThrow(UnexpectedError::new);

        List<FileSystem> fsList = Registry.repo().backup().listFileSystems(parentFull.getGuid());
        List<BackupFile> fullBackupFiles = Registry.repo().backupFile().listBackupFiles(parentFull.getGuid());
        // Each record of the full backup is re-pointed at this backup and passed to create, so the
        // full's file systems are recorded again under this backup.
        for (FileSystem fs : fsList) {
            fs.setBackup(backup.getNameAndGuid());
            if (fs.getBackupFile() != null) {
                // The file reference is swapped for the matching file among newFiles. When
                // BackupUtil finds none, the reference is cleared to null and not left pointing at
                // the full's file.
                BackupFile bf = BackupUtil.findIncBfForFsCopiedFromFull(newFiles, fullBackupFiles, fs.getBackupFile(), backup.getProtectedEntity().getType());
                fs.setBackupFile(bf != null ? bf.getNameAndGuid() : null);
            }
            Registry.repo().fileSystem().create(fs);
        }
    }

    public static InetAddress resolveIP(Hypervisor hv) {
        return ProtectedEntityUtil.resolveIP(hv.getHost());
    }

    /**
     * Returns null when the name cannot be resolved; the failure is only logged, so callers must
     * handle null.
     */
    public static InetAddress resolveIP(String hostName) {
        InetAddress address = null;
        try {
            address = InetAddress.getByName(hostName);
        } catch (UnknownHostException ex) {
            logger.warn(String.format("Failed to resolve host name: '%s'", hostName), ex);
        }

        return address;
    }

    /**
     * Re-keys a map of VM UUID to disks into VM GUID to disks. UUIDs missing from the name map are
     * dropped. The inner disk maps are reused and their disks are changed in place to point at the
     * VM. The TreeMap keeps the GUID keys sorted, and if two UUIDs share a GUID the later one
     * overwrites the earlier.
     */
    public static Map<String, Map<String, VirtualMachineDisk>> convertUuidDiskMapToGuidDiskMap(Map<String, Map<String, VirtualMachineDisk>> vmDiskUuidMap,
                                                                                               Map<String, NameAndGuid> vmUuidToNameAndGuidMap) {
        Map<String, Map<String, VirtualMachineDisk>> result = new TreeMap<>();
        for (Map.Entry<String, Map<String, VirtualMachineDisk>> e : vmDiskUuidMap.entrySet()) {
            String uuid = e.getKey();
            Map<String, VirtualMachineDisk> disks = e.getValue();
            NameAndGuid vmNG = vmUuidToNameAndGuidMap.get(uuid);
            if (vmNG == null) {
                continue;
            }
            for (VirtualMachineDisk vmd : disks.values()) {
                vmd.setVirtualMachine(vmNG);
            }
            result.put(vmNG.getGuid(), disks);
        }
        return result;
    }

    /**
     * Collectors.toMap throws IllegalStateException on a duplicate GUID and NullPointerException
     * on a null disk map.
     */
    public static Map<String, Map<String, VirtualMachineDisk>> toVmGuidToVmDiskMap(Set<VirtualMachineSyncWrapper> vmLists) {
        return vmLists.stream()
                .collect(Collectors.toMap(vm -> vm.getVmNameAndGuid().getGuid(), VirtualMachineSyncWrapper::getUuidDiskToDiskMap));
    }

    /**
     * Matches the host string exactly, with no name resolution, and returns the first match or
     * null.
     */
    public static Hypervisor findHypervisorByAddress(List<Hypervisor> hvList, String address) {
        return hvList.stream().filter(hv -> hv.getHost().equals(address))
                .findFirst()
                .orElse(null);
    }

    /**
     * PRE commands use the pre-snapshot settings. Any other type uses the post-snapshot settings
     * and, for those only, records warnings. Warnings are written before the exception check, so a
     * failing post command still leaves its warning.
     */
    public static void checkForErrors(Task task, ProtectedEntitySnapshot snapshot, ExecResult result,
                                      SnapshotCommandExecutable commandExecutable, AccessCmdType cmdType) {
        StdErrorHandling errorHandling;
        String ignoredCodes;
        if (cmdType.equals(AccessCmdType.PRE)) {
            errorHandling = commandExecutable.getPreSnapshotStdErrorHandling();
            ignoredCodes = commandExecutable.getPreSnapshotIgnoredExitCodes();
        } else {
            errorHandling = commandExecutable.getPostSnapshotStdErrorHandling();
            ignoredCodes = commandExecutable.getPostSnapshotIgnoredExitCodes();
            addWarningIfNeeded(task, snapshot, result, errorHandling);
        }
        throwExceptionIfNeeded(result, errorHandling, ignoredCodes);
    }

    private static void addWarningIfNeeded(Task task, ProtectedEntitySnapshot snapshot, ExecResult result, StdErrorHandling errorHandling) {
        // A non-zero exit code always warns, even when it is listed in the ignored codes. For
        // example, code 3 with ignored codes covering 3 gives a warning here but no exception in
        // throwExceptionIfNeeded.
        boolean errOutWarn = !result.getError().isEmpty() && !errorHandling.equals(StdErrorHandling.IGNORE_WITHOUT_WARNING);
        boolean exitCodeWarn = result.getReturnCode() != 0;

        if (!errOutWarn && !exitCodeWarn)
            return;

        String msg = String.format("Command [%s] completed with errors: [%s], error code: %d",
                result.getCmd(), result.getError(), result.getReturnCode());
        // The backup warning and notification are sent only when the task has a backup. The
        // snapshot branch reads task.getNode(), so the task needs a node there.
        if (task.getBackup() != null) {
            Registry.repo().systemNotification().sendNotification(
                    BackupSystemNotificationBuilder.builder()
                            .backupGuid(task.getBackup().getGuid())
                            .level(SystemNotificationRequest.LevelEnum.WARNING)
                            .notificationCode(SystemNotificationRequest.NotificationCodeEnum.NODE_BACKUP_COMMAND_COMPLETED_WITH_ERROR)
                            .notificationCodeVersion(1)
                            .messageParameters(Map.of("cmd", result.getCmd(), "error", result.getError(), "returnCode", String.valueOf(result.getReturnCode())))
                            .build());
            Registry.repo().backup().addWarning(task.getBackup().getGuid(), msg);
        }

        if (snapshot != null) {
            Registry.repo().systemNotification().sendNotification(
                    BackupSystemNotificationBuilder.builder()
                            .snapshotGuid(snapshot.getGuid())
                            .level(SystemNotificationRequest.LevelEnum.WARNING)
                            .notificationCode(SystemNotificationRequest.NotificationCodeEnum.NODE_SNAPSHOT_COMMAND_COMPLETED_WITH_ERROR)
                            .nodeGuid(task.getNode().getGuid())
                            .notificationCodeVersion(1)
                            .messageParameters(Map.of("cmd", result.getCmd(), "error", result.getError(), "returnCode", String.valueOf(result.getReturnCode())))
                            .build());
            // Replaces any warnings already set on the snapshot with this single message.
            snapshot.setWarnings(Collections.singletonList(msg));
        }
    }

    /**
     * Throws when stderr is non-empty under DONT_IGNORE, or when the exit code is non-zero and not
     * covered by ignoredCodes. For example, code 0 with empty stderr passes, while code 1 that is
     * not in ignoredCodes throws CmdExecException carrying the whole result.
     */
    private static void throwExceptionIfNeeded(ExecResult result, StdErrorHandling errorHandling, String ignoredCodes) {
        boolean stdOutEx = !result.getError().isEmpty() && errorHandling.equals(StdErrorHandling.DONT_IGNORE);
        boolean exitCodeEx = !CommandLineUtil.isNumberInRange(result.getReturnCode(), ignoredCodes) && result.getReturnCode() != 0;

        if (stdOutEx || exitCodeEx) {
            throw new CmdExecException(result);
        }
    }

    /**
     * Joins the trimmed arguments with single spaces and wraps any argument that contains a space
     * in double quotes. For example, ["ls", " /my dir "] becomes ls "/my dir".
     */
    public static String prepareCmdFromArgList(List<String> cmdArgs) {
        StringJoiner cmdSJ = new StringJoiner(" ");
        for (String arg : cmdArgs) {
            arg = arg.trim();
            if (arg.contains(" ")) {
                cmdSJ.add("\"" + arg + "\"");
            } else {
                cmdSJ.add(arg);
            }
        }
        return cmdSJ.toString();
    }

    public static String fetchRestoredPeNameFromTask(Task task) {
        if (task.getRestoredPeName() != null) {
            return task.getRestoredPeName();
        } else {
            // A missing name is reported as an APIErrorException whose message holds the protected
            // entity's GUID.
            throw new APIErrorException(new ApiException(String.format(PROTECTED_ENTITY_NAME_IS_NOT_SET, task.getProtectedEntity().getGuid())));
        }
    }

    /**
     * Loopback interfaces are skipped, and interfaces without a hardware address are logged and
     * skipped. The TreeSet keeps the addresses sorted and free of duplicates.
     */
    public static Set<String> getLocalMacAddresses() throws SocketException {
        Set<String> localMacAddresses = new TreeSet<>();
        for (LocalNetworkInterface nic : Registry.base().network().listLocalNetworkInterfaces()) {
            if (nic.isLoopback()) {
                continue;
            }
            if (nic.getHardwareAddress() == null) {
                logger.warn("No local mac address found for {}. Skipping.", nic.getName());
            } else {
                localMacAddresses.add(nic.getMacAddress());
            }
        }
        return localMacAddresses;
    }

    /**
     * Only builds the object; nothing is persisted, and id becomes the cluster's UUID.
     */
    public static HypervisorCluster clusterToHypervisorCluster(String id, String name, NameAndGuid hvManager, NameAndGuid dataCenter) {
        HypervisorCluster hc = new HypervisorCluster();
        hc.setUuid(id);
        hc.setName(name);
        hc.setHvManager(hvManager);
        hc.setDataCenter(dataCenter);
        return hc;
    }

    /**
     * Two repository lookups, application first and then its config. The application must
     * reference a config.
     */
    public static AppCmdExecConfig fetchAppConfigObject(String appGuid) {
        Application app = Registry.repo().application().get(appGuid);
        String configGuid = app.getAppCmdExecConfig().getGuid();
        return Registry.repo().appCmdExecConfig().get(configGuid);
    }

    /**
     * Precedence runs from the backup's mode, to the VM's mode unless it is INHERIT, to the
     * manager's mode, to the manager type's default. For example, no backup, a VM on INHERIT and a
     * manager without a mode give the type default. The backup's mode is returned as it is, with
     * no INHERIT check, and hvm must not be null.
     */
    public static VmExportImportMode getExportImportMode(HypervisorManager hvm, Backup backup, VirtualMachine virtualMachine) {
        if (backup != null && backup.getVmExportImportMode() != null) {
            return backup.getVmExportImportMode();
        } else if (virtualMachine != null && virtualMachine.getVmExportImportMode() != null
                && virtualMachine.getVmExportImportMode() != VmExportImportMode.INHERIT) {
            return virtualMachine.getVmExportImportMode();
        } else if (hvm.getVmExportImportMode() != null) {
            return hvm.getVmExportImportMode();
        } else {
            return hvm.getType().getDefaultMode();
        }
    }

    /**
     * Without a hypervisor on the task, a default LibvirtSettings instance is returned with no
     * repository call.
     */
    public static LibvirtSettings getLibvirtSettingsFromTask(Task task) {
        return task.getHypervisor() != null
                ? Registry.repo().hypervisor().getFromTask(task).getLibvirtSettings()
                : new LibvirtSettings();
    }

    /**
     * A failed start only raises ProtectedEntityNotStartedException when the task asks to fail on
     * power-on failure. Otherwise both a thrown error and a false result are swallowed.
     */
    public static void performPowerOn(IProtectedEntitySource<ProtectedEntity> importTarget, ProtectedEntity entity, Task task) {
        boolean isProtectedEntityStarted = false;
        String errorMessage = String.format("<Task %s> Instance was not able to start up after import.", task.getGuid());

        try {
            isProtectedEntityStarted = importTarget.startProtectedEntity(entity);
        } catch (Exception e) {
            // The exception's message is added as the reason. If the flag is off,
            // isProtectedEntityStarted stays false, but the later check passes too.
            if (task.isFailTaskAfterPowerOnFail()) {
                throw new ProtectedEntityNotStartedException("%s Reason: %s", errorMessage, e.getMessage());
            }
        }

        if (!isProtectedEntityStarted && task.isFailTaskAfterPowerOnFail()) {
            throw new ProtectedEntityNotStartedException(errorMessage);
        }
    }

    /**
     * Drops every VM whose UUID is shared, not just the extra copies. For example, UUIDs A, A and
     * B leave only the B VM, and the input order is kept. groupingBy throws NullPointerException
     * when a VM's UUID is null.
     */
    public static List<VirtualMachine> getWithoutVmsWithDuplicateUuids(List<VirtualMachine> vms) {
        Map<String, List<VirtualMachine>> groupedByUuid = vms.stream().collect(Collectors.groupingBy(VirtualMachine::getUuid));
        Set<VirtualMachine> vmsWithDuplicateUuids = groupedByUuid.entrySet().stream()
                .filter(e -> e.getValue().size() > 1)
                .flatMap(entry -> entry.getValue().stream())
                .collect(Collectors.toSet());
        if (!vmsWithDuplicateUuids.isEmpty()) {
            String duplicateUuidMessagePart = getMessageWithDuplicatedVMs(vmsWithDuplicateUuids);
            logger.warn("Found {} VMs with duplicate UUID values {}. Skipping them.", vmsWithDuplicateUuids.size(), duplicateUuidMessagePart);
        }
        return vms.stream().filter(vm -> !vmsWithDuplicateUuids.contains(vm)).collect(Collectors.toList());
    }

    public static String getMessageWithDuplicatedVMs(Set<VirtualMachine> vmsWithDuplicateUuids) {
        // Lists one UUID per VM, so a shared UUID appears once for each VM that has it, in the
        // set's iteration order.
        return vmsWithDuplicateUuids.stream().map(VirtualMachine::getUuid).collect(Collectors.joining(","));
    }

    /**
     * Fills each wrapper in place and collects the same objects into a new set.
     */
    public static Set<VirtualMachineSyncWrapper> fillWithVmNameAndGuid(Set<VirtualMachineSyncWrapper> vmList, Map<String, NameAndGuid> vmUuidToNameAndGuidMap) {
        return vmList.stream()
                .map(vmWrapper -> fillWithVmNameAndGuid(vmWrapper, vmUuidToNameAndGuidMap))
                .collect(Collectors.toSet());
    }

    private static VirtualMachineSyncWrapper fillWithVmNameAndGuid(VirtualMachineSyncWrapper vmWrapper, Map<String, NameAndGuid> vmUuidToNameAndGuidMap) {
        String vmUuid = vmWrapper.getVmUuid();
        // A UUID missing from the map gives null, which is then set on the wrapper and all its
        // disks.
        NameAndGuid vmNameAndGuid = vmUuidToNameAndGuidMap.get(vmUuid);
        vmWrapper.getDiskList().forEach(vmDisk -> vmDisk.setVirtualMachine(vmNameAndGuid));
        vmWrapper.setVmNameAndGuid(vmNameAndGuid);
        return vmWrapper;
    }
}
