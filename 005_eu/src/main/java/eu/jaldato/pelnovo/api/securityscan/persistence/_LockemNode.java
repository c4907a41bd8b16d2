/*
 * Jakarta Data metamodel for LockemNode: five String constants name its properties, and five
 * attributes wrap them for building sort criteria. Interface fields are implicitly public static
 * final, so callers read them as _LockemNode.NODE_GUID without an instance.
 */
package eu.jaldato.pelnovo.api.securityscan.persistence;

import jakarta.data.metamodel.SortableAttribute;
import jakarta.data.metamodel.StaticMetamodel;
import jakarta.data.metamodel.TextAttribute;
import jakarta.data.metamodel.impl.SortableAttributeRecord;
import jakarta.data.metamodel.impl.TextAttributeRecord;

@StaticMetamodel(LockemNode.class)
public interface _LockemNode {

    String NODE_GUID = "nodeGuid";
    String REVISION = "revision";
    String ACTIVE_SCANS = "activeScans";
    String CANDIDATE_OFFSET = "candidateOffset";
    String RETRY_OFFSET = "retryOffset";

    /**
     * Only nodeGuid is a text attribute. revision, activeScans and the two offsets are plain
     * sortable attributes, ordered only ascending or descending.
     */
    TextAttribute<LockemNode> nodeGuid = new TextAttributeRecord<>(NODE_GUID);
    SortableAttribute<LockemNode> revision = new SortableAttributeRecord<>(REVISION);
    SortableAttribute<LockemNode> activeScans = new SortableAttributeRecord<>(ACTIVE_SCANS);
    SortableAttribute<LockemNode> candidateOffset = new SortableAttributeRecord<>(CANDIDATE_OFFSET);
    SortableAttribute<LockemNode> retryOffset = new SortableAttributeRecord<>(RETRY_OFFSET);
}
