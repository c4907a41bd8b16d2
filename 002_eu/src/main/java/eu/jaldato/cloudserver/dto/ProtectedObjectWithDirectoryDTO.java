package eu.jaldato.cloudserver.dto;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * A protected object with the path of the directory it was backed up from.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@NoArgsConstructor
public class ProtectedObjectWithDirectoryDTO extends ProtectedObjectDTO {
    private String directory;
}
