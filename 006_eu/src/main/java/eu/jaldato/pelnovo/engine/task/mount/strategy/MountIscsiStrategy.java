/*
 * Exposes the backup's files as iSCSI LUNs under one target, whose name is a configured prefix
 * plus the mounted backup's guid. mount runs a fixed sequence. It creates the target and adds each
 * allowed client. It attaches qcow2 images through NBD, replacing each file's path with its
 * device. It then creates one LUN per file and attaches those LUNs to the target. An IOException
 * from any command stops the remaining steps. mountNfs does nothing here.
 */
package eu.jaldato.pelnovo.engine.task.mount.strategy;

import eu.jaldato.pelnovo.engine.api.domain.MountedBackup;
import eu.jaldato.pelnovo.engine.api.domain.MountedFile;
import eu.jaldato.pelnovo.engine.api.domain.MountedFileSystem;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.cmdexecutor.CommandExecutor;
import eu.jaldato.pelnovo.engine.common.libvirt.LibvirtDiskFormat;
import eu.jaldato.pelnovo.engine.service.NbdService;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.util.QemuImgInfo;
import eu.jaldato.pelnovo.engine.util.QemuUtil;
import eu.jaldato.pelnovo.engine.util.commands.CommonCommands;
import eu.jaldato.pelnovo.engine.util.commands.IscsiCommands;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class MountIscsiStrategy extends BaseMountStrategy {
    /**
     * This initializer can read the inherited mountedBackup because field initializers run after
     * the super constructor call.
     */
    private final String targetIqn = Registry.scsi().getIscsiTargetPrefix() + mountedBackup.getGuid();
    private final CommandExecutor cmdExec = new CommandExecutor();
    private final NbdService nbdService = NbdService.getInstance();

    MountIscsiStrategy(MountedBackup mountedBackup, List<MountedFileSystem> mountedFileSystems, List<MountedFile> mountedFiles, Task task) {
        super(mountedBackup, mountedFileSystems, mountedFiles, task);
    }

    @Override
    public void mount() throws IOException {
        createTarget();
        addClientsToTarget();
        // This must come before createLuns, because LUN creation reads each file's path, which
        // this step swaps for an NBD device.
        connectQcowsWithNbd();
        List<String> luns = createLuns();
        addLunsToTarget(luns);
    }

    @Override
    public void mountNfs() {
    }

    private void connectQcowsWithNbd() {
        mountedFiles.stream().filter(this::isQcow2).forEach(this::connectWithNbd);
    }

    /**
     * Runs qemu-img info on each file and compares its reported format with the QCOW2 enum name,
     * ignoring case.
     */
    private boolean isQcow2(MountedFile f) {
        QemuImgInfo qemuImgInfo = QemuUtil.infoJson(f.getPath());
        return LibvirtDiskFormat.QCOW2.name().equalsIgnoreCase(qemuImgInfo.getFormat());
    }

    private void connectWithNbd(MountedFile mf) {
        String device = nbdService.getFreeDevice();
        nbdService.connectLocal(device, mf, false);
        // The LUN built later then points at the NBD block device instead of the image file.
        mf.setPath(mf.getNbdDevice());
    }

    private List<String> createLuns() throws IOException {
        List<String> luns = new ArrayList<>();
        for (MountedFile mf : mountedFiles) {
            // The LUN id is the file guid with hyphens removed, e.g. "ab-12-cd" becomes "ab12cd";
            // ids keep the order of mountedFiles.
            String lunID = mf.getGuid().replace("-", "");
            luns.add(lunID);
            // A path with whitespace is swapped for a symlink before the LUN command is built from
            // it.
            if (StringUtils.containsWhitespace(mf.getPath())) {
                replacePathWithSymLink(mf);
            }
            List<String> cmd = IscsiCommands.createIscsiLun(mf);
            cmdExec.exec(cmd, true);
        }
        return luns;
    }

    private MountedFile replacePathWithSymLink(MountedFile mf) throws IOException {
        String path = mf.getPath();
        // The symlink sits in the same directory and is named by the file guid, e.g. "/data/my
        // disk.img" gives "/data/<guid>". If the directory also has whitespace, a relative name
        // "<entity name without spaces>__<backup guid>__<file guid>" is used.
        String symLinkPath = path.substring(0, path.lastIndexOf('/') + 1).concat(mf.getGuid());
        if (StringUtils.containsWhitespace(symLinkPath)) {
            symLinkPath = String.format("%s__%s__%s", StringUtils.deleteWhitespace(task.getProtectedEntity().getName()), mountedBackup.getBackup().getGuid(), mf.getGuid());
        }
        List<String> cmd = CommonCommands.createSymLink(path, symLinkPath);
        cmdExec.exec(cmd, true);
        // The path is updated so createIscsiLun receives the symlink, not the original path.
        mf.setPath(symLinkPath);
        return mf;
    }

    private void createTarget() throws IOException {
        List<String> cmd = IscsiCommands.createIscsiTarget(targetIqn);
        cmdExec.exec(cmd, true);
    }

    private void addClientsToTarget() throws IOException {
        // Each allowed client gets its own command; an empty client list adds none.
        for (String c : mountedBackup.getAllowedClients()) {
            List<String> cmd = IscsiCommands.addClientIqnToTarget(c, targetIqn);
            cmdExec.exec(cmd, true);
        }
    }

    private void addLunsToTarget(List<String> luns) throws IOException {
        for (String lun : luns) {
            List<String> cmd = IscsiCommands.addLunToTarget(lun, targetIqn);
            cmdExec.exec(cmd, true);
        }
    }

}
