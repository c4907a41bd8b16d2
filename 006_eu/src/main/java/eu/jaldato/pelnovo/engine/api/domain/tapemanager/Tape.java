/*
 * Mutable bean for a tape: its identity, capacity flags, state, library, pool destination and
 * lock. Used space is not stored; it is fetched by guid from the registry's tape repository on
 * every call, and free space and readiness are derived from it.
 */
package eu.jaldato.pelnovo.engine.api.domain.tapemanager;

import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.TapeState;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class Tape {
        
    private String guid;
    private String name;
    
    private String serialNumber;
    
    private Long totalSpace;
    
    private boolean initialized;
    private boolean readOnly;
    private boolean capacityExhausted;
    private TapeState state;
    
    private NameAndGuid tapeLibrary;
    private NameAndGuid tapePoolBackupDestination;
    
    private TapeLock tapeLock;
    
    public Long getUsedSpace() {
        return Registry.repo().tape().base().getUsedSpace(guid);
    }
    
    /**
     * An exhausted tape reports 0; otherwise total minus used, e.g. 1000 - 400 = 600.
     */
    public Long getFreeSpace() {
        return capacityExhausted ? 0 : totalSpace - getUsedSpace();
    }

    public boolean isReadyToUse() {
        return state == TapeState.READY;
    }

    public NameAndGuid getNameAndGuid() {
        return new NameAndGuid(guid, name);
    }
}
