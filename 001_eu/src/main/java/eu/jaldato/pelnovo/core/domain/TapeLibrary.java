package eu.jaldato.pelnovo.core.domain;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;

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
public class TapeLibrary implements ICLIPrintableEntity {
    private String guid;
    private String name;
    private String uuid;
    private String path;
    private NameAndGuid tapeManager;
    private Boolean present;

    /**
     * Builds a fresh pair on each call, guid first, then name.
     */
    @Override
    public NameAndGuid getNameAndGuid() {
        return new NameAndGuid(this.guid, this.name);
    }
}
