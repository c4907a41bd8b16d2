/*
 * Jakarta Data metamodel for LockemResult. Each of its five property names appears once as a
 * String constant and once as an attribute built from that constant, so editing only the constant
 * keeps the two in step.
 */
package eu.jaldato.pelnovo.api.securityscan.persistence;

import jakarta.data.metamodel.SortableAttribute;
import jakarta.data.metamodel.StaticMetamodel;
import jakarta.data.metamodel.TextAttribute;
import jakarta.data.metamodel.impl.SortableAttributeRecord;
import jakarta.data.metamodel.impl.TextAttributeRecord;

@StaticMetamodel(LockemResult.class)
public interface _LockemResult {

    String GUID = "guid";
    String SCAN = "scan";
    String EXTERNAL_ID = "externalId";
    String RESULT_VERSION = "resultVersion";
    String PAYLOAD = "payload";

    TextAttribute<LockemResult> guid = new TextAttributeRecord<>(GUID);
    /**
     * scan and resultVersion are plain sortable attributes. guid, externalId and payload are text
     * attributes.
     */
    SortableAttribute<LockemResult> scan = new SortableAttributeRecord<>(SCAN);
    TextAttribute<LockemResult> externalId = new TextAttributeRecord<>(EXTERNAL_ID);
    SortableAttribute<LockemResult> resultVersion = new SortableAttributeRecord<>(RESULT_VERSION);
    TextAttribute<LockemResult> payload = new TextAttributeRecord<>(PAYLOAD);
}
