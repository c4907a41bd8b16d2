package eu.jaldato.cloudserver.dto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Microsoft 365 credentials and the backup destination settings of a task.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class ServiceConfigDTO {
    private String tenantId;
    private String clientId;
    private String clientSecret;
    private ServiceConfigFilterUser filterUser;
    private String spConfigGuid;
    private String region;
    private String endpointUrl;
    private Boolean pathStyleAccess;
}
