package eu.jaldato.cloudserver.dto;

import eu.jaldato.cloudserver.enums.ProtectedObjectType;

import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A directory (container) the agent reports during a backup. Times are epoch milliseconds.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class ProtectedObjectRequest {
    @NotBlank
    private String name;
    @NotNull
    private ProtectedObjectType type;
    private String subType;
    private String parentGuid;
    private String externalSourceId;
    private Long modificationTime;
    private String metadata;
}
