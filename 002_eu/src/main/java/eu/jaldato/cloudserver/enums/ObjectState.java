package eu.jaldato.cloudserver.enums;

public enum ObjectState {
    TRANSFERRING_DATA,
    READY_FOR_STORE,
    STORING,
    STORED,
    FAILED
}
