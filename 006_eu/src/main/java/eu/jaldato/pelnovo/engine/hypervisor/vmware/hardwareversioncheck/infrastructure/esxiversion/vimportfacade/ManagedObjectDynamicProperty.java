package eu.jaldato.pelnovo.engine.hypervisor.vmware.hardwareversioncheck.infrastructure.esxiversion.vimportfacade;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * One property of a managed object as the property collector returned it: its path and value.
 */
@EqualsAndHashCode
@ToString
@Getter
public final class ManagedObjectDynamicProperty {

    private final String name;
    private final Object value;

    public ManagedObjectDynamicProperty(String name, Object value) {
        this.name = name;
        this.value = value;
    }
}
