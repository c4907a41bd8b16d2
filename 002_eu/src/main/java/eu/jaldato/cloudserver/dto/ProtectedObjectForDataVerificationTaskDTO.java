package eu.jaldato.cloudserver.dto;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * A child object with all its versions, listed for a data verification task.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@NoArgsConstructor
public class ProtectedObjectForDataVerificationTaskDTO extends ProtectedObjectDTO {
    private String parentName;
    private List<ProtectedObjectVersionDTO> versions;
}
