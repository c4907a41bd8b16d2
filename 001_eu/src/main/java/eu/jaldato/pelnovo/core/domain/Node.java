/*
 * Holds a node's address, state, configuration reference, space totals, login history and NFS
 * storage id, with Lombok accessors.
 */
package eu.jaldato.pelnovo.core.domain;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;
import eu.jaldato.pelnovo.core.nodeconfig.NodeState;

import java.time.OffsetDateTime;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class Node implements ICLIPrintableEntity {
    private String guid;
    private OffsetDateTime lastSeen;
    private String nodeIp;
    private String name;
    private String password;
    private NodeState state;
    private NameAndGuid nodeConfig;
    private long totalSpace;
    private long usedSpace;
    private OffsetDateTime lastSuccessfulLogin;
    private OffsetDateTime lastFailedLogin;
    private String lastFailedLoginIp;
    private String nfsStorageId;

    @Override
    public String toString() {
        // Prints only guid and name, e.g. "g1: [node-a]", so password and the other fields never
        // appear in this string.
        return guid + ": [" + name + "]";
    }

}
