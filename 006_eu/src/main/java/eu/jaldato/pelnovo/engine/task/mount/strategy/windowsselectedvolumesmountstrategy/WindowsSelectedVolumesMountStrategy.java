/*
 * Mounts each selected Windows volume of a backup at its own mount path. Image formats for all
 * filesystems are detected first. Then each filesystem, in list order, is wrapped in a
 * WindowsVolume for its format and initialised. It is located in its image, by parted offset and
 * size for raw images, and mounted, with fallback mount options if the plain mount fails. Task
 * progress is updated after each filesystem, whether it was mounted or skipped.
 */
package eu.jaldato.pelnovo.engine.task.mount.strategy.windowsselectedvolumesmountstrategy;

import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.api.domain.FileSystem;
import eu.jaldato.pelnovo.engine.api.domain.MountedBackup;
import eu.jaldato.pelnovo.engine.api.domain.MountedFile;
import eu.jaldato.pelnovo.engine.api.domain.MountedFileSystem;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.cmdexecutor.CommandExecutor;
import eu.jaldato.pelnovo.engine.cmdexecutor.ExecResult;
import eu.jaldato.pelnovo.engine.exception.CmdExecException;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.exception.MountDirCreationException;
import eu.jaldato.pelnovo.engine.task.exception.UnexpectedError;
import eu.jaldato.pelnovo.engine.task.mount.strategy.BaseMountStrategy;
import eu.jaldato.pelnovo.engine.util.PartedUtil;
import eu.jaldato.pelnovo.engine.util.QemuUtil;
import eu.jaldato.pelnovo.engine.util.commands.CommonCommands;

