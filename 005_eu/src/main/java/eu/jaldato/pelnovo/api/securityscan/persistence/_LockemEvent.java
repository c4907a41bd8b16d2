/*
 * Jakarta Data metamodel for LockemEvent. It pairs each property name constant with an attribute
 * object built from that same constant, for type-safe sorting.
 */
package eu.jaldato.pelnovo.api.securityscan.persistence;

import jakarta.data.metamodel.SortableAttribute;
import jakarta.data.metamodel.StaticMetamodel;
import jakarta.data.metamodel.TextAttribute;
import jakarta.data.metamodel.impl.SortableAttributeRecord;
import jakarta.data.metamodel.impl.TextAttributeRecord;

@StaticMetamodel(LockemEvent.class)
public interface _LockemEvent {

    String GUID = "guid";
    String SCAN = "scan";
    String STATUS = "status";
    String DELIVERED = "delivered";

    TextAttribute<LockemEvent> guid = new TextAttributeRecord<>(GUID);
    /**
     * scan and delivered are plain sortable attributes, so unlike guid and status they offer no
     * case-insensitive ordering.
     */
    SortableAttribute<LockemEvent> scan = new SortableAttributeRecord<>(SCAN);
    TextAttribute<LockemEvent> status = new TextAttributeRecord<>(STATUS);
    SortableAttribute<LockemEvent> delivered = new SortableAttributeRecord<>(DELIVERED);
}
