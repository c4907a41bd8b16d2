package eu.jaldato.cloudserver.dto;

import java.time.Instant;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class AgentConfigDTO {
    private String guid;
    private String name;
    private int heartbeatInterval;
    private Instant updateTime;
    private AgentConfigJobConfigDTO jobsConfig;
    private AgentConfigLogConfigDTO logsConfig;
    private AgentConfigTaskConfigDTO tasksConfig;
}
