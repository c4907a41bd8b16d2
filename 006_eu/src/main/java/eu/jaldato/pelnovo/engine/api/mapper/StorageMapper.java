/*
 * Declares storage conversions between the API client and the domain Storage, and builds a Storage
 * by hand from an AFS mount target. The abstract methods cover list records, detailed records, and
 * create, update and settings-update requests. mountTargetToStorage fills a Storage from the mount
 * target and the provider, and calls getStoragePath to derive a protocol-prefixed path.
 */
package eu.jaldato.pelnovo.engine.api.mapper;

import eu.jaldato.pelnovo.engine.api.domain.StorageProvider;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.Storage;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.api.commands.AfsMountTarget;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.enums.ProtocolType;

import io.swagger.client.model.StorageDetails;
import io.swagger.client.model.StorageListRecord;
import io.swagger.client.model.StorageRequest;
import io.swagger.client.model.StorageSettingsUpdateRequest;
import io.swagger.client.model.StorageUpdateRequest;

import java.util.List;

import org.mapstruct.Mapper;

@Mapper
public abstract class StorageMapper extends AbstractMapper {

    public abstract Storage toDomain(StorageDetails dto);

    public abstract List<Storage> toDomains(List<StorageListRecord> dtos);

    public abstract List<Storage> toDomainsDetailed(List<StorageDetails> dtos);

    public abstract StorageRequest toCreateRequest(Storage domain);

    public abstract StorageUpdateRequest toUpdateRequest(Storage domain);

    public abstract StorageSettingsUpdateRequest toUpdateSettingsRequest(Storage domain);


    /**
     * A storage built here is always marked present and snapshotable. A null mount target gives
     * null, while a null storageProvider throws NullPointerException when its NameAndGuid is read.
     */
    public Storage mountTargetToStorage(AfsMountTarget mountTarget, StorageProvider storageProvider) {
        if (mountTarget == null) {
            return null;
        }
        Storage storage = new Storage();
        storage.setUuid(mountTarget.getUuid());
        storage.setName(mountTarget.getName());
        storage.setStorageProvider(storageProvider.getNameAndGuid());
        storage.setPath(getStoragePath(mountTarget));
        storage.setPresent(true);
        storage.setSnapshotable(true);
        return storage;
    }

    private String getStoragePath(AfsMountTarget mountTarget) {
        // SMB is the default protocol, and NFS takes precedence whenever the target lists it, even
        // alongside SMB.
        ProtocolType type = ProtocolType.SMB;
        if (mountTarget.getProtocols().contains(ProtocolType.NFS))
            type = ProtocolType.NFS;

        String path = mountTarget.getPath();
        // An empty path falls back to the target name. For a target named data with an empty path
        // and NFS listed, the result is the string form of NFS, then "://", then data.
        if (path.equals(""))
            path = mountTarget.getName();
        path = type + "://" + path;
        return path;
    }
}
