package eu.jaldato.cloudserver.dto;

import eu.jaldato.cloudserver.enums.AgentState;

import java.sql.Timestamp;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class AgentDTO {
    private String guid;
    private String name;
    private String macAddress;
    private String os;
    private String path;
    private String version;
    private Boolean active;
    private String ip;
    private AgentState state;
    private Timestamp lastSeen;
    private AgentConfigDTO agentConfig;
}
