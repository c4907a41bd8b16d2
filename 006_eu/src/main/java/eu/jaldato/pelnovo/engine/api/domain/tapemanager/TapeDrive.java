package eu.jaldato.pelnovo.engine.api.domain.tapemanager;

import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode
public class TapeDrive {
    private String guid;
    private String name;
    private String uuid;
    private String path;
    private String tapePath;
    private NameAndGuid tapeLibrary;
    private NameAndGuid tapePoolBackupDestination;
    private Boolean present;

    /**
     * Returns a new pair each time, in guid-then-name order.
     */
    public NameAndGuid getNameAndGuid() {
        return new NameAndGuid(this.guid, this.name);
    }
}
