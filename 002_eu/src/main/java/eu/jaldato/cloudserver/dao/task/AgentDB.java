package eu.jaldato.cloudserver.dao.task;

import eu.jaldato.cloudserver.enums.AgentState;

import java.sql.Timestamp;

import lombok.Value;

/**
 * Stored form of an agent; the constructor takes the fields in declaration order.
 */
@Value
public class AgentDB {
    String guid;
    String password;
    String name;
    String macAddress;
    String os;
    String path;
    String version;
    Boolean active;
    String ip;
    AgentState state;
    Timestamp lastSeen;
}
