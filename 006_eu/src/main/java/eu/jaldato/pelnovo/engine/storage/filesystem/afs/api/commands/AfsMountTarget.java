/*
 * Immutable view of one mount target: its uuid, name, path and the protocols it is exposed over.
 * The private constructor leaves of() as the only way in, and the protocols list is stored by
 * reference, so later changes to the caller's list show through getProtocols.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.afs.api.commands;

import eu.jaldato.pelnovo.engine.storage.filesystem.afs.enums.ProtocolType;

import java.util.List;

public class AfsMountTarget {
    private final String uuid;
    private final String name;
    private final String path;
    private final List<ProtocolType> protocols;

    public static AfsMountTarget of(String uuid,
                                    String name,
                                    String path,
                                    List<ProtocolType> protocols) {
        return new AfsMountTarget(uuid, name, path, protocols);
    }

    public String getUuid() {
        return uuid;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public List<ProtocolType> getProtocols() {
        return protocols;
    }

    private AfsMountTarget(String uuid, String name, String path, List<ProtocolType> protocols) {
        this.uuid = uuid;
        this.name = name;
        this.path = path;
        this.protocols = protocols;
    }
}
