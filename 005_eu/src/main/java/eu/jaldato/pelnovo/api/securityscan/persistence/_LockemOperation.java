/*
 * Jakarta Data metamodel for LockemOperation, with one String constant per property and a
 * sort-building attribute created from each constant. Because the constants are compile-time
 * values, they can also serve as annotation arguments that take a property name.
 */
package eu.jaldato.pelnovo.api.securityscan.persistence;

import jakarta.data.metamodel.SortableAttribute;
import jakarta.data.metamodel.StaticMetamodel;
import jakarta.data.metamodel.TextAttribute;
import jakarta.data.metamodel.impl.SortableAttributeRecord;
import jakarta.data.metamodel.impl.TextAttributeRecord;

@StaticMetamodel(LockemOperation.class)
public interface _LockemOperation {

    String NODE_GUID = "nodeGuid";
    String CONTRACT_VERSION = "contractVersion";
    String ID = "id";
    String FINGERPRINT = "fingerprint";
    String SCAN_GUID = "scanGuid";
    String ATTEMPT_GUID = "attemptGuid";
    String ATTEMPT_NO = "attemptNo";

    TextAttribute<LockemOperation> nodeGuid = new TextAttributeRecord<>(NODE_GUID);
    /**
     * contractVersion and attemptNo are the only non-text attributes here. The other five are text
     * attributes that also support case-insensitive ordering.
     */
    SortableAttribute<LockemOperation> contractVersion = new SortableAttributeRecord<>(CONTRACT_VERSION);
    TextAttribute<LockemOperation> id = new TextAttributeRecord<>(ID);
    TextAttribute<LockemOperation> fingerprint = new TextAttributeRecord<>(FINGERPRINT);
    TextAttribute<LockemOperation> scanGuid = new TextAttributeRecord<>(SCAN_GUID);
    TextAttribute<LockemOperation> attemptGuid = new TextAttributeRecord<>(ATTEMPT_GUID);
    SortableAttribute<LockemOperation> attemptNo = new SortableAttributeRecord<>(ATTEMPT_NO);
}
