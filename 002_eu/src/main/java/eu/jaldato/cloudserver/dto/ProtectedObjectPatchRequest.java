package eu.jaldato.cloudserver.dto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Fields of a protected object's last version to change; null leaves a field as it is.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class ProtectedObjectPatchRequest {
    private String name;
    private String externalSourceId;
    private Long modificationTime;
    private String metadata;
}
