/*
 * Declares the Agent and AgentDB conversions for MapStruct to implement, registered as a CDI bean
 * through componentModel "cdi".
 */
package eu.jaldato.cloudserver.dao.task;

import eu.jaldato.cloudserver.task.Agent;

import java.util.List;

import org.mapstruct.Mapper;

@Mapper(componentModel = "cdi")
public abstract class AgentDBMapper {

    public abstract AgentDB toAgentDB(Agent agent);

    public abstract Agent toAgent(AgentDB agent);

    public abstract List<Agent> toAgent(List<AgentDB> agentList);

}
