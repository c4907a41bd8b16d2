package eu.jaldato.pelnovo.api.dto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Reference to an entity by guid, with its display name.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class NameAndGuid {
    private String name;
    private String guid;

    public NameAndGuid(String guid) {
        this.guid = guid;
    }
}
