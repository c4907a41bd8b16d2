/*
 * Finds ceph config and keyring files in the single fixed directory /etc/pve/priv/ceph/, with no
 * override. Each lookup tries two candidates in order: for config, <storage>.conf then ceph.conf;
 * for the keyring, the path from the disk path's keyring= option, then <storage>.keyring. Blank
 * candidates are skipped and the others are confirmed through FileExistsCheck. When neither
 * candidate exists, ProxmoxCongifsNotFoundException names both paths.
 */
package eu.jaldato.pelnovo.engine.hypervisor.proxmox.config.ceph;

import eu.jaldato.pelnovo.engine.hypervisor.proxmox.config.exception.ProxmoxCongifsNotFoundException;
import eu.jaldato.pelnovo.engine.remote.ssh.connector.SshConnector;

import java.util.Arrays;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class OldCephConfigPathFinder implements CephConfigPathFinder {
    private static final Logger log = LogManager.getLogger(OldCephConfigPathFinder.class);

    private static final String DEFAULT_CEPH_CONFIG_DIRECTORY = "/etc/pve/priv/ceph/";

    private final FileExistsCheck fileExistsCheck;


    @Override
    public String findPathToConfigFile(String storageName) {
        log.debug("Looking for path to config file for ceph storage: {}", storageName);
        // Storage "cephA" gives "/etc/pve/priv/ceph/cephA.conf", which is checked before the
        // shared ceph.conf.
        String preparedConfigPath = DEFAULT_CEPH_CONFIG_DIRECTORY + storageName + ".conf";

        if (notBlankAndFileExists(preparedConfigPath)) {
            log.info("Using: {} as a config path", preparedConfigPath);
            return preparedConfigPath;
        }

        // Logged before the shared file is checked, so it appears even when the lookup then fails.
        log.info("Using default ceph storage config file");
        String defaultConfigPath = DEFAULT_CEPH_CONFIG_DIRECTORY + "ceph.conf";

        if (notBlankAndFileExists(defaultConfigPath)) {
            log.info("Using: {} as a config path", defaultConfigPath);
            return DEFAULT_CEPH_CONFIG_DIRECTORY + "ceph.conf";
        }

        throw new ProxmoxCongifsNotFoundException("Couldn't locate ceph configuration file under paths: "
                + preparedConfigPath + " and " + DEFAULT_CEPH_CONFIG_DIRECTORY + "ceph.conf");
    }

    @Override
    public String findPathToKeyring(String diskPath, String storageName) {
        log.debug("Looking for path to keyring file for ceph storage \"{}\" and diskPath \"{}\"", storageName, diskPath);
        // Empty when the disk path has no keyring= value, in which case no remote check is made
        // for it.
        String keyringPathFromDiskPath = extractKeyringPathFromDiskPath(diskPath);

        if (notBlankAndFileExists(keyringPathFromDiskPath)) {
            log.info("Using: {} as a keyring path", keyringPathFromDiskPath);
            return keyringPathFromDiskPath;
        }

        log.info("Disk path doesn't contain keyring path. Preparing path for keyring file");
        String preparedKeyringPath = DEFAULT_CEPH_CONFIG_DIRECTORY + storageName + ".keyring";

        if (notBlankAndFileExists(preparedKeyringPath)) {
            log.info("Using: {} as a keyring path", preparedKeyringPath);
            return preparedKeyringPath;
        }

        throw new ProxmoxCongifsNotFoundException("Couldn't locate ceph keyring file under paths: "
                + keyringPathFromDiskPath + " and " + preparedKeyringPath);
    }

    /**
     * Short-circuits, so a blank path never reaches the remote check.
     */
    private boolean notBlankAndFileExists(String keyringPath) {
        return StringUtils.isNotBlank(keyringPath) && fileExistsCheck.checkIfRemoteFileExists(keyringPath);
    }


    private String extractKeyringPathFromDiskPath(String diskPath) {
        log.info("Extracting keyring from disk path: {}", diskPath);
        // Takes the first segment starting with "keyring=" and returns its value, so
        // "keyring=/etc/pve/priv/ceph/cephA.keyring" yields that path; with no such segment or an
        // empty value it returns "".
        String[] pathOptions = diskPath.split(":");
        String keyringOption = Arrays.stream(pathOptions)
                .filter(option -> option.startsWith("keyring="))
                .findFirst()
                .orElse("");
        String[] splitKeyring = keyringOption.split("=");

        return splitKeyring.length >= 2 ?
                Arrays.stream(splitKeyring)
                        .skip(1)
                        .collect(Collectors.joining())
                : "";
    }

    public static OldCephConfigPathFinder toProd(SshConnector sshConnector) {
        // Production wiring checks files over the given SSH connection; toTest accepts any
        // FileExistsCheck.
        return new OldCephConfigPathFinder(DefaultFileExistsCheck.toProd(sshConnector));
    }

    public static OldCephConfigPathFinder toTest(FileExistsCheck fileExistsCheck) {
        return new OldCephConfigPathFinder(fileExistsCheck);
    }

    private OldCephConfigPathFinder(FileExistsCheck fileExistsCheck) {
        this.fileExistsCheck = fileExistsCheck;
    }
}
