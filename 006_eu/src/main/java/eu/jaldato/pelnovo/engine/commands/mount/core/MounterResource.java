/*
 * Mounts a device at a mount point by building a sudo mount argument list from a
 * MountResourceCommand and passing it to a CommandPerformer. When the command marks the device
 * UUID as duplicated, the -o nouuid option goes before the device path. Once the performer
 * returns, the mount point path comes back inside an Optional; a performer exception propagates
 * instead.
 */
package eu.jaldato.pelnovo.engine.commands.mount.core;

import eu.jaldato.pelnovo.engine.commands.mount.infrastructure.CommandPerformer;
import eu.jaldato.pelnovo.engine.commands.mount.infrastructure.SingleCommandList;
import eu.jaldato.pelnovo.engine.commands.mount.usecase.MountResourceCommand;
import eu.jaldato.pelnovo.engine.commands.mount.usecase.MountResourceUseCase;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Optional;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;

@Builder
@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class MounterResource implements MountResourceUseCase {
    private static final String SUDO = "sudo";
    private static final String MOUNT = "mount";
    private static final String OPTION = "-o";
    private static final String NO_UUID = "nouuid";
    private CommandPerformer commandPerformer;

    @Override
    public Optional<String> mount(MountResourceCommand command) {
        commandPerformer.executeCommand(getCommandList(command));
        // Optional.of throws NullPointerException for a null mount point path, so this never
        // returns an empty Optional.
        return Optional.of(command.getMountPointPath());
    }

    private SingleCommandList getCommandList(MountResourceCommand command) {
        // Starts from an empty mutable list. The order of the add calls is the order of the
        // arguments.
        SingleCommandList singleCommandList = SingleCommandList.of(new ArrayList<>());
        singleCommandList.add(SUDO);
        singleCommandList.add(MOUNT);
        // Boolean.TRUE.equals treats a null flag as false, so no option is added. Example: flag
        // true, device /dev/sdb1 and mount point /mnt/data give "sudo mount -o nouuid /dev/sdb1
        // /mnt/data".
        if (Boolean.TRUE.equals(command.getBlockDeviceUuidDuplicated())) {
            singleCommandList.add(OPTION);
            singleCommandList.add(NO_UUID);
        }
        singleCommandList.add(command.getDevicePath());
        singleCommandList.add(command.getMountPointPath());

        return singleCommandList;
    }
    public static MounterResource of(CommandPerformer commandPerformer) {
        // Throws NullPointerException for a null performer; the generated builder does not check.
        Objects.requireNonNull(commandPerformer, "Command performer cannot be null");

        return MounterResource.builder().commandPerformer(commandPerformer).build();
    }
}
