package eu.jaldato.cloudserver.dto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class AgentRegistrationRequest {
    private String name;
    private String macAddress;
    private String os;
    private String path;
    private String version;
}
