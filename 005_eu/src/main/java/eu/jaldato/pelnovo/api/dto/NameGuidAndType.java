package eu.jaldato.pelnovo.api.dto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Reference to an entity by guid, with its display name and entity type.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class NameGuidAndType {
    private String name;
    private String guid;
    private String type;
}
