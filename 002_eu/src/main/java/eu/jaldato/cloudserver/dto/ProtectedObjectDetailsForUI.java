package eu.jaldato.cloudserver.dto;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * A protected object as the management server's browser shows it, with the path of its directory.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@NoArgsConstructor
public class ProtectedObjectDetailsForUI extends ProtectedObjectDTO {
    private String path;
    private boolean container;
}
