/*
 * Reads Proxmox guest configuration over SSH, parses it into name/value options, and turns the
 * disk options into ProxmoxDiskImageOption objects. Each resulting disk carries a resolved storage
 * path, a QCOW2 or RBD handling type and, through extractDiskImages, the matching
 * VirtualMachineDisk from the registry. Disk extraction runs as a pipeline: fetch the config,
 * parse its lines, keep disk options, resolve each volume id with pvesm path, drop disks whose
 * path could not be resolved, classify them, then let the parser expand RBD disks. For RBD disks,
 * materializeConfigs copies the remote keyring and Ceph config into local temporary files, which
 * removeTemporaryConfigs must delete later. Every remote command goes through the single
 * SshConnector given to the constructor.
 */
package eu.jaldato.pelnovo.engine.hypervisor.proxmox.config;

import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.cmdexecutor.ExecResult;
import eu.jaldato.pelnovo.engine.exception.InvalidExportImportModeException;
import eu.jaldato.pelnovo.engine.hypervisor.proxmox.config.ProxmoxDiskImageOption.ProxmoxDiskHandlingType;
import eu.jaldato.pelnovo.engine.hypervisor.proxmox.config.ceph.config.ProxmoxCephFallbackPathSupportRouter;
import eu.jaldato.pelnovo.engine.hypervisor.proxmox.util.ProxmoxSshUtil;
import eu.jaldato.pelnovo.engine.remote.ssh.connector.SshConnector;
import eu.jaldato.pelnovo.engine.remote.ssh.exception.SshExecException;
import eu.jaldato.pelnovo.engine.shared.newnodepathfeature.NewNodePathRouter;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.util.FileUtil;
import eu.jaldato.pelnovo.engine.util.FilesystemUtil;

