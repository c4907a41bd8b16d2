package eu.jaldato.osserver.timer;

import eu.jaldato.osserver.websocket.WebsocketServerEndpoint;
import eu.jaldato.osserver.websocket.commands.agent.HeartBeatAgentCommand;

import io.quarkus.scheduler.Scheduled;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import java.util.HashSet;
import java.util.Set;

import lombok.NoArgsConstructor;
import lombok.extern.jbosslog.JBossLog;

/**
 * Collects the agents' heartbeats and sends them to the node once a minute.
 */
@ApplicationScoped
@NoArgsConstructor
@JBossLog
public class HeartbeatTimer {

    private WebsocketServerEndpoint websocketServerEndpoint;
    private final Set<String> agentGuids = new HashSet<>();

    @Inject
    public HeartbeatTimer(WebsocketServerEndpoint websocketServerEndpoint) {
        this.websocketServerEndpoint = websocketServerEndpoint;
    }

    public synchronized void push(String agentGuid) {
        agentGuids.add(agentGuid);
    }

    @Scheduled(identity = "HeartbeatTimer", every = "1m", delayed = "1m", concurrentExecution = Scheduled.ConcurrentExecution.SKIP)
    public void action() {
        Set<String> guids;
        synchronized (this) {
            if (agentGuids.isEmpty()) {
                return;
            }
            guids = new HashSet<>(agentGuids);
            agentGuids.clear();
        }
        try {
            websocketServerEndpoint.sendCommand(new HeartBeatAgentCommand(guids));
        } catch (RuntimeException e) {
            log.warnv("Heartbeat of {0} agents not sent: {1}", guids.size(), e.getMessage());
            synchronized (this) {
                agentGuids.addAll(guids);
            }
        }
    }
}
