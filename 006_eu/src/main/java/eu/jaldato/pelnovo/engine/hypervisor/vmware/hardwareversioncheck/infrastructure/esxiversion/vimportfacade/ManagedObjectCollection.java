/*
 * Turns one vim25 RetrieveResult page into a continuation token and a list of ManagedObjects,
 * dropping null contents and null properties on the way. A paging caller starts with of(), keeps
 * fetching while shouldContinueQuerying() holds, and folds each later page in with merge(), which
 * keeps the newest token. The combined list can then be reduced to a map from each object's last
 * property value to its reference.
 */
package eu.jaldato.pelnovo.engine.hypervisor.vmware.hardwareversioncheck.infrastructure.esxiversion.vimportfacade;

import com.vmware.vim25.DynamicProperty;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.ObjectContent;
import com.vmware.vim25.RetrieveResult;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Stream;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;
import org.apache.commons.collections4.CollectionUtils;

@EqualsAndHashCode
@ToString
@Getter
public final class ManagedObjectCollection {
    private final String token;
    private final List<ManagedObject> managedObjectList;

    /**
     * toList() returns an unmodifiable list, so neither this list nor an empty result can be
     * changed later.
     */
    private static List<ManagedObject> toManagedObjectList(List<ObjectContent> objects) {
        if(CollectionUtils.isEmpty(objects)) return Collections.emptyList();
        return objects.stream()
                .map(ManagedObjectCollection::toManagedObject)
                .filter(Objects::nonNull)
                .toList();
    }

    private static ManagedObject toManagedObject(ObjectContent objectContent) {
        if(objectContent == null) return null;
        // The object's reference is passed through as is, even when it is null.
        List<ManagedObjectDynamicProperty> dynamicProperties = toDynamicPropertyList(objectContent.getPropSet());
        return new ManagedObject(objectContent.getObj(), dynamicProperties);
    }

    private static List<ManagedObjectDynamicProperty> toDynamicPropertyList(List<DynamicProperty> dynamicProperties) {
        if(CollectionUtils.isEmpty(dynamicProperties)) return Collections.emptyList();
        return dynamicProperties.stream()
                .map(ManagedObjectCollection::toDynamicProperty)
                .filter(Objects::nonNull)
                .toList();
    }

    /**
     * Name and value are copied by reference without checks, so a null name or value survives.
     */
    private static ManagedObjectDynamicProperty toDynamicProperty(DynamicProperty dynamicProperty) {
        if(dynamicProperty == null) return null;
        return new ManagedObjectDynamicProperty(dynamicProperty.getName(), dynamicProperty.getVal());
    }

    /**
     * A null result gives a null token and an empty list, so shouldContinueQuerying() is false.
     */
    public static ManagedObjectCollection of(RetrieveResult retrieveResult) {
        if(retrieveResult == null) {
            return new ManagedObjectCollection(
                    null,
                    Collections.emptyList()
            );
        }
        List<ManagedObject> managedObjects = toManagedObjectList(retrieveResult.getObjects());
        return new ManagedObjectCollection(
                retrieveResult.getToken(),
                managedObjects
        );
    }

    /**
     * Objects from this collection come first and other's follow. The token always comes from
     * other, so a null other clears the token and stops a paging loop.
     */
    public ManagedObjectCollection merge(ManagedObjectCollection other) {
        if(other == null) {
            return new ManagedObjectCollection(
                    null,
                    managedObjectList
            );
        }
        // A missing list in other still moves the token forward, but no objects are added.
        if(other.managedObjectList == null) {
            return new ManagedObjectCollection(
                    other.token,
                    managedObjectList
            );
        }
        return new ManagedObjectCollection(
                other.token,
                Stream.concat(managedObjectList.stream(), other.getManagedObjectList().stream()).toList()
        );
    }

    /**
     * Objects with no usable value are left out. When two objects share a value, the later one in
     * list order overwrites the earlier one, so for A="6.7" and then B="6.7" the map holds
     * "6.7"→B.
     */
    public Map<String, ManagedObjectReference> getLastDynamicPropertyValueToManagedObjectReferenceMap() {
        Map<String, ManagedObjectReference> result = new HashMap<>();
        managedObjectList.stream()
                .filter(Objects::nonNull)
                .map(ManagedObject::getMoRefWithLastDynamicPropertyValue)
                .flatMap(Optional::stream)
                .forEach(mo -> result.put(mo.getPropertyValue(), mo.getMoRef()));
        return result;
    }

    public boolean hasValidToken() {
        return token != null;
    }

    public boolean isNotEmpty() {
        return CollectionUtils.isNotEmpty(managedObjectList);
    }

    /**
     * Paging stops on the first empty page or the first null token, whichever comes first.
     */
    public boolean shouldContinueQuerying() {
        return isNotEmpty() && hasValidToken();
    }

    public ManagedObjectCollection(String token, List<ManagedObject> managedObjectList) {
        this.token = token;
        this.managedObjectList = managedObjectList;
    }
}
