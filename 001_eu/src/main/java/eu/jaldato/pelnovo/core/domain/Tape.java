/*
 * Describes a tape's identity, capacity, initialization, state, type and links to its library,
 * pool destination and location. Lombok generates the accessors, both constructors and field-wise
 * equality.
 */
package eu.jaldato.pelnovo.core.domain;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;
import eu.jaldato.pelnovo.core.enums.TapeStateType;
import eu.jaldato.pelnovo.core.enums.TapeType;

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
public class Tape implements ICLIPrintableEntity {
    /**
     * The all-arguments constructor takes the fields in this declaration order, so reordering them
     * changes its signature.
     */
    private String guid;
    private String name;
    private String serialNumber;
    /**
     * These are boxed, unlike the primitive sizes in the storage classes, so they may be null.
     */
    private Long usedSpace;
    private Long totalSpace;
    private Boolean initialized;
    private TapeStateType state;
    private NameAndGuid tapeLibrary;
    private NameAndGuid tapePoolBackupDestination;
    private NameAndGuid tapeLocation;
    private TapeType type;

    /**
     * Builds a new NameAndGuid from guid and name on each call, passing guid first.
     */
    @Override
    public NameAndGuid getNameAndGuid() {
        return new NameAndGuid(this.guid, this.name);
    }
}
