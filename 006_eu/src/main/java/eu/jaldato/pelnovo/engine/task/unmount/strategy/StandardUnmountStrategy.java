/*
 * Unmount of file systems mounted locally from a backup. Each mounted file system is
 * force-unmounted with sudo umount, its emptied directories are deleted and progress is reported.
 * Then the NBD devices of all mounted files are disconnected. The subclass for instant restore
 * runs this first and adds its own cleanup after it.
 */
package eu.jaldato.pelnovo.engine.task.unmount.strategy;

import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.api.domain.MountedBackup;
import eu.jaldato.pelnovo.engine.api.domain.MountedFile;
import eu.jaldato.pelnovo.engine.api.domain.MountedFileSystem;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.cmdexecutor.CommandExecutor;
import eu.jaldato.pelnovo.engine.cmdexecutor.ExecResult;
import eu.jaldato.pelnovo.engine.exception.CmdExecException;
import eu.jaldato.pelnovo.engine.service.NbdService;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.util.FileUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class StandardUnmountStrategy extends UnmountStrategy {
    private final RepositoryRegistry repository = Registry.repo();

    public StandardUnmountStrategy(MountedBackup mountedBackup, Task task) {
        super(mountedBackup, task);
    }

    @Override
    public void unmount() throws IOException {
        List<MountedFileSystem> mountedFileSystems = repository.mountedBackup().listFileSystems(mountedBackup.getGuid());
        int c1 = 0;
        long toDo = mountedFileSystems.size() + 2;
        for (MountedFileSystem mfs : mountedFileSystems) {
            logger.info("Unmounting: " + mfs.getMountPath());
            execUnmount(mfs);
            FileUtil.deleteDirectoriesRecursivelyUntilNonEmptyOrHandleError(mfs.getMountPath());
            repository.task().updateProgress(task, toDo, ++c1);
        }
        disconnectNbdDevice();
        repository.task().updateProgress(task, toDo, ++c1);
    }

    private void execUnmount(MountedFileSystem mfs) throws IOException {
        List<String> cmd = new ArrayList<>();
        cmd.add("sudo");
        cmd.add("/usr/bin/umount");
        cmd.add("-f");
        cmd.add(mfs.getMountPath());
        CommandExecutor commandExecutor = new CommandExecutor();
        ExecResult res = commandExecutor.exec(cmd);
        // Return codes 0 and 32 are accepted. Any other code throws CmdExecException, which stops
        // the loop before the directory deletion and before the NBD disconnect.
        if (res.getReturnCode() != 0 && res.getReturnCode() != 32) {
            throw new CmdExecException(res);
        }

    }

    private void disconnectNbdDevice() {
        List<MountedFile> mfs = repository.mountedBackup().listMountedFiles(mountedBackup.getGuid());

        NbdService nbdService = NbdService.getInstance();
        // Every mounted file's device is passed to disconnect without a blank check, and the files
        // are not updated in the repository, unlike in the iSCSI strategy.
        mfs.stream().map(MountedFile::getNbdDevice)
                .forEach(d -> nbdService.disconnect(d, false, true));
    }

}
