/*
 * Finds the ceph config and keyring files on the remote host by building an ordered list of
 * candidate paths and returning the first one that FileExistsCheck confirms. Candidate directories
 * come from basePathOverride: a non-blank override is the only directory searched; otherwise
 * /etc/ceph/ is tried before /etc/pve/. For keyrings, a path named in the disk path's keyring=
 * option goes ahead of all others. When no candidate exists, ProxmoxCongifsNotFoundException lists
 * every candidate.
 */
package eu.jaldato.pelnovo.engine.hypervisor.proxmox.config.ceph;

import eu.jaldato.pelnovo.engine.hypervisor.proxmox.config.exception.ProxmoxCongifsNotFoundException;
import eu.jaldato.pelnovo.engine.remote.ssh.connector.SshConnector;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.jetbrains.annotations.NotNull;

public class NewCephConfigPathFinder implements CephConfigPathFinder {
    private static final Logger log = LogManager.getLogger(NewCephConfigPathFinder.class);

    private static final String PROXMOX_INSTALLED_CEPH = "/etc/pve/";
    private static final String EXTERNAL_CEPH = "/etc/ceph/";

    private final BasePathOverride basePathOverride;
    private final FileExistsCheck fileExistsCheck;


    @Override
    public String findPathToConfigFile(String storageName) {
        log.debug("Looking for path to config file for ceph storage: {}", storageName);

        // With no override and storage "cephA", the order is /etc/ceph/cephA.conf,
        // /etc/ceph/ceph.conf, /etc/pve/cephA.conf, /etc/pve/ceph.conf. Names are appended
        // directly, so an override must end with a separator; the sanitizing override used by
        // toProd ensures this.
        List<String> directoriesToSearch = getCephPaths()
                .flatMap(d -> getPossibleConfigPathsInDirectory(d, storageName).stream())
                .toList();

        // The stream is lazy, so remote checks stop at the first existing file.
        Optional<String> result = directoriesToSearch.stream()
                .filter(StringUtils::isNotBlank)
                .filter(this::checkIfFileExists)
                .findFirst();

        if (result.isEmpty()) {
            throw new ProxmoxCongifsNotFoundException("Couldn't locate ceph configuration file under paths: "
                    + String.join(", ", directoriesToSearch));
        }
        return result.get();
    }

    @NotNull
    private Stream<String> getCephPaths() {
        // The override is asked again on every lookup; nothing is cached here.
        String pathOverride = getBasePath();

        if (StringUtils.isNotBlank(pathOverride)) {
            log.debug("Using {} as path override for ceph storage, read from {}", pathOverride, basePathOverride.getOverrideSourceDescription());
            return Stream.of(pathOverride);
        }

        return Stream.of(EXTERNAL_CEPH, PROXMOX_INSTALLED_CEPH);
    }

    private String getBasePath() {
        return basePathOverride.getBasePath();
    }

    private boolean checkIfFileExists(String path) {
        log.debug("Checking if file exists: {}", path);
        boolean result = fileExistsCheck.checkIfRemoteFileExists(path);
        if (result) {
            log.debug("File exists: {}", path);
        }
        return result;
    }

    private List<String> getPossibleConfigPathsInDirectory(String configDirectory, String storageName) {
        return List.of(
                configDirectory + storageName + ".conf",
                configDirectory + "ceph.conf"
        );
    }

    private String getPossibleKeyringPathInDirectory(String configDirectory, String diskPath, String storageName) {
        // Example: "/etc/ceph/" and "cephA" give "/etc/ceph/cephA.keyring".
        return configDirectory + storageName + ".keyring";
    }

    @Override
    public String findPathToKeyring(String diskPath, String storageName) {
        log.debug("Looking for path to keyring file for ceph storage {} and diskPath {}", storageName, diskPath);

        ArrayList<String> directoriesToSearch = getCephPaths()
                .map(d -> getPossibleKeyringPathInDirectory(d, diskPath, storageName))
                .collect(Collectors.toCollection(ArrayList::new));

        // Inserted at index 0 so that an explicit keyring from the disk path wins; when the option
        // is absent this is "", and the blank filter skips it without a remote check.
        directoriesToSearch.add(0, extractKeyringPathFromDiskPath(diskPath));

        Optional<String> result = directoriesToSearch.stream()
                .filter(StringUtils::isNotBlank)
                .filter(this::checkIfFileExists)
                .findFirst();

        if (result.isEmpty()) {
            throw new ProxmoxCongifsNotFoundException("Couldn't locate ceph keyring file under paths: "
                    + String.join(", ", directoriesToSearch));
        }
        String path = result.get();
        log.info("Using: {} as a keyring path", path);

        return result.get();
    }

    private String extractKeyringPathFromDiskPath(String diskPath) {
        log.info("Extracting keyring from disk path: {}", diskPath);
        // Segments are matched untrimmed.
        // "rbd:pool1/disk:id=admin:keyring=/etc/pve/priv/ceph/cephA.keyring" yields
        // "/etc/pve/priv/ceph/cephA.keyring", while a missing option, or "keyring=" with no value,
        // yields "".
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

    public static NewCephConfigPathFinder toProd(SshConnector sshConnector) {
        // Production wiring: the node-property override wrapped in sanitization, with file checks
        // over the given SSH connection.
        return new NewCephConfigPathFinder(BasePathOverrideWithSanitization.toProd(), DefaultFileExistsCheck.toProd(sshConnector));
    }

    /**
     * Takes the collaborators as given, so the override is not sanitized unless the caller wraps
     * it.
     */
    public static NewCephConfigPathFinder toTest(BasePathOverride basePathOverride, FileExistsCheck fileExistsCheck) {
        return new NewCephConfigPathFinder(basePathOverride, fileExistsCheck);
    }

    private NewCephConfigPathFinder(BasePathOverride basePathOverride, FileExistsCheck fileExistsCheck) {
        this.basePathOverride = basePathOverride;
        this.fileExistsCheck = fileExistsCheck;
    }
}
