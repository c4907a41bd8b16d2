package eu.jaldato.cloudserver.exception;

public class AgentVersionIncompatibleException extends RuntimeException {

    public AgentVersionIncompatibleException(String message) {
        super(message);
    }
}
