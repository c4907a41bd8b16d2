/*
 * Describes one filesystem volume to export. It holds its name and internal id, the namespace,
 * name and id of the volume claim it comes from, and whether it can be snapshotted. Only the
 * static of factory builds instances, and all fields are final.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.full.filesystem.usecase;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class FilesystemVolume {
    private final String name;
    private final String internalId;
    private final String volumeClaimNamespace;
    private final String volumeClaimName;
    private final String volumeClaimId;
    private final boolean snapshottable;

    public static FilesystemVolume of(String name, String internalId, String volumeClaimNamespace,
                                      String volumeClaimName, String volumeClaimId, boolean snapshottable) {
        return new FilesystemVolume(name, internalId, volumeClaimNamespace, volumeClaimName,
                volumeClaimId, snapshottable);
    }
}
