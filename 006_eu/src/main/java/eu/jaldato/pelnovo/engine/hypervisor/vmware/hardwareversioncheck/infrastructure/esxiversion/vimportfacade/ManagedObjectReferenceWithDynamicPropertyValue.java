/*
 * Immutable holder for a vim25 object reference and the string value of its last dynamic property,
 * with Lombok-generated getters, equality and toString, so it can serve as a map key and its parts
 * as keys or values.
 */
package eu.jaldato.pelnovo.engine.hypervisor.vmware.hardwareversioncheck.infrastructure.esxiversion.vimportfacade;

import com.vmware.vim25.ManagedObjectReference;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@EqualsAndHashCode
@ToString
@Getter
public final class ManagedObjectReferenceWithDynamicPropertyValue {
        private final ManagedObjectReference moRef;
        private final String propertyValue;

    public ManagedObjectReferenceWithDynamicPropertyValue(ManagedObjectReference moRef, String propertyValue) {
        this.moRef = moRef;
        this.propertyValue = propertyValue;
    }
}
