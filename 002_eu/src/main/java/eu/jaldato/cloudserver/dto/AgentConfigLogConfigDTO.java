package eu.jaldato.cloudserver.dto;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class AgentConfigLogConfigDTO {
    private String path;
    private String level;
    private boolean console;
    private boolean auditLog;
}
