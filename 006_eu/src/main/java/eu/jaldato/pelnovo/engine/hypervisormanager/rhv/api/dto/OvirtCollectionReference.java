package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto;

/**
 * Where a JSON collection that was not returned inline can be read: its kind and the id of the
 * object that owns it.
 */
public record OvirtCollectionReference(Type type, String ownerId) {

    public enum Type {
        VM_NICS,
        VM_TAGS,
        DATA_CENTER_STORAGE_DOMAINS
    }
}
