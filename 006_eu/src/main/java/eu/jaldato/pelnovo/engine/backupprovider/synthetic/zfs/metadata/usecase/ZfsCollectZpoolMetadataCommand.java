/*
 * Immutable request holding the zpool name and the backup destination path, which
 * collectMetadataForValidation takes as its input.
 */
package eu.jaldato.pelnovo.engine.backupprovider.synthetic.zfs.metadata.usecase;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

import java.util.Objects;

@Getter
@AllArgsConstructor(access = AccessLevel.PRIVATE)
@Builder(toBuilder = true)
public class ZfsCollectZpoolMetadataCommand {

    private final String zpoolName;
    private final String backupDestinationPath;

    /**
     * Throws NullPointerException with a named message if either argument is null; only this
     * factory checks, while values set through builder or toBuilder are taken as given.
     */
    public static ZfsCollectZpoolMetadataCommand of(String zpoolName, String backupDestinationPath) {
        Objects.requireNonNull(zpoolName, "Zpool name cannot be null");
        Objects.requireNonNull(backupDestinationPath, "Backup destination path cannot be null");
        return builder()
                .zpoolName(zpoolName)
                .backupDestinationPath(backupDestinationPath)
                .build();
    }
}
