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
public class TapeLibrary {
    private String guid;
    private String name;
    private String uuid;
    private String path;
    private NameAndGuid tapeManager;
    private Boolean present;

    /**
     * Builds a fresh pair on each call, guid first, then name.
     */
    public NameAndGuid getNameAndGuid() {
        return new NameAndGuid(this.guid, this.name);
    }
}
