/*
 * Jakarta Data metamodel for LockemSeries, pairing each of its eight property name constants with
 * an attribute object built from it for sort criteria. QLockemSeries, the Querydsl path class in
 * this package, uses the same eight names, and both must agree with the entity's fields.
 */
package eu.jaldato.pelnovo.api.securityscan.persistence;

import jakarta.data.metamodel.SortableAttribute;
import jakarta.data.metamodel.StaticMetamodel;
import jakarta.data.metamodel.TextAttribute;
import jakarta.data.metamodel.impl.SortableAttributeRecord;
import jakarta.data.metamodel.impl.TextAttributeRecord;

@StaticMetamodel(LockemSeries.class)
public interface _LockemSeries {

    String GUID = "guid";
    String REVISION = "revision";
    String ENTITY_GUID = "entityGuid";
    String PENDING_SCAN_GUID = "pendingScanGuid";
    String SOURCE_TIME = "sourceTime";
    String BACKUP_GUID = "backupGuid";
    String PREVIOUS_SNAPSHOT_ID = "previousSnapshotId";
    String GAP_REASON = "gapReason";

    TextAttribute<LockemSeries> guid = new TextAttributeRecord<>(GUID);
    /**
     * revision and sourceTime are the only plain sortable attributes, matching the Long paths in
     * QLockemSeries. The other six are text attributes with case-insensitive sort options.
     */
    SortableAttribute<LockemSeries> revision = new SortableAttributeRecord<>(REVISION);
    TextAttribute<LockemSeries> entityGuid = new TextAttributeRecord<>(ENTITY_GUID);
    TextAttribute<LockemSeries> pendingScanGuid = new TextAttributeRecord<>(PENDING_SCAN_GUID);
    SortableAttribute<LockemSeries> sourceTime = new SortableAttributeRecord<>(SOURCE_TIME);
    TextAttribute<LockemSeries> backupGuid = new TextAttributeRecord<>(BACKUP_GUID);
    TextAttribute<LockemSeries> previousSnapshotId = new TextAttributeRecord<>(PREVIOUS_SNAPSHOT_ID);
    TextAttribute<LockemSeries> gapReason = new TextAttributeRecord<>(GAP_REASON);
}
