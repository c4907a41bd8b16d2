/*
 * Keeps agents in memory, keyed by GUID. Writes convert each Agent to an AgentDB through the
 * injected mapper before storing it. Reads convert the stored AgentDB back, so callers get objects
 * built by the mapper rather than the stored entries.
 */
package eu.jaldato.cloudserver.dao.task;

import eu.jaldato.cloudserver.task.Agent;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;

@ApplicationScoped
@AllArgsConstructor(onConstructor = @__(@Inject))
@NoArgsConstructor
public class AgentDAO {

    /**
     * Static, so every AgentDAO instance shares this one store. The synchronized wrapper
     * serializes individual put and get calls.
     */
    private static final Map<String, AgentDB> map =
            Collections.synchronizedMap(new HashMap<>());

    private AgentDBMapper agentMapper;

    /**
     * Same as update: put replaces any entry already stored under the same GUID, so a duplicate
     * insert overwrites instead of failing.
     */
    public void insert(Agent object) {
        map.put(object.getGuid(), agentMapper.toAgentDB(object));
    }

    public void update(Agent object) {
        map.put(object.getGuid(), agentMapper.toAgentDB(object));
    }
    public List<Agent> findAll() {
        return agentMapper.toAgent(new ArrayList<>(map.values()));
    }

    public Agent findById(String id) {
        // An unknown id gives null from the map, and the mapper turns null into null.
        return agentMapper.toAgent(map.get(id));
    }
}
