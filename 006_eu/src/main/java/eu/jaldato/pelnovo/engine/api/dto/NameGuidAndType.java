package eu.jaldato.pelnovo.engine.api.dto;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@NoArgsConstructor
@AllArgsConstructor
@Setter
@Getter
public class NameGuidAndType extends NameAndGuid {

    private Enum type;

    public NameGuidAndType(String guid) {
        super(guid);
    }

    public NameGuidAndType(String guid, String name) {
        super(guid, name);
    }

    public NameGuidAndType(String guid, String name, Enum type) {
        super(guid, name);
        this.type = type;
    }

    @Override
    public String toString() {
        // Throws NullPointerException when type is unset, as after the one- or two-argument
        // constructors.
        return type.name() +" "+ name + " (" + guid + ")";
    }
}
