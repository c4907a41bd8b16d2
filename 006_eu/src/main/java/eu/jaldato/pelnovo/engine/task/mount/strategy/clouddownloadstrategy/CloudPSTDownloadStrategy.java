/*
 * Mounts a cloud backup as a PST file. It downloads the backup archive, then shares that archive's
 * directory over Samba under the mounted backup's guid. A Windows host then converts the data
 * through a PowerShell script, reached either by remote PowerShell over WinRM or by a local Python
 * helper, depending on a toggle. The mount succeeds only if a PST with the archive's base name
 * appears beside it. Whatever the outcome, the share is stopped and the archive and metadata.db
 * are deleted, so only the PST remains.
 */
package eu.jaldato.pelnovo.engine.task.mount.strategy.clouddownloadstrategy;

import eu.jaldato.pelnovo.engine.api.domain.MountedBackup;
import eu.jaldato.pelnovo.engine.api.domain.MountedFile;
import eu.jaldato.pelnovo.engine.api.domain.MountedFileSystem;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.CloudAgentSettings;
import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.NodeConfig;
import eu.jaldato.pelnovo.engine.cmdexecutor.CommandExecutor;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.remote.powershell.CallbackHostResolver;
import eu.jaldato.pelnovo.engine.remote.powershell.NativeRemoteWindowsOperationsRouter;
import eu.jaldato.pelnovo.engine.remote.powershell.PowerShellConnector;
import eu.jaldato.pelnovo.engine.remote.powershell.PowerShellCredentials;
import eu.jaldato.pelnovo.engine.remote.powershell.PowerShellTransportType;
import eu.jaldato.pelnovo.engine.shared.newnodepathfeature.NewNodePathRouter;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.exception.MountDirCreationException;
import eu.jaldato.pelnovo.engine.task.mount.strategy.clouddownloadstrategy.sambaserver.SambaServerRegister;
import eu.jaldato.pelnovo.engine.task.upload.UploadSshCredentials;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class CloudPSTDownloadStrategy extends CloudDownloadStrategy {
    private static final Logger log = LogManager.getLogger(CloudPSTDownloadStrategy.class);
    /**
     * Both the interpreter and the helper script live under the node base directory picked by the
     * path toggle, so they move together when the toggle changes.
     */
    private static final String PYTHON3 = NewNodePathRouter.createProd().createByToggle() + "/venv/bin/python3";
    private static final String CONVERT_TO_PST_SCRIPT_PATH = NewNodePathRouter.createProd().createByToggle() + "/scripts/convert_to_pst.py";
    /**
     * Uses the 8.3 short name for Program Files so that the path has no space.
     */
    private static final String REMOTE_SCRIPT_PATH = "C:\\Progra~1\\cloud2pst\\cloud2pst.ps1";
    private static final String METADATA_DB_FILE = "metadata.db";
    private static final String ZIP_FILE_EXT = ".zip";
    private static final String PST_FILE_EXT = ".pst";
    private static final int DEFAULT_WINRM_PORT = 5986;
    /**
     * Names of the environment variables handed to the legacy converter; credentials travel this
     * way rather than on its command line.
     */
    private static final String WINDOWS_HOST_VAR = "WINDOWS_HOST";
    private static final String WINDOWS_USER_VAR = "WINDOWS_USER";
    private static final String WINDOWS_PW_VAR = "WINDOWS_PW";
    private static final String SMB_USER_VAR = "SMB_USER";
    private static final String SMB_PW_VAR = "SMB_PW";
    private static final String SMB_SHARE_VAR = "SMB_SHARE";
    private static final String SCRIPT_PATH_VAR = "SCRIPT_PATH";

    public CloudPSTDownloadStrategy(MountedBackup mountedBackup,
                                    List<MountedFileSystem> mountedFileSystems,
                                    List<MountedFile> mountedFiles,
                                    Task task) {
        super(mountedBackup, mountedFileSystems, mountedFiles, task);
    }

    @Override
    public void mount() throws IOException, MountDirCreationException {
        // The returned path must end in .zip; getPSTFilePath derives the expected output name from
        // it.
        String downloadPath = download();

        SambaServerRegister sambaServerRegister = SambaServerRegister.getInstance();
        NodeConfig nodeConfig = Registry.repo().node().getConfig();
        String windowsPassword = Registry.repo().nodeConfig().getWindowsPassword(nodeConfig.getGuid());
        CloudAgentSettings cloudAgentSettings = nodeConfig.getCloudAgentSettings();
        // Validation runs before the try block, so missing settings fail before any share is
        // started or any cleanup happens.
        validateWindowsCredentials(cloudAgentSettings, windowsPassword);

        try {
            // The share exposes the archive's parent directory, which is where the converter is
            // expected to leave the PST.
            sambaServerRegister.startShare(mountedBackup.getGuid(), Paths.get(downloadPath).getParent().toString());
            if (NativeRemoteWindowsOperationsRouter.createProd().isEnabled()) {
                convertWithNativeTool(cloudAgentSettings, windowsPassword, sambaServerRegister);
            } else {
                convertWithLegacyPython(cloudAgentSettings, windowsPassword, sambaServerRegister);
            }
            String pstDownloadFile = getPSTFilePath(downloadPath);
            // Both converters are only run and waited on here; the presence of the PST file is the
            // sole success check.
            if (Files.notExists(Path.of(pstDownloadFile))) {
                throw new ExternalAPIException("Failed to convert downloaded data to PST format");
            }
            mountedBackup.setSharedMountPath(pstDownloadFile);
            log.info("Finished Cloud PST conversion: windowsHost={}, pstPath={}",
                    cloudAgentSettings.getCloudAgentWindowsHost(), pstDownloadFile);
        } finally {
            // Runs on success and on failure, so a failed conversion never leaves the share open.
            // The downloaded zip is deleted even after a successful conversion.
            sambaServerRegister.stopShare(mountedBackup.getGuid());
            cleanupFiles(listFilesForCleanup(downloadPath));
        }
    }

    private void convertWithNativeTool(CloudAgentSettings cloudAgentSettings, String windowsPassword, SambaServerRegister sambaServerRegister) throws IOException {
        String remoteHost = cloudAgentSettings.getCloudAgentWindowsHost();
        // Resolves the local address that the Windows host will use to reach this node, based on
        // the WinRM port 5986. That address is passed to the script along with the share
        // credentials.
        String callbackAddress = new CallbackHostResolver().resolve(remoteHost, DEFAULT_WINRM_PORT);
        UploadSshCredentials credentials = new UploadSshCredentials(
                remoteHost,
                DEFAULT_WINRM_PORT,
                cloudAgentSettings.getCloudAgentWindowsUser(),
                windowsPassword,
                null,
                PowerShellTransportType.SSL);

        // The task is given to the connector together with SSL transport credentials built from
        // the node's cloud agent settings; the fifth credential value is left null.
        PowerShellConnector connector = new PowerShellConnector(new PowerShellCredentials(credentials), task);
        log.info("Starting Cloud PST conversion via native remote PowerShell: windowsHost={}, share={}, callbackAddress={}",
                remoteHost, mountedBackup.getGuid(), callbackAddress);
        // The command embeds the Samba password in clear text, which is why the non-logging exec
        // variant is used.
        connector.execWithoutCommandLogging(buildRemoteCommand("pelnovo", sambaServerRegister.getSambaPassword(), callbackAddress, mountedBackup.getGuid()));
    }

    private void convertWithLegacyPython(CloudAgentSettings cloudAgentSettings, String windowsPassword, SambaServerRegister sambaServerRegister) throws IOException {
        // Every setting, including both passwords, goes through the hidden environment rather than
        // through process arguments.
        String[] hiddenEnvironment = {
                WINDOWS_HOST_VAR + "=" + cloudAgentSettings.getCloudAgentWindowsHost(),
                WINDOWS_USER_VAR + "=" + cloudAgentSettings.getCloudAgentWindowsUser(),
                WINDOWS_PW_VAR + "=" + windowsPassword,
                SMB_USER_VAR + "=" + "pelnovo",
                SMB_PW_VAR + "=" + sambaServerRegister.getSambaPassword(),
                SMB_SHARE_VAR + "=" + mountedBackup.getGuid(),
                SCRIPT_PATH_VAR + "=" + REMOTE_SCRIPT_PATH};

        log.info("Starting Cloud PST conversion via legacy Python: windowsHost={}, share={}",
                cloudAgentSettings.getCloudAgentWindowsHost(), mountedBackup.getGuid());
        new CommandExecutor().exec(List.of(PYTHON3, CONVERT_TO_PST_SCRIPT_PATH), new String[]{}, true, false, null, true, true, hiddenEnvironment);
    }

    private String getPSTFilePath(String zipFilePath) {
        // Takes the last ".zip" anywhere in the path and drops everything after it. For example,
        // "/d/b1.zip" gives "/d/b1.pst", and "/d/a.zip.x" gives "/d/a.pst".
        int extIndex = zipFilePath.lastIndexOf(ZIP_FILE_EXT);
        if (extIndex >= 0) {
            return zipFilePath.substring(0, extIndex) + PST_FILE_EXT;
        }
        throw new ExternalAPIException("Downloaded file does not have zip extension");
    }

    private File getMetadataDbFile(String zipFilePath) {
        // metadata.db is looked up in the same directory as the downloaded archive.
        return Paths.get(Paths.get(zipFilePath).getParent().toString(), METADATA_DB_FILE).toFile();
    }

    /**
     * Rejects a null settings object, then a blank host, then a blank user, then a blank password,
     * each with its own message. Blank includes strings made only of whitespace.
     */
    private void validateWindowsCredentials(CloudAgentSettings cloudAgentSettings, String windowsPassword) {
        if (cloudAgentSettings == null) {
            throw new ExternalAPIException("Windows credentials are not set properly for this node configuration");
        }
        if (StringUtils.isBlank(cloudAgentSettings.getCloudAgentWindowsHost())) {
            throw new ExternalAPIException("Windows host is not set properly for this node configuration");
        }
        if (StringUtils.isBlank(cloudAgentSettings.getCloudAgentWindowsUser())) {
            throw new ExternalAPIException("Windows user is not set properly for this node configuration");
        }
        if (StringUtils.isBlank(windowsPassword)) {
            throw new ExternalAPIException("Windows password is not set properly for this node configuration");
        }
    }

    private String buildRemoteCommand(String smbUser, String smbPassword, String callbackAddress, String smbShare) {
        // The "&" call operator runs the script path as a command. Each argument is wrapped in
        // double quotes after escaping, so spaces stay inside a single argument.
        return String.format("& \"%s\" \"%s\" \"%s\" \"%s\" \"%s\"",
                escapePowerShell(REMOTE_SCRIPT_PATH),
                escapePowerShell(smbUser),
                escapePowerShell(smbPassword),
                escapePowerShell(callbackAddress),
                escapePowerShell(smbShare));
    }

    // Escapes a value for use inside a double-quoted PowerShell string
    private String escapePowerShell(String value) {
        // Null becomes an empty string. Backticks are doubled first so that the escape backticks
        // added next are not doubled again; for example, a"b$c becomes a`"b`$c.
        return StringUtils.defaultString(value)
                .replace("`", "``")
                .replace("\"", "`\"")
                .replace("$", "`$");
    }

    private List<File> listFilesForCleanup(String downloadPath) {
        // Lists the downloaded archive and the metadata.db beside it, whether or not they exist.
        return Stream.of(
                new File(downloadPath),
                getMetadataDbFile(downloadPath))
                .filter(Objects::nonNull)
                .collect(Collectors.toList());
    }

    private void cleanupFiles(List<File> files) throws IOException {
        for (File file : files) {
            // deleteIfExists also returns false when the file was already absent, so that case is
            // logged as a warning too.
            if (!Files.deleteIfExists(file.toPath())) {
                log.warn("Failed to delete file: {}", file.getAbsolutePath());
            }
        }
    }
}
