/*
 * Copies the eleven agent fields between Agent and AgentDB. One direction uses the AgentDB
 * all-args constructor, the other uses Agent setters. The list overload applies the single-item
 * conversion to each element in order. Null input yields null at every level.
 */
package eu.jaldato.cloudserver.dao.task;

import eu.jaldato.cloudserver.enums.AgentState;
import eu.jaldato.cloudserver.task.Agent;

import jakarta.enterprise.context.ApplicationScoped;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

@ApplicationScoped
public class AgentDBMapperImpl extends AgentDBMapper {

    @Override
    public AgentDB toAgentDB( Agent agent ) {
        // Null maps to null, so a missing agent stays missing rather than becoming an AgentDB full
        // of nulls.
        if ( agent == null ) {
            return null;
        }

        String guid = null;
        String password = null;
        String name = null;
        String macAddress = null;
        String os = null;
        String path = null;
        String version = null;
        Boolean active = null;
        String ip = null;
        AgentState state = null;
        Timestamp lastSeen = null;

        guid = agent.getGuid();
        password = agent.getPassword();
        name = agent.getName();
        macAddress = agent.getMacAddress();
        os = agent.getOs();
        path = agent.getPath();
        version = agent.getVersion();
        active = agent.getActive();
        ip = agent.getIp();
        state = agent.getState();
        lastSeen = agent.getLastSeen();

        // Arguments follow the AgentDB constructor order, so adding or reordering an AgentDB field
        // needs a matching change here.
        return new AgentDB( guid, password, name, macAddress, os, path, version, active, ip, state, lastSeen );
    }

    @Override
    public Agent toAgent( AgentDB agent ) {
        if ( agent == null ) {
            return null;
        }

        Agent newAgent = new Agent();

        newAgent.setGuid( agent.getGuid() );
        newAgent.setPassword( agent.getPassword() );
        newAgent.setName( agent.getName() );
        newAgent.setMacAddress( agent.getMacAddress() );
        newAgent.setOs( agent.getOs() );
        newAgent.setPath( agent.getPath() );
        newAgent.setVersion( agent.getVersion() );
        newAgent.setActive( agent.getActive() );
        newAgent.setIp( agent.getIp() );
        newAgent.setState( agent.getState() );
        newAgent.setLastSeen( agent.getLastSeen() );

        return newAgent;
    }

    @Override
    public List<Agent> toAgent( List<AgentDB> agentList ) {
        if ( agentList == null ) {
            return null;
        }

        // Presized to the input. A null element becomes a null entry, because toAgent(AgentDB)
        // returns null for it, so the output always has as many entries as the input.
        List<Agent> list = new ArrayList<Agent>( agentList.size() );
        for ( AgentDB agentDB : agentList ) {
            list.add( toAgent( agentDB ) );
        }

        return list;
    }
}
