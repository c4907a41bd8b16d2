/*
 * Mutable holder for a node's identity, IP address, password, state, configuration reference,
 * space counters and login history, with Lombok generating a getter and setter for every field.
 */
package eu.jaldato.pelnovo.engine.api.domain;

import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.NodeState;
import lombok.Getter;
import lombok.Setter;

import java.time.OffsetDateTime;

@Getter
@Setter
public class Node {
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

    /**
     * Builds a new NameAndGuid on each call, passing guid first and name second.
     */
    public NameAndGuid getNameAndGuid(){
        return new NameAndGuid(guid, name);
    }

    @Override
    public String toString() {
        return guid + ": [" + name + "]";
    }
}
