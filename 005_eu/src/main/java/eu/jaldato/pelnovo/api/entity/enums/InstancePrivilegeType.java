package eu.jaldato.pelnovo.api.entity.enums;

/**
 * Scope of a role's privilege context: ROOT covers every instance, INSTANCE one entity.
 */
public enum InstancePrivilegeType {
    ROOT, INSTANCE
}
