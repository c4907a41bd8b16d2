package eu.jaldato.cloudserver.dto;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class AgentConfigTaskConfigDTO {
    private int retries;
    private int concurrencySize;
    private AgentConfigTaskConfigTimeoutConfigDTO timeoutConfig;
}
