package eu.jaldato.cloudserver.dto;

import eu.jaldato.cloudserver.enums.ProtectedEntityType;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * What the agent needs to run a task: credentials, the feature and the protected entity.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class TaskSettingsDTO {
    private ServiceConfigDTO serviceConfig;
    private List<OptionalPropertyDTO> optionalProperties;
    private ServiceFeatureDTO serviceFeature;
    private ProtectedEntityType protectedEntityType;
    private UserDTO user;
    private SiteDTO site;
    private GroupDTO group;
    private GroupDTO teams;
    private String featureContainerGuid;
}
