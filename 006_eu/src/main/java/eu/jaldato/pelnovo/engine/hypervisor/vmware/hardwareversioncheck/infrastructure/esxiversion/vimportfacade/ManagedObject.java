/*
 * Pairs a vim25 object reference with its dynamic properties and reduces them to the reference
 * plus the value of the last property. Objects whose reduced value is empty yield nothing, so
 * callers can drop them. Lombok generates equality, toString and getters over both fields.
 */
package eu.jaldato.pelnovo.engine.hypervisor.vmware.hardwareversioncheck.infrastructure.esxiversion.vimportfacade;

import com.vmware.vim25.ManagedObjectReference;

import java.util.List;
import java.util.Objects;
import java.util.Optional;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;
import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

@EqualsAndHashCode
@ToString
@Getter
public final class ManagedObject {

    private final ManagedObjectReference moRef;
    private final List<ManagedObjectDynamicProperty> dynamicProperties;

    /**
     * Null entries are skipped and the final one wins, so [a="x", null, b="y"] gives "y". A null
     * or empty list, an all-null list or a null value gives "". The value is cast to String, so a
     * value of another type throws ClassCastException.
     */
    private String getLastDynamicPropertyValueAsString() {
        if(CollectionUtils.isEmpty(dynamicProperties)) return "";
        return (String) dynamicProperties.stream()
                .filter(Objects::nonNull)
                .reduce((first, second) -> second)
                .map(ManagedObjectDynamicProperty::getValue)
                .orElse("");
    }

    public Optional<ManagedObjectReferenceWithDynamicPropertyValue> getMoRefWithLastDynamicPropertyValue() {
        String lastDynamicPropertyValue = getLastDynamicPropertyValueAsString();
        // Both a missing value and an empty string fall into this branch.
        if(StringUtils.isEmpty(lastDynamicPropertyValue)) return Optional.empty();
        return Optional.of(new ManagedObjectReferenceWithDynamicPropertyValue(
                moRef,
                lastDynamicPropertyValue
        ));
    }
    public ManagedObject(ManagedObjectReference moRef, List<ManagedObjectDynamicProperty> dynamicProperties) {
        this.moRef = moRef;
        this.dynamicProperties = dynamicProperties;
    }
}
