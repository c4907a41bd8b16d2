/*
 * Groups the host operations VDO setup needs: path checks, filesystem creation, mounting,
 * ownership, directory creation and VDO package installation. A CommandExecutorFactory and a
 * PackageManagerProbe can be substituted through the second constructor. Path checks go to
 * VdoPathAccess, file and filesystem work to FileUtil and FilesystemUtil, and shell commands to an
 * executor created per call. Installation picks DNF or YUM from the probe, requires a zero exit
 * code and then confirms that the module check succeeds, wrapping IOExceptions in
 * CommandExecutorException.
 */
package eu.jaldato.pelnovo.engine.dedupprovider.vdo;

import eu.jaldato.pelnovo.engine.cmdexecutor.CommandExecutor;
import eu.jaldato.pelnovo.engine.cmdexecutor.CommandExecutorException;
import eu.jaldato.pelnovo.engine.cmdexecutor.CommandExecutorFactory;
import eu.jaldato.pelnovo.engine.cmdexecutor.ICommandExecutor;
import eu.jaldato.pelnovo.engine.util.FileUtil;
import eu.jaldato.pelnovo.engine.util.FilesystemUtil;
import eu.jaldato.pelnovo.engine.util.commands.CommonCommands;
import eu.jaldato.pelnovo.engine.util.commands.PackageManagerType;

import java.io.File;
import java.io.IOException;
import java.nio.file.Path;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

class VdoHost {
    /**
     * Logs under the VdoDedupProvider category, so host messages appear alongside the provider's.
     */
    private static final Logger LOGGER = LogManager.getLogger(VdoDedupProvider.class);
    private final CommandExecutorFactory executors;
    private final PackageManagerProbe packageManager;

    VdoHost() {
        this(CommandExecutor::new, CommonCommands::isDnfPossible);
    }

    VdoHost(
            final CommandExecutorFactory executors,
            final PackageManagerProbe packageManager) {
        this.executors = executors;
        this.packageManager = packageManager;
    }

    String canonicalPath(final String path)
            throws IOException {
        return VdoPathAccess.canonicalPath(Path.of(path)).toString();
    }

    long getDeviceSizeInBytes(final String device) throws IOException {
        return VdoConnector.getDeviceSizeInBytes(device);
    }

    void createFilesystem(final String path) throws IOException {
        FilesystemUtil.createFilesystem(path);
    }

    void mount(final String volume, final String mountPath)
            throws IOException {
        FilesystemUtil.mountVdoWithDiscardOption(volume, mountPath);
    }

    void chown(final String mountPath, final String user, final String group) {
        FileUtil.chownDir(mountPath, user, group);
    }

    void createDirectory(final File directory) {
        FileUtil.createDirectory(directory);
    }

    void requireDirectoryOrMissing(final String path)
            throws IOException {
        VdoPathAccess.requireDirectoryOrMissing(Path.of(path));
    }

    void requireEmptyOrMissing(final String path)
            throws IOException {
        VdoPathAccess.requireEmptyOrMissing(Path.of(path));
    }

    void createMountDirectory(final String path)
            throws IOException {
        // Runs through sudo; -p tolerates an existing directory and "--" ends option parsing, so a
        // path starting with a dash is still taken as the directory name.
        executors.create().exec(List.of("sudo", "mkdir", "-p", "--", path), true);
    }

    void verifyAccess(final String path) throws IOException {
        VdoPathAccess.verifyAccess(Path.of(path));
    }

    boolean isVdoModulePresent() {
        try {
            ICommandExecutor executor = executors.create();
            // An IOException yields false, so a failed probe is treated like a missing module and
            // leads VdoInitialization to attempt installation.
            return executor.exec(CommonCommands.checkIfModuleIsPresent("vdostats"), false).getReturnCode() == 0;
        } catch (IOException e) {
            LOGGER.error("Error while checking if VDO module is present");
        }
        return false;
    }

    void installVdoModule() {
        try {
            ICommandExecutor executor = executors.create();
            List<String> cmds =
                    packageManager.isDnfPossible() ?
                            installVdoModuleUsingDnfPackageManager() :
                            installVdoModuleUsingYumPackageManager();
            int returnCode = executor.exec(cmds, false).getReturnCode();
            // A zero exit code alone is not enough; the module check must also succeed afterwards.
            requireSuccessfulInstallation(returnCode);
            requireInstalledModule();
            LOGGER.info("Installed VDO module into OS");
        } catch (final IOException exception) {
            // Converts any IOException from probing, building or running the commands into a
            // CommandExecutorException carrying the cause.
            throw new CommandExecutorException("Error while installing VDO module. " +
                    "Probably system needs update and restart. " +
                    "After that try to reinitialize Backup Destination", exception);
        }
    }

    private void requireSuccessfulInstallation(final int returnCode) {
        if (returnCode != 0)
            throw new CommandExecutorException("VDO installation failed with exit code " + returnCode);
    }

    private void requireInstalledModule() {
        if (!isVdoModulePresent())
            throw new CommandExecutorException("VDO installation completed but vdostats is unavailable");
    }

    private List<String> installVdoModuleUsingDnfPackageManager() throws IOException {
        LOGGER.info("DNF Package Manager is possible");
        return CommonCommands.installNewModule("vdo", PackageManagerType.DNF, true);
    }

    private List<String> installVdoModuleUsingYumPackageManager() throws IOException {
        return CommonCommands.installNewModule("vdo", PackageManagerType.YUM, false);
    }

    /**
     * Replaceable DNF check; the default constructor binds it to CommonCommands::isDnfPossible.
     */
    @FunctionalInterface
    interface PackageManagerProbe {
        boolean isDnfPossible() throws IOException;
    }
}
