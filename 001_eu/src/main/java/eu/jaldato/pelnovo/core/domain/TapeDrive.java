/*
 * Describes a tape drive with its identifiers, device and tape paths, library and pool-destination
 * links, and presence flag. Lombok generates the accessors, the constructors and equality over
 * every field.
 */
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
public class TapeDrive implements ICLIPrintableEntity {
    private String guid;
    private String name;
    private String uuid;
    private String path;
    private String tapePath;
    private NameAndGuid tapeLibrary;
    private NameAndGuid tapePoolBackupDestination;
    private Boolean present;

    /**
     * Builds the pair from guid and name only, leaving out uuid, and passes guid first.
     */
    @Override
    public NameAndGuid getNameAndGuid() {
        return new NameAndGuid(this.guid, this.name);
    }
}