import java.io.File;
import java.io.IOException;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class WindowsSelectedVolumesMountStrategy extends BaseMountStrategy {

    private final RepositoryRegistry repository;
    private static final Logger LOGGER = LogManager.getLogger();
    /**
     * Denominator passed to the progress update; the shorter constructor uses the number of
     * filesystems.
     */
    private final int totalSizeForProgressUpdate;

    public WindowsSelectedVolumesMountStrategy(MountedBackup mountedBackup, List<MountedFileSystem> mountedFileSystems, List<MountedFile> mountedFiles, Task task) {
        this(mountedBackup, mountedFileSystems, mountedFiles, task, mountedFileSystems.size());
    }

    public WindowsSelectedVolumesMountStrategy(MountedBackup mountedBackup, List<MountedFileSystem> mountedFileSystems, List<MountedFile> mountedFiles, Task task, int totalSizeForProgressUpdate) {
        super(mountedBackup, mountedFileSystems, mountedFiles, task);
        this.totalSizeForProgressUpdate = totalSizeForProgressUpdate;
        repository = Registry.repo();
    }


    /**
     * The part index counts every filesystem, skipped ones included, and is passed to the volume
     * factory. With three filesystems and the default total, progress is reported as 1, 2 and 3
     * out of 3. A failing filesystem throws and leaves the earlier ones mounted.
     */
    @Override
    public void mount() throws IOException, MountDirCreationException {
        LOGGER.info("Mounting NTFS volumes...");
        HashMap<MountedFileSystem, String> mfsToFormatMap = getMfsToFormatMap();
        int part = 0;
        for (MountedFileSystem mfs : mountedFileSystems) {
            mountFs(mfs, part, mfsToFormatMap.get(mfs));
            repository.task().updateProgress(task, totalSizeForProgressUpdate, ++part);
        }
    }

    /**
     * Detects every image format before anything is mounted, so an unreadable image throws
     * ExternalAPIException before any mount is done. Filesystems without a mounted file get no
     * entry; mountFs skips them before the missing format would be used.
     */
    private HashMap<MountedFileSystem, String> getMfsToFormatMap() {
        HashMap<MountedFileSystem, String> mfsToFormatMap = new HashMap<>();
        for (MountedFileSystem mfs : mountedFileSystems) {
            if (mfs.getMountedFile() == null) {
                continue;
            }
            MountedFile mf = getMountedFile(mfs);
            String path = mf.getPath();

            String format;
            try {
                format = QemuUtil.getDiskFileFormat(Paths.get(path));
            } catch (IOException e) {
                throw new ExternalAPIException("Image format not recognized");
            }

            mfsToFormatMap.put(mfs, format);
        }
        return mfsToFormatMap;
    }

    /**
     * A filesystem without a mounted file is only logged with its volume and skipped.
     */
    private void mountFs(MountedFileSystem mfs, int part, String format) throws IOException, MountDirCreationException {
        if(mfs.getMountedFile() == null) {
            String fsGuid = mfs.getFileSystem().getGuid();
            LOGGER.warn("NTFS mount - partition '{}' does occupies more than 1 drive - skipping...",
                    repository.fileSystem().get(fsGuid).getVolume());
            return;
        }

        MountedFile disk = getMountedFile(mfs);

        WindowsVolume windowsVolume = WindowsVolume.create(disk, part, format);

        windowsVolume.init();
        executeMountCommand(mfs, windowsVolume);
    }

    /**
     * Matches by GUID against this strategy's mountedFiles list, so the instance attached to the
     * filesystem is used only for its GUID. No match throws UnexpectedError naming the mount path.
     */
    private MountedFile getMountedFile(MountedFileSystem mfs) {
        return mountedFiles
                .stream()
                .filter(mf -> mf.getGuid().equals(mfs.getMountedFile().getGuid()))
                .findFirst()
                .orElseThrow(() -> new UnexpectedError("No mounted file found for: " + mfs.getMountPath()));
    }

    /**
     * Parted runs once and its output is parsed twice, for the offset and the size limit of this
     * filesystem's volume; both stay null for volumes that need no offset. The mount directory is
     * created with its parents when absent, and a failed creation throws MountDirCreationException
     * before any mount is tried.
     */
    private void executeMountCommand(MountedFileSystem mfs, WindowsVolume windowsVolume) throws IOException, MountDirCreationException {
        CommandExecutor commandExecutor = new CommandExecutor();
        Long offset = null, sizelimit = null;

        if (windowsVolume.isOffsetNeeded()) {
            List<String> partedCmd = CommonCommands.parted(windowsVolume.getPathForPartedCommand());
            ExecResult partedResult = commandExecutor.exec(partedCmd, true);
            offset = findPartedResultValue(mfs, partedResult, PartedUtil.PartedResultValueType.OFFSET);
            sizelimit = findPartedResultValue(mfs, partedResult, PartedUtil.PartedResultValueType.SIZE_LIMIT);
        }

        String mountPath = mfs.getMountPath();

        File mountPathFile = new File(mountPath);
        if (!mountPathFile.exists() && !mountPathFile.mkdirs()) {
            throw new MountDirCreationException(mountPath);
        }

        List<String> mountCmd = CommonCommands.mount(offset, sizelimit, windowsVolume.getPathForMountCommand(), mountPath, false, false);

        try {
            commandExecutor.exec(mountCmd, true);
        } catch (CmdExecException ex) {
            // If every fallback also fails, an IOException reaches the caller.
            tryFallbackCmdOptions(windowsVolume, commandExecutor, offset, sizelimit, mountPath);
        }
    }

    /**
     * Tries three variants of the same mount: the first extra option flag, then the second, then
     * both. It stops at the first variant that succeeds.
     */
    private void tryFallbackCmdOptions(WindowsVolume windowsVolume, CommandExecutor commandExecutor, Long offset, Long sizelimit, String mountPath) throws IOException {
        List<List<String>> fallbackCmds = List.of(
                CommonCommands.mount(offset, sizelimit, windowsVolume.getPathForMountCommand(), mountPath, true, false),
                CommonCommands.mount(offset, sizelimit, windowsVolume.getPathForMountCommand(), mountPath, false, true),
                CommonCommands.mount(offset, sizelimit, windowsVolume.getPathForMountCommand(), mountPath, true, true)
        );

        for (List<String> fallbackCmd : fallbackCmds) {
            if (execFallbackCommand(commandExecutor, fallbackCmd)) {
                return;
            }
        }
        throw new IOException("Mounting failed for: " + mountPath);
    }

    /**
     * Returns true on success. A CmdExecException means this variant failed and the next one is
     * tried, while other IOExceptions propagate. The log text reads the options from the command's
     * fourth element.
     */
    private boolean execFallbackCommand(CommandExecutor commandExecutor, List<String> mountCmd) throws IOException {
        try {
            LOGGER.warn("Mounting failed, trying with "
                    + (mountCmd.get(3).contains("norecovery") ? "norecovery " : "")
                    + (mountCmd.get(3).contains(",nouuid") ? "nouuid " : "") + "option(s)");
            commandExecutor.exec(mountCmd, true);
            return true;
        }
        catch (CmdExecException e) {
            return false;
        }
    }

    /**
     * Reads the filesystem's volume from the repository and lets PartedUtil pick the matching
     * partition's value from the parted output.
     */
    private long findPartedResultValue(MountedFileSystem mfs, ExecResult partedResult, PartedUtil.PartedResultValueType valueType) {
        FileSystem fs = repository.fileSystem().get(mfs.getFileSystem().getGuid());
        String vol = fs.getVolume();
        return PartedUtil.findPartedResultValue(partedResult.getOutput(), vol, valueType);
    }
}
