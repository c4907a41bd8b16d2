/*
 * Immutable command holding a device path, a mount point path and a flag about duplicated block
 * device UUIDs. The private constructor leaves the builder and the of factory as the only ways to
 * create one.
 */
package eu.jaldato.pelnovo.engine.commands.mount.usecase;

import static java.util.Objects.requireNonNull;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

@Getter
@AllArgsConstructor(access = AccessLevel.PRIVATE)
@Builder
public class MountResourceCommand {

    private final String devicePath;
    private final String mountPointPath;
    private final Boolean blockDeviceUuidDuplicated;

    public static MountResourceCommand of(String devicePath,
                                          String mountPointPath,
                                          Boolean blockDeviceUuidDuplicated) {
        // Only of rejects nulls here; the public builder does no such checks, so a command built
        // directly may hold nulls.
        requireNonNull(devicePath, "Device path cannot be null");
        requireNonNull(mountPointPath, "Mount point path cannot be null");
        requireNonNull(blockDeviceUuidDuplicated, "Block device uuid duplication info cannot be null");
        return MountResourceCommand.builder()
                .devicePath(devicePath)
                .mountPointPath(mountPointPath)
                .blockDeviceUuidDuplicated(blockDeviceUuidDuplicated)
                .build();
    }
}
