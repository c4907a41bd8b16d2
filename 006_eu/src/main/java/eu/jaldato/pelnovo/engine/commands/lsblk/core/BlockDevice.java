/*
 * Immutable value pairing a block device name with its file system UUID, built through the Lombok
 * builder behind a private all-args constructor.
 */
package eu.jaldato.pelnovo.engine.commands.lsblk.core;

import java.util.Objects;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

@Builder
@AllArgsConstructor(access = AccessLevel.PRIVATE)
@Getter
class BlockDevice {
    private final String name;
    private final String fileSystemUuid;


    /**
     * Throws NullPointerException if either value is null; the generated builder checks neither.
     */
    public static BlockDevice of(String name, String fileSystemUuid) {
        Objects.requireNonNull(name, "Name cannot be null");
        Objects.requireNonNull(fileSystemUuid, "File system uuid cannot be null");

        return BlockDevice.builder().name(name).fileSystemUuid(fileSystemUuid).build();
    }
}
