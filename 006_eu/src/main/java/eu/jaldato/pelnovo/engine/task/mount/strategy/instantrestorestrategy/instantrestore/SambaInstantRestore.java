/*
 * Restores a backup instantly by exporting its mounted directory as an SMB share and passing the
 * connection settings to the protected entity source. restore runs in a fixed order. First,
 * createShare finds the host's SMB address, starts the share and fills an InstantRestoreSettings.
 * Next, the source mounts the share, and the mounted disk files are handed to the share user.
 * Last, the source runs its post-mount steps with the same settings object. The address comes from
 * the Samba interfaces setting read through testparm, with NetworkUtil as the fallback.
 */
package eu.jaldato.pelnovo.engine.task.mount.strategy.instantrestorestrategy.instantrestore;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.MountedBackup;
import eu.jaldato.pelnovo.engine.api.domain.MountedFile;
import eu.jaldato.pelnovo.engine.api.domain.MountedFileSystem;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.dto.IpAddrInfo;
import eu.jaldato.pelnovo.engine.backupprovider.synthetic.SyntheticBackupProvider;
import eu.jaldato.pelnovo.engine.cmdexecutor.CommandExecutor;
import eu.jaldato.pelnovo.engine.exception.InstantRestoreException;
import eu.jaldato.pelnovo.engine.task.interfaces.IProtectedEntitySource;
import eu.jaldato.pelnovo.engine.task.mount.strategy.clouddownloadstrategy.sambaserver.SambaServerRegister;
import eu.jaldato.pelnovo.engine.util.FileUtil;
import eu.jaldato.pelnovo.engine.util.FilesystemUtil;
import eu.jaldato.pelnovo.engine.util.NetworkUtil;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Properties;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class SambaInstantRestore extends InstantRestore {

    private static final Logger log = LogManager.getLogger(SambaInstantRestore.class);
    private static final int SMB_PORT = 445;

    public SambaInstantRestore(IProtectedEntitySource<ProtectedEntity> protectedEntitySource,
                               ProtectedEntity protectedEntity,
                               SyntheticBackupProvider backupProvider,
                               List<MountedFileSystem> mountedFileSystems,
                               List<MountedFile> mountedFiles,
                               Task task, InstantRestoreProgressMonitor progressMonitor) {
        super(protectedEntitySource, protectedEntity, backupProvider, mountedFileSystems, mountedFiles, task, progressMonitor);
    }

    /**
     * Returns the restored VM UUID held by the settings after the source's steps have run;
     * createShare never sets it. An exception in any step propagates, which skips the later steps
     * and progress updates.
     */
    @Override
    public String restore(MountedBackup mountedBackup, Map<BackupFile, File> files) throws IOException {
        log.info("Started Instant Restore");
        InstantRestoreSettings settings = createShare(mountedBackup, files);

        progressMonitor.updateProgress();

        protectedEntitySource.mountShare(settings);

        progressMonitor.updateProgress(20);

        adjustInstantRestoreFiles(mountedBackup, settings);

        progressMonitor.updateProgress();

        protectedEntitySource.additionalStepsAfterMountShare(mountedBackup, settings, protectedEntity);

        progressMonitor.updateProgress();

        log.info("Finished Instant Restore");
        return settings.getRestoredVmUuid();
    }

    /**
     * Takes the address from the Samba "interfaces" setting first and falls back to the address
     * for port 445. getCurrentIpAddress runs only when the config gave no address, and any failure
     * is wrapped in InstantRestoreException.
     */
    public static String getCurrentSmbIp() {
        try {
            Optional<String> smbConfIp = tryReadIpUsingSmbConf();
            return smbConfIp.isPresent() ? smbConfIp.get() : NetworkUtil.getCurrentIpAddress(SMB_PORT);
        } catch (Exception ex) {
            throw new InstantRestoreException(ex);
        }
    }

    /**
     * Each name from the interfaces setting is matched, ignoring case, to the first host interface
     * of that name. From that interface, only global IPv4 entries whose label equals the interface
     * name count, and the first non-empty local address wins. For "eth0 eth1" where eth0 has only
     * IPv6 addresses, eth1's address is returned. Names that match no interface are passed over,
     * and an empty result sends the caller to the port-based fallback.
     */
    private static Optional<String> tryReadIpUsingSmbConf() {
        return readSmbConf()
                .map(SambaInstantRestore::getSmbInterfacesFromProperty)
                .stream()
                .flatMap(List::stream)
                .map(smbConfigIp ->
                        NetworkUtil.getAllIpAddresses().stream()
                                .filter(ipAddr -> ipAddr != null && ipAddr.getIfName().equalsIgnoreCase(smbConfigIp))
                                .findFirst()
                )
                .filter(Optional::isPresent)
                .map(Optional::get)
                .flatMap(smbIp -> smbIp.getIpAddrInfo().stream()
                        .filter(
                                ipAddrInfo -> ipAddrInfo != null
                                        && ipAddrInfo.getLabel() != null
                                        && ipAddrInfo.getLabel().equalsIgnoreCase(smbIp.getIfName())
                                        && isValidIp(ipAddrInfo)))
                .map(IpAddrInfo::getLocal)
                .filter(StringUtils::isNotEmpty)
                .findFirst();
    }

    /**
     * Splits on single spaces: "eth0 eth1" gives [eth0, eth1], "eth0" gives [eth0], and "" gives
     * an empty list. Runs of spaces leave empty entries, which match no normally named interface.
     */
    private static List<String> getSmbInterfacesFromProperty(String property) {
        final String SMB_INTERFACE_SEPARATOR = " ";

        if (StringUtils.isEmpty(property)) {
            return List.of();
        }
        if (property.contains(SMB_INTERFACE_SEPARATOR)) {
            return Arrays.asList(property.split(SMB_INTERFACE_SEPARATOR));
        }
        return List.of(property);
    }

    /**
     * Keeps only family "inet", i.e. IPv4, with "global" scope, which excludes host- and
     * link-scoped addresses.
     */
    private static boolean isValidIp(IpAddrInfo ipInfo) {
        final String IPV4_INTERFACE_FAMILY = "inet";
        final String SCOPE_IP_ADDRESS = "global";

        return ipInfo != null
                && ipInfo.getFamily().equalsIgnoreCase(IPV4_INTERFACE_FAMILY)
                && ipInfo.getScope().equalsIgnoreCase(SCOPE_IP_ADDRESS);
    }

    /**
     * testparm prints the global section as "name = value" lines, which Properties can parse
     * because its loader takes '=' as the separator and trims the spaces around it. Any failure is
     * logged and becomes an empty result, so the address lookup falls back instead of failing.
     */
    private static Optional<String> readSmbConf() {
        final List<String> SMB_CONFIGURATION_CMD = List.of("testparm", "-s", "--section-name=global");
        final String INTERFACES_PROPERTY = "interfaces";

        CommandExecutor cmdExec = new CommandExecutor();
        try {
            String result = cmdExec.exec(SMB_CONFIGURATION_CMD, true).getOutput();
            byte[] resultStr = result.getBytes();

            Properties prop = new Properties();
            prop.load(new ByteArrayInputStream(resultStr));

            return Optional.ofNullable(prop.getProperty(INTERFACES_PROPERTY));
        } catch (Exception ex) {
            log.warn("Cannot read samba config.", ex);

            return Optional.empty();
        }
    }

    private InstantRestoreSettings createShare(MountedBackup mountedBackup, Map<BackupFile, File> files) {
        String currentIp = getCurrentSmbIp();
        log.info("InstantRestore current IP {}", currentIp);
        String sharedName = FileUtil.getInstantRestoreBackupGuid(mountedBackup);
        String pathToSmbMount = String.format("\\\\%s\\%s", currentIp, sharedName);

        SambaServerRegister sambaServer = getSambaServer();
        String sharedMountPath = mountedBackup.getSharedMountPath();
        try {
            // A failure to start the share aborts the restore.
            sambaServer.startShare(sharedName, sharedMountPath);
        } catch (IOException e) {
            log.warn("Cannot start samba import", e);
            throw new InstantRestoreException(e);
        }

        InstantRestoreSettings settings = new InstantRestoreSettings();
        settings.setPath(String.format("%s\\", pathToSmbMount));
        settings.setUser("pelnovo");
        settings.setPassword(sambaServer.getSambaPassword());
        settings.setFiles(files);

        return settings;
    }

    private static SambaServerRegister getSambaServer() {
        return SambaServerRegister.getInstance();
    }

    /**
     * Owner and group are both set to the share user's name, then mode 770 gives them full access
     * and others none. Disks are handled in list order; the first failure is wrapped in
     * InstantRestoreException and leaves the earlier disks already changed.
     */
    private void adjustInstantRestoreFiles(MountedBackup mountedBackup, InstantRestoreSettings settings) {
        List<String> mountedDisks = mountedBackup.getMountedDisks().stream().map(mountedDisk -> mountedDisk.getBackupFile().getPath()).collect(Collectors.toList());

        String user = settings.getUser();

        for (String disk : mountedDisks) {
            try {
                log.info("InstantRestore chown {} {}", user, disk);
                FilesystemUtil.chownFile(user, user, disk, false);
                FilesystemUtil.chmodFile("770", disk, false, false);
            } catch (Exception e) {
                throw new InstantRestoreException(e);
            }
        }
    }
}
