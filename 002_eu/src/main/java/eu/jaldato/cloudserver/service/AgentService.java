/*
 * Manages registered agents stored through AgentDAO: it registers new ones with generated
 * credentials, reads them, updates their details, last-seen time and state, and checks that an
 * agent's version meets a fixed minimum. Each update method loads the agent by GUID, changes
 * fields on that object and writes it back with update, so a GUID with no stored agent ends in an
 * exception before any write.
 */
package eu.jaldato.cloudserver.service;

import eu.jaldato.cloudserver.dao.task.AgentDAO;
import eu.jaldato.cloudserver.dto.AgentRegistrationRequest;
import eu.jaldato.cloudserver.enums.AgentState;
import eu.jaldato.cloudserver.exception.AgentNotRegisteredException;
import eu.jaldato.cloudserver.exception.AgentVersionIncompatibleException;
import eu.jaldato.cloudserver.task.Agent;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;
import lombok.extern.jbosslog.JBossLog;

@JBossLog
@AllArgsConstructor(onConstructor = @__(@Inject))
@NoArgsConstructor
@ApplicationScoped
public class AgentService {

    private AgentDAO agentDAO;
    public Agent addAgent(AgentRegistrationRequest agentRegistrationRequest) {

        Agent agent = new Agent();
        agent.setGuid(UUID.randomUUID().toString());
        agent.setName(agentRegistrationRequest.getName());
        agent.setMacAddress(agentRegistrationRequest.getMacAddress());
        agent.setOs(agentRegistrationRequest.getOs());
        agent.setPath(agentRegistrationRequest.getPath());
        agent.setVersion(agentRegistrationRequest.getVersion());
        // A random UUID with its hyphens removed gives 32 hexadecimal characters; the password is
        // returned in the agent object.
        agent.setPassword(UUID.randomUUID().toString().replace("-", ""));
        agent.setActive(true);
        agent.setState(AgentState.IDLE);
        agent.setLastSeen(new Timestamp(System.currentTimeMillis()));

        agentDAO.insert(agent);

        return agent;
    }

    public List<Agent> getAllAgents() {
        return agentDAO.findAll();
    }

    public Agent getAgentByGuid(String guid) {
        return agentDAO.findById(guid);
    }

    /**
     * Only name, OS, MAC address, path and version are overwritten; GUID, password, active flag,
     * state and last-seen keep their stored values. A missing agent causes NullPointerException.
     */
    public void updateAgent(String guid, AgentRegistrationRequest request) {
        Agent agent = agentDAO.findById(guid);
        Objects.requireNonNull(agent);

        agent.setName(request.getName());
        agent.setOs(request.getOs());
        agent.setMacAddress(request.getMacAddress());
        agent.setPath(request.getPath());
        agent.setVersion(request.getVersion());

        agentDAO.update(agent);
    }

    public void updateLastSeen(String agentGuid) {
        Agent agent = agentDAO.findById(agentGuid);
        // Unlike the other updates, a missing agent here gives AgentNotRegisteredException rather
        // than NullPointerException.
        if(agent == null)
            throw new AgentNotRegisteredException("Agent not registered.");

        agent.setLastSeen(new Timestamp(System.currentTimeMillis()));
        agentDAO.update(agent);
    }

    public void resetAgentState(String guid) {
        log.infov("Agent reset state [{0}]", guid);
        Agent agent = agentDAO.findById(guid);
        Objects.requireNonNull(agent);
        // Active agents go back to IDLE and inactive ones to CONNECTED; the active flag itself is
        // left unchanged.
        if(agent.getActive()) agent.setState(AgentState.IDLE);
        else agent.setState(AgentState.CONNECTED);
        agentDAO.update(agent);
    }

    public void checkVersionCompatibility(String agentVersion) {
        String requiredVersion = "4.0.2";

        // Rejects only versions below the minimum; equal or higher versions pass. For example 4.1
        // against 4.0.2 gives 1 at the second level and passes, while 4.0 gives -1 at the third
        // level, because its missing level counts as 0, and is rejected. A null version gives
        // NullPointerException, and a non-numeric part such as a suffix gives
        // NumberFormatException.
        if(compareVersion(agentVersion, requiredVersion) < 0) {
            log.errorv("Incompatible agent version. Required minimum {0}.", requiredVersion);
            throw new AgentVersionIncompatibleException("Incompatible agent version. Required minimum " + requiredVersion);
        }
    }

    // Compares dotted numeric versions level by level; missing levels count as 0
    private int compareVersion(String from, String to) {
        Objects.requireNonNull(from);
        Objects.requireNonNull(to);

        int[] fromVersion = Arrays.stream(from.split("\\.")).mapToInt(Integer::parseInt).toArray();
        int[] toVersion = Arrays.stream(to.split("\\.")).mapToInt(Integer::parseInt).toArray();
        for (int i = 0; i < Math.max(fromVersion.length, toVersion.length); i++) {
            int result = compareVersionLevel(fromVersion, toVersion, i);
            if(result != 0) return result;
        }

        return 0;
    }

    private int compareVersionLevel(int[] fromVersion, int[] toVersion, int index) {
        int toLevel = 0;
        if(toVersion.length > index) toLevel = toVersion[index];
        int fromLevel = 0;
        if(fromVersion.length > index) fromLevel = fromVersion[index];

        return Integer.compare(fromLevel, toLevel);
    }

    public void deactivateAgent(String guid) {
        Agent agent = agentDAO.findById(guid);
        Objects.requireNonNull(agent);
        // Sets active to false and state to DISCONNECTED; a later resetAgentState would then move
        // the agent to CONNECTED.
        agent.setActive(false);
        agent.setState(AgentState.DISCONNECTED);
        agentDAO.update(agent);
        log.warnv("Agent [{0}] is disconnected.", guid);
    }
}
