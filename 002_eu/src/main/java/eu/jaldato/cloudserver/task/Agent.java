package eu.jaldato.cloudserver.task;

import eu.jaldato.cloudserver.enums.AgentState;

import java.sql.Timestamp;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class Agent {
    private String guid;
    private String password;
    private String name;
    private String macAddress;
    private String os;
    private String path;
    private String version;
    private Boolean active;
    private String ip;
    private AgentState state;
    private Timestamp lastSeen;
}
