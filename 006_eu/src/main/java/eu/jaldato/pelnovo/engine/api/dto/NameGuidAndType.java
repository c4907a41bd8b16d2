package eu.jaldato.pelnovo.engine.api.dto;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * T is the enum of the type, ProtectedEntityType for a protected entity.
 */
@NoArgsConstructor
@AllArgsConstructor
@Setter
@Getter
public class NameGuidAndType<T extends Enum<T>> extends NameAndGuid {

    private T type;

    public NameGuidAndType(String guid) {
        super(guid);
    }

    public NameGuidAndType(String guid, String name) {
        super(guid, name);
    }

    public NameGuidAndType(String guid, String name, T type) {
        super(guid, name);
        this.type = type;
    }

    @Override
    public String toString() {
        // Prints null for the type when it is unset, as after the one- or two-argument
        // constructors.
        return (type != null ? type.name() : null) +" "+ name + " (" + guid + ")";
    }
}