import java.io.File;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.UUID;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import lombok.SneakyThrows;
import org.apache.commons.collections4.CollectionUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ProxmoxConfigHandler {

    private static final Logger LOGGER = LogManager.getLogger();
    /**
     * Resolved once when the class loads; every temporary config file is written under this
     * directory.
     */
    private static final String TMP_DIRECTORY_PATH = NewNodePathRouter.createProd().createTmpFolderPath();

    private final SshConnector sshConnector;
    /**
     * Shared parser, used both to read disk options and to expand RBD disks.
     */
    private final ProxmoxDiskImageOptionParser diskImageOptionHandler;

    public ProxmoxConfigHandler(SshConnector sshConnector) {
        this.sshConnector = sshConnector;
        this.diskImageOptionHandler = new ProxmoxDiskImageOptionParser();
    }

    /**
     * Returns the file text up to the first blank line, so anything after an empty line is
     * dropped; output without a blank line is returned whole.
     */
    public String getVmConfig(String vmId) {
        String getConfigCmd = String.format("cat %s", ProxmoxSshUtil.getPathToConfigFile(vmId));
        String output = sshConnector.exec(getConfigCmd).getOutput();
        return output.contains("\n\n") ? output.substring(0, output.indexOf("\n\n")) : output;
    }

    public String getContainerConfig(String containerId) {
        // The container id is single-quoted so it reaches pct as one literal argument.
        String cmd = String.format("pct config %s", shellQuote(containerId));
        return sshConnector.exec(cmd).getOutput();
    }

    public List<ProxmoxConfigOption> getParsedConfig(String vmId) {
        String config = getVmConfig(vmId);
        return parseConfig(config);
    }

    /**
     * Each line becomes one option, so a blank line still yields an option with an empty name and
     * value, and an empty config yields exactly one such option.
     */
    public List<ProxmoxConfigOption> parseConfig(String config) {
        String[] configLines = config.split("\\R"); // platform-independent splitting
        return Arrays.stream(configLines)
                .map(this::parseNameAndValue)
                .collect(Collectors.toList());
    }

    /**
     * Keeps only options whose type counts as a disk type and hands each to the parser; the
     * returned list is unmodifiable because it comes from Stream.toList().
     */
    public List<ProxmoxDiskImageOption> parseDiskImageInfo(List<ProxmoxConfigOption> proxmoxConfigOptionList) {
        return proxmoxConfigOptionList.stream()
                .filter(ProxmoxConfigOption::isDiskOption)
                .map(diskImageOptionHandler::parseDiskImageInfo)
                .toList();
    }

    /**
     * Only the first colon separates name from value: "scsi0: local:vm-100-disk-0,size=32G" gives
     * name "scsi0", and parseValue rejoins the rest into "local:vm-100-disk-0,size=32G". A line
     * with no colon gets an empty value.
     */
    private ProxmoxConfigOption parseNameAndValue(String optionNameAndValue) {
        String[] optionSplittedByColon = optionNameAndValue.split(":");
        String optionName = optionSplittedByColon[0].trim();
        String optionValue = parseValue(optionSplittedByColon).trim();
        return new ProxmoxConfigOption(optionName, optionValue);
    }

    /**
     * Rejoins every piece after the first with ":"; with a single piece, copyOfRange(1, 1) gives
     * an empty array and the result is "".
     */
    private String parseValue(String[] optionSplittedByColon) {
        int startPositionOfValue = 1;
        String[] value = Arrays.copyOfRange(optionSplittedByColon, startPositionOfValue, optionSplittedByColon.length);
        return String.join(":", value);
    }

    /**
     * Fails with InvalidExportImportModeException when no disk survives path resolution; disks
     * without a registry match are still kept in the result.
     */
    public List<ProxmoxDiskImageOption> extractDiskImages(VirtualMachine vm) {
        List<ProxmoxDiskImageOption> proxmoxDiskImageOptionList = applyCorrespondingVmDisks(vm, extractDiskImagesWithPath(vm.getUuid()));
        if (CollectionUtils.isEmpty(proxmoxDiskImageOptionList)) {
            throw new InvalidExportImportModeException("List of disk images is empty because of lack of QCOW2 or RBD based devices. ‘SSH Transfer’ strategy supports this type of disks. You can try 'Export storage repository' strategy");
        }
        return proxmoxDiskImageOptionList;
    }

    public List<ProxmoxDiskImageOption> extractDiskImagesWithPath(String vmId) {
        List<ProxmoxConfigOption> vmConfig = getParsedConfig(vmId);
        return extractDiskImagesWithPath(vmConfig);
    }

    /**
     * Order matters: setPath must run before the null filter, and the filter must run before
     * setHandlingType, which calls trim() on the path. extendRbdDisks relies on the handling type
     * set just before it. setPath and setHandlingType change the parsed objects in place.
     */
    public List<ProxmoxDiskImageOption> extractDiskImagesWithPath(List<ProxmoxConfigOption> vmConfig) {
        List<ProxmoxDiskImageOption> proxmoxDiskImageOptions = parseDiskImageInfo(vmConfig);
        return proxmoxDiskImageOptions.stream()
                .map(this::setPath)
                .filter(this::isDiskPathNotNull)
                .map(this::setHandlingType)
                .map(this::extendRbdDisks)
                .toList();
    }

    /**
     * Only RBD disks are replaced, by whatever the parser's prepareRbdDiskImage returns; QCOW2
     * disks pass through unchanged.
     */
    private ProxmoxDiskImageOption extendRbdDisks(ProxmoxDiskImageOption proxmoxDiskImageOption) {
        if (proxmoxDiskImageOption.getHandlingType() != ProxmoxDiskHandlingType.RBD) {
            return proxmoxDiskImageOption;
        }
        return diskImageOptionHandler.prepareRbdDiskImage(proxmoxDiskImageOption);
    }

    private boolean isDiskPathNotNull(ProxmoxDiskImageOption disk) {
        return disk.getPath() != null;
    }

    private ProxmoxDiskImageOption setPath(ProxmoxDiskImageOption proxmoxDiskImageOption) {
        String path = getPath(proxmoxDiskImageOption);
        proxmoxDiskImageOption.setPath(path);
        return proxmoxDiskImageOption;
    }

    private ProxmoxDiskImageOption setHandlingType(ProxmoxDiskImageOption proxmoxDiskImageOption) {
        if (imageDiskIsRbd(proxmoxDiskImageOption)) {
            proxmoxDiskImageOption.setHandlingType(ProxmoxDiskHandlingType.RBD);
        } else {
            proxmoxDiskImageOption.setHandlingType(ProxmoxDiskHandlingType.QCOW2);
        }
        return proxmoxDiskImageOption;
    }

    /**
     * Any path that does not begin with "rbd:" after trimming, e.g.
     * "/var/lib/vz/images/100/vm-100-disk-0.qcow2", is classed as QCOW2, so this step never yields
     * UNKNOWN.
     */
    private boolean imageDiskIsRbd(ProxmoxDiskImageOption imageDisk) {
        return imageDisk.getPath().trim().startsWith("rbd:");
    }

    private List<ProxmoxDiskImageOption> applyCorrespondingVmDisks(VirtualMachine vm, List<ProxmoxDiskImageOption> imageDisks) {
        // Loads the registry's disks for the VM once, by its GUID, and matches every config disk
        // against that same list.
        List<VirtualMachineDisk> vmDisksFromProxmox = Registry.repo().virtualMachineDisk().list(vm.getGuid());
        return imageDisks.stream()
                .map(diskFromConfig -> applyCorrespondingVmDisk(diskFromConfig, vmDisksFromProxmox))
                .collect(Collectors.toList());
    }

    private ProxmoxDiskImageOption applyCorrespondingVmDisk(ProxmoxDiskImageOption diskImageFromOption, List<VirtualMachineDisk> vmDisks) {
        findCorrespondingVmDisk(diskImageFromOption, vmDisks).ifPresent(diskImageFromOption::setVirtualMachineDisk);
        return diskImageFromOption;
    }

    private Optional<VirtualMachineDisk> findCorrespondingVmDisk(ProxmoxDiskImageOption diskImageFromOption, List<VirtualMachineDisk> vmDisks) {
        // The match key is "<vmId>-<interface>", e.g. "100-scsi0". It is a substring match that must
        // not be followed by a further digit, and the first hit wins. A disk with no match keeps a
        // null VirtualMachineDisk.
        String uuid = String.format("%s-%s", diskImageFromOption.getVmId(), diskImageFromOption.getHddInterface());
        // Pattern.quote makes the key literal. With key "100-scsi1", the lookahead rejects
        // "100-scsi10" but accepts "100-scsi1" at the end of the uuid or before a non-digit.
        Pattern uuidNotFollowedByDigit = Pattern.compile(Pattern.quote(uuid) + "(?!\\d)");
        return vmDisks.stream()
                .filter(virtualMachineDisk -> uuidNotFollowedByDigit.matcher(virtualMachineDisk.getUuid()).find())
                .findFirst();
    }

    /**
     * Returns null when pvesm path fails; extractDiskImagesWithPath filters such disks out.
     */
    private String getPath(ProxmoxDiskImageOption proxmoxDiskImageOption) {
        String volumeId = proxmoxDiskImageOption.getVolumeId();
        Optional<String> pathFromVolumeId = getPathFromVolumeId(volumeId);
        return pathFromVolumeId.orElse(null);
    }

    /**
     * Only SshExecException is caught: the failure is logged and reported as an empty Optional,
     * while any other exception propagates to the caller.
     */
    public Optional<String> getPathFromVolumeId(String volumeId) {
        try {
            String path = execCmdToGetPathFromVolumeId(volumeId);
            path = removeNewLine(path);
            return Optional.of(path);
        } catch (SshExecException e) {
            LOGGER.warn("Failed when convert volume id to path: {}", e.getSshResult());
            return Optional.empty();
        }
    }

    private String removeNewLine(String path) {
        // Strips every line break from the command output, including a trailing one, so the path
        // is a single line.
        return path.replaceAll("\\R", "");
    }

    private String execCmdToGetPathFromVolumeId(String volumeId) {
        String getPathCmd = String.format("pvesm path %s", shellQuote(volumeId));
        ExecResult getPathCmdResult = sshConnector.exec(getPathCmd);
        return getPathCmdResult.getOutput();
    }

    /**
     * Wraps the value in single quotes and replaces each embedded quote with '"'"' (close,
     * double-quoted quote, reopen), so a'b becomes 'a'"'"'b' and the shell sees one literal word.
     */
    private static String shellQuote(String value) {
        return "'" + value.replace("'", "'\"'\"'") + "'";
    }

    /**
     * Builds a new router on each call and delegates the lookup to the object it creates for this
     * SSH connection.
     */
    public String findPathToKeyring(String diskPath, String storageName) {
        return ProxmoxCephFallbackPathSupportRouter.createProd()
                .createByToggle(sshConnector)
                .findPathToKeyring(diskPath, storageName);
    }

    public String findPathToConfigFile(String storageName) {
        return ProxmoxCephFallbackPathSupportRouter.createProd()
                .createByToggle(sshConnector)
                .findPathToConfigFile(storageName);
    }

    /**
     * Copies the keyring first and then the config. If the second copy throws, the keyring file
     * already written is deleted before the rethrow, so no half pair is left behind. On success,
     * the absolute local paths are stored on the disk and both paths are returned for
     * removeTemporaryConfigs.
     */
    public List<Path> materializeConfigs(ProxmoxRbdDiskImageOption rbdImageDisk) {
        Path tmpKeyringPath = materializeConfig(rbdImageDisk.getKeyringPath());
        Path tmpConfigPath;
        try {
            tmpConfigPath = materializeConfig(rbdImageDisk.getConfigPath());
        } catch (Throwable e) {
            FilesystemUtil.deleteFileOrWarn(tmpKeyringPath.toFile());
            throw e;
        }
        rbdImageDisk.setTmpKeyringPath(tmpKeyringPath.toAbsolutePath().toString());
        rbdImageDisk.setTmpConfigPath(tmpConfigPath.toAbsolutePath().toString());
        return List.of(tmpKeyringPath, tmpConfigPath);
    }

    /**
     * Reads the remote file with cat over SSH and writes its text to a new local temporary file.
     */
    public Path materializeConfig(String filePath) {
        String keyring = readRemoteConfigFile(filePath);
        return createTmpFile(keyring, filePath);
    }

    private String readRemoteConfigFile(String filePath) {
        LOGGER.debug("Attempting to read remote file at path: {}", filePath);
        return sshConnector.exec("cat " + shellQuote(filePath)).getOutput();
    }

    @SneakyThrows
    private Path createTmpFile(String content, String filePath) {
        FileUtil.createDirectory(new File(TMP_DIRECTORY_PATH));
        String extractedFileName = filePath.substring(filePath.lastIndexOf("/"));
        String tmpFilePath = TMP_DIRECTORY_PATH + File.separator + extractedFileName + "_" + UUID.randomUUID();
        LOGGER.debug("Materializing file at path: {}", tmpFilePath);
        File tmpFile = FileUtil.createEmptyFile(tmpFilePath);
        FileUtil.writeToFile(tmpFilePath, content);
        return tmpFile.toPath();
    }

    /**
     * Logs all paths on one line, then deletes each file through FilesystemUtil.deleteFileOrWarn;
     * it takes the list that materializeConfigs returns.
     */
    public void removeTemporaryConfigs(List<Path> tmpFiles) {
        String tmpPaths = tmpFiles.stream().map(Path::toString).collect(Collectors.joining(", "));
        LOGGER.debug("Removing tmp ceph configs from: {}", tmpPaths);
        tmpFiles.forEach(tmpFilePath -> FilesystemUtil.deleteFileOrWarn(tmpFilePath.toFile()));
    }

}
