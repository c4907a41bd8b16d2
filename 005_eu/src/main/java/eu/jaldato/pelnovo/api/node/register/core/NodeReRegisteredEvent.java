package eu.jaldato.pelnovo.api.node.register.core;

/**
 * A registered node registered again, possibly under a new name.
 */
public record NodeReRegisteredEvent(String guid, String newName) {
}
