package eu.jaldato.cloudserver.exception;

public class AgentNotRegisteredException extends RuntimeException {

    public AgentNotRegisteredException(String message) {
        super(message);
    }
}
