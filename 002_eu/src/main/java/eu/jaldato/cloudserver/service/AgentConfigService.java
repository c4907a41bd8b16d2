/*
 * Builds the configuration handed to a cloud agent, mostly from fixed values plus a log level read
 * from application config, and reports one timestamp that marks when that configuration last
 * changed. The same timestamp goes into every built configuration, so both public methods report
 * the same instant for the life of the instance.
 */
package eu.jaldato.cloudserver.service;

import eu.jaldato.cloudserver.dto.AgentConfigDTO;
import eu.jaldato.cloudserver.dto.AgentConfigJobConfigDTO;
import eu.jaldato.cloudserver.dto.AgentConfigLogConfigDTO;
import eu.jaldato.cloudserver.dto.AgentConfigTaskConfigDTO;
import eu.jaldato.cloudserver.dto.AgentConfigTaskConfigTimeoutConfigDTO;

import jakarta.enterprise.context.ApplicationScoped;

import java.time.Instant;
import java.util.UUID;

import lombok.NoArgsConstructor;
import lombok.extern.jbosslog.JBossLog;

import org.eclipse.microprofile.config.inject.ConfigProperty;

@JBossLog
@NoArgsConstructor
@ApplicationScoped
public class AgentConfigService {

    @ConfigProperty(name = "microserver.cloudagent.log.level")
    String agentLogLevel;

    /**
     * Set once when the instance is built and never reassigned, so repeated calls return the same
     * instant.
     */
    private final Instant updateTime = Instant.now();

    public AgentConfigDTO getForAgent() {
        return AgentConfigDTO.builder()
                .guid(UUID.randomUUID().toString())
                .name("AgentConfig")
                .heartbeatInterval(180)
                .updateTime(updateTime)
                .jobsConfig(AgentConfigJobConfigDTO.builder()
                        .concurrencySize(25)
                        .build())
                .logsConfig(AgentConfigLogConfigDTO.builder()
                        .path("logs")
                        .level(agentLogLevel)
                        .console(true)
                        .auditLog(false)
                        .build())
                .tasksConfig(AgentConfigTaskConfigDTO.builder()
                        .retries(5)
                        .concurrencySize(5)
                        .timeoutConfig(AgentConfigTaskConfigTimeoutConfigDTO.builder()
                                .overall(660)
                                .request(100)
                                .build())
                        .build())
                .build();
    }

    public Instant getLastUpdateTimeForAgent(){
        return updateTime;
    }
}
