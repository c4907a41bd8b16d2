/*
 * Describes a tape manager at a URL: its identity, run state, node config, and the times of its
 * last inventory sync and last successful sync.
 */
package eu.jaldato.pelnovo.engine.api.domain.tapemanager;

import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.TapeManagerState;
import lombok.Getter;
import lombok.Setter;

import java.time.OffsetDateTime;

public class TapeManager {

    @Getter @Setter
    private String guid;

    @Getter @Setter
    private String url;

    @Getter @Setter
    private String name;

    @Getter @Setter
    private TapeManagerState state = TapeManagerState.STOPPED;

    @Getter @Setter
    private NameAndGuid nodeConfig;

    @Getter @Setter
    private OffsetDateTime lastInventorySyncDate;

    @Getter @Setter
    private OffsetDateTime lastSuccessfulInventorySyncDate;

    /**
     * Builds a new NameAndGuid from the current guid and name on each call.
     */
    public NameAndGuid getNameAndGuid() {
        return new NameAndGuid(guid, name);
    }
}
