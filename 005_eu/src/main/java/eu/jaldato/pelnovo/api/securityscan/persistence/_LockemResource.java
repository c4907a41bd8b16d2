/*
 * Jakarta Data metamodel for LockemResource, naming its four properties both as constants and as
 * attributes for building sort criteria.
 */
package eu.jaldato.pelnovo.api.securityscan.persistence;

import jakarta.data.metamodel.SortableAttribute;
import jakarta.data.metamodel.StaticMetamodel;
import jakarta.data.metamodel.TextAttribute;
import jakarta.data.metamodel.impl.SortableAttributeRecord;
import jakarta.data.metamodel.impl.TextAttributeRecord;

@StaticMetamodel(LockemResource.class)
public interface _LockemResource {

    String GUID = "guid";
    String REVISION = "revision";
    String HOLDER = "holder";
    String DELETION_RESERVED = "deletionReserved";

    TextAttribute<LockemResource> guid = new TextAttributeRecord<>(GUID);
    SortableAttribute<LockemResource> revision = new SortableAttributeRecord<>(REVISION);
    /**
     * holder and deletionReserved, like revision, are plain sortable attributes. Only guid carries
     * the case-insensitive sort options of a text attribute.
     */
    SortableAttribute<LockemResource> holder = new SortableAttributeRecord<>(HOLDER);
    SortableAttribute<LockemResource> deletionReserved = new SortableAttributeRecord<>(DELETION_RESERVED);
}
