/*
 * Jakarta Data metamodel for LockemCursor: ID and CANDIDATE_OFFSET name its two properties, and
 * the matching attributes build ascending or descending sorts on them.
 */
package eu.jaldato.pelnovo.api.securityscan.persistence;

import jakarta.data.metamodel.SortableAttribute;
import jakarta.data.metamodel.StaticMetamodel;
import jakarta.data.metamodel.impl.SortableAttributeRecord;

@StaticMetamodel(LockemCursor.class)
public interface _LockemCursor {

    String ID = "id";
    String CANDIDATE_OFFSET = "candidateOffset";

    SortableAttribute<LockemCursor> id = new SortableAttributeRecord<>(ID);
    SortableAttribute<LockemCursor> candidateOffset = new SortableAttributeRecord<>(CANDIDATE_OFFSET);
}
