/*
 * Unmount of a backup exposed over iSCSI. It removes the target named by the configured prefix
 * plus the mounted backup guid, then one LUN per mounted file. Then it disconnects each file's NBD
 * device and saves the file with the device cleared. Progress counts one step for the target and
 * one per LUN, and NBD disconnects add none. unshareNfs does nothing for this strategy.
 */
package eu.jaldato.pelnovo.engine.task.unmount.strategy;

import eu.jaldato.pelnovo.engine.api.domain.MountedBackup;
import eu.jaldato.pelnovo.engine.api.domain.MountedFile;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.cmdexecutor.CommandExecutor;
import eu.jaldato.pelnovo.engine.cmdexecutor.ExecResult;
import eu.jaldato.pelnovo.engine.exception.CmdExecException;
import eu.jaldato.pelnovo.engine.service.NbdService;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.util.commands.IscsiCommands;

import java.io.IOException;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class IscsiUnmountStrategy extends UnmountStrategy {
    private final CommandExecutor ce = new CommandExecutor();
    private final NbdService nbdService = NbdService.getInstance();
    /**
     * Set by initiateCmdsToDo before any step runs. cmdsDone is post-incremented, so each report
     * shows the count before that step. With 2 files, cmdsToDo is 3 and the reports read 0, 1 and
     * 2 of 3.
     */
    private int cmdsToDo;
    private int cmdsDone = 0;

    IscsiUnmountStrategy(MountedBackup mb, Task task) {
        super(mb, task);
    }

    @Override
    public void unmount() throws IOException {
        List<MountedFile> mountedFiles = Registry.repo().mountedBackup().listMountedFiles(mountedBackup.getGuid());
        initiateCmdsToDo(mountedFiles.size());
        removeIscsiTarget(mountedBackup);
        removeIscsiLuns(mountedFiles);
        disconnectQcowsFromNbd(mountedFiles);
    }

    private void disconnectQcowsFromNbd(List<MountedFile> mountedFiles) {
        // Files with a blank or missing NBD device are skipped.
        mountedFiles.stream()
                .filter(mf -> StringUtils.isNotBlank(mf.getNbdDevice()))
                .forEach(this::disconnectWithNbd);
    }

    private void disconnectWithNbd(MountedFile mf) {
        String device = mf.getNbdDevice();
        nbdService.disconnect(device, false, false);
        // Clearing and saving the device keeps the repository from pointing at a device that is
        // already disconnected.
        mf.setNbdDevice(null);
        Registry.repo().mountedFile().update(mf.getGuid(), mf);
    }

    // sum of removal actions
    private void initiateCmdsToDo(int luns) {
        cmdsToDo = 1 + luns;
    }

    private void removeIscsiTarget(MountedBackup mb) throws IOException {
        List<String> cmd = IscsiCommands.removeTargetWithClients(Registry.scsi().getIscsiTargetPrefix() + mb.getGuid());
        ExecResult result = ce.exec(cmd);
        // A non-zero return is tolerated when the error starts with "No such Target in configfs",
        // so a target that is already gone does not fail the unmount.
        if (result.getReturnCode() != 0 && !result.getError().startsWith("No such Target in configfs"))
            throw new CmdExecException(result);
        Registry.repo().task().updateProgress(task, cmdsToDo, cmdsDone++);
    }

    private void removeIscsiLuns(List<MountedFile> mountedFiles) throws IOException {
        for (MountedFile mf : mountedFiles) {
            // The LUN id is the file guid with hyphens removed. An error other than "No storage
            // object" throws, skipping the remaining LUNs and all NBD disconnects.
            String lunID = mf.getGuid().replace("-", "");
            List<String> cmd = IscsiCommands.removeLun(lunID);
            ExecResult result = ce.exec(cmd);
            if (result.getReturnCode() != 0 && !result.getError().startsWith("No storage object"))
                throw new CmdExecException(result);
            Registry.repo().task().updateProgress(task, cmdsToDo, cmdsDone++);
        }
    }


    @Override
    public void unshareNfs() {

    }

}
