/*
 * Holds one mount target from the storage client and converts it to an AfsStorage whose path is
 * the protocol, then "://", then the share path or, when that is empty, the name.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.afs.inventory.storage.infrastructure;

import eu.jaldato.pelnovo.engine.storage.filesystem.afs.enums.ProtocolType;
import eu.jaldato.pelnovo.engine.virtualprovider.afs.inventory.storage.core.AfsProperties;
import eu.jaldato.pelnovo.engine.virtualprovider.afs.inventory.storage.usecase.AfsStorage;

import java.util.List;

public record MountTarget(String externalId, String name, List<ProtocolType> protocolTypeList, String sharePath) {
    public AfsStorage createAfsStorage(AfsProperties properties) {
        return new AfsStorage(externalId, name, properties.storageProviderInternalId(), getStoragePath(), true, true);
    }

    private String getStoragePath() {

        ProtocolType type = getProtocolType();
        String path = getPath();

        return type + "://" + path;
    }

    private String getPath() {
        // Only an exactly empty string falls back to the name; whitespace is kept as the path.
        if(sharePath.equals(""))
            return name;

        return sharePath;
    }

    private ProtocolType getProtocolType() {
        // NFS wins whenever it is listed; anything else, including an empty list, yields SMB.
        if(protocolTypeList.contains(ProtocolType.NFS))
            return ProtocolType.NFS;
        return ProtocolType.SMB;
    }


}
