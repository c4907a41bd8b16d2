package eu.jaldato.cloudserver.dto;

import java.time.Instant;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class HeartBeatResponse {
    private Instant agentConfigUpdateTime;
}
