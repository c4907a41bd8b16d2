/*
 * Holds everything one mount needs: the storage, its provider, the target path, an optional
 * snapshot name, the access mode and whether to mount as the current user. Domain and username are
 * not stored but derived from the provider's user through the inherited helpers.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.afs.mountstrategy;

import eu.jaldato.pelnovo.engine.api.domain.StorageProvider;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.Storage;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.AfsSettings;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.enums.AccessType;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@AllArgsConstructor
@NoArgsConstructor
@Builder
@Getter
@Setter
public class AfsMountSettings extends AfsSettings {
    private Storage storage;
    private StorageProvider storageProvider;
    private String destinationMountPath;
    /**
     * When null, the live share is mounted instead of a snapshot directory.
     */
    private String mountTargetSnapshotName;
    private AccessType accessType;
    private Boolean mountAsCurrentUser;

    public String getDomain() {
        return super.getDomain(storageProvider.getUser());
    }

    public String getUsername() {
        return super.getUsername(storageProvider.getUser());
    }

}
