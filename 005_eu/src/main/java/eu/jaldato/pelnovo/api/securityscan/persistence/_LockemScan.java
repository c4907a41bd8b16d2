/*
 * Jakarta Data metamodel for LockemScan, listing its thirty-six persistent properties twice. They
 * appear as String constants, usable wherever a property name is needed including annotation
 * arguments, and as attribute objects that build sort criteria. Each attribute is constructed from
 * the constant of the same name, so the string is the single place a property name is spelled. The
 * Querydsl path class QLockemScan in this package carries the same thirty-six names, and both must
 * agree with the entity's fields. A name that drifts from the entity is not caught at compile time
 * and fails only when a query or sort using it runs.
 */
package eu.jaldato.pelnovo.api.securityscan.persistence;

import jakarta.data.metamodel.SortableAttribute;
import jakarta.data.metamodel.StaticMetamodel;
import jakarta.data.metamodel.TextAttribute;
import jakarta.data.metamodel.impl.SortableAttributeRecord;
import jakarta.data.metamodel.impl.TextAttributeRecord;

@StaticMetamodel(LockemScan.class)
public interface _LockemScan {

    /**
     * The constants list the properties in a different order from the alphabetical fields of
     * QLockemScan, so compare the two by name, not by position.
     */
    String GUID = "guid";
    String REVISION = "revision";
    String ARCHIVE = "archive";
    String SOURCE_LOCATION_GUID = "sourceLocationGuid";
    String BACKUP_GUID = "backupGuid";
    String ENTITY_GUID = "entityGuid";
    String SERIES_GUID = "seriesGuid";
    String ATTEMPT_GUID = "attemptGuid";
    String ATTEMPT_NO = "attemptNo";
    String REQUESTER_GUID = "requesterGuid";
    String NODE_GUID = "nodeGuid";
    String SOURCE_TIME = "sourceTime";
    String CREATED_AT = "createdAt";
    String DEADLINE = "deadline";
    String STATE = "state";
    String CLEANUP_STATE = "cleanupState";
    String TASK_GUID = "taskGuid";
    String MOUNT_GUID = "mountGuid";
    String CLEANUP_TASK_GUID = "cleanupTaskGuid";
    String PREVIOUS_SNAPSHOT_ID = "previousSnapshotId";
    String GAP_REASON = "gapReason";
    String SNAPSHOT_ID = "snapshotId";
    String RESULT_ID = "resultId";
    String MALWARE = "malware";
    String ANOMALY = "anomaly";
    String OUTCOME = "outcome";
    String FAILURE_CODE = "failureCode";
    String RECEIPT_PAYLOAD = "receiptPayload";
    String RESULT_PAYLOAD = "resultPayload";
    String FAILURE_PAYLOAD = "failurePayload";
    String RESULT_VERSION = "resultVersion";
    String COMPLETED_AT = "completedAt";
    String CLEANUP_ATTEMPTS = "cleanupAttempts";
    String NEXT_ACTION_AT = "nextActionAt";
    String LAST_ADVANCED_AT = "lastAdvancedAt";
    String CLOSED = "closed";

    TextAttribute<LockemScan> guid = new TextAttributeRecord<>(GUID);
    SortableAttribute<LockemScan> revision = new SortableAttributeRecord<>(REVISION);
    /**
     * archive is held as a plain sortable attribute here, while QLockemScan models the same
     * property as a nested QArchivedBackup path.
     */
    SortableAttribute<LockemScan> archive = new SortableAttributeRecord<>(ARCHIVE);
    TextAttribute<LockemScan> sourceLocationGuid = new TextAttributeRecord<>(SOURCE_LOCATION_GUID);
    TextAttribute<LockemScan> backupGuid = new TextAttributeRecord<>(BACKUP_GUID);
    TextAttribute<LockemScan> entityGuid = new TextAttributeRecord<>(ENTITY_GUID);
    TextAttribute<LockemScan> seriesGuid = new TextAttributeRecord<>(SERIES_GUID);
    TextAttribute<LockemScan> attemptGuid = new TextAttributeRecord<>(ATTEMPT_GUID);
    /**
     * attemptNo, sourceTime, createdAt and deadline are plain sortable attributes, matching the
     * Integer and Long paths QLockemScan holds for them. The identifiers around them are text
     * attributes that also offer case-insensitive ordering.
     */
    SortableAttribute<LockemScan> attemptNo = new SortableAttributeRecord<>(ATTEMPT_NO);
    TextAttribute<LockemScan> requesterGuid = new TextAttributeRecord<>(REQUESTER_GUID);
    TextAttribute<LockemScan> nodeGuid = new TextAttributeRecord<>(NODE_GUID);
    SortableAttribute<LockemScan> sourceTime = new SortableAttributeRecord<>(SOURCE_TIME);
    SortableAttribute<LockemScan> createdAt = new SortableAttributeRecord<>(CREATED_AT);
    SortableAttribute<LockemScan> deadline = new SortableAttributeRecord<>(DEADLINE);
    /**
     * state and cleanupState are text attributes, matching the StringPath fields QLockemScan holds
     * for them.
     */
    TextAttribute<LockemScan> state = new TextAttributeRecord<>(STATE);
    TextAttribute<LockemScan> cleanupState = new TextAttributeRecord<>(CLEANUP_STATE);
    TextAttribute<LockemScan> taskGuid = new TextAttributeRecord<>(TASK_GUID);
    TextAttribute<LockemScan> mountGuid = new TextAttributeRecord<>(MOUNT_GUID);
    TextAttribute<LockemScan> cleanupTaskGuid = new TextAttributeRecord<>(CLEANUP_TASK_GUID);
    TextAttribute<LockemScan> previousSnapshotId = new TextAttributeRecord<>(PREVIOUS_SNAPSHOT_ID);
    TextAttribute<LockemScan> gapReason = new TextAttributeRecord<>(GAP_REASON);
    TextAttribute<LockemScan> snapshotId = new TextAttributeRecord<>(SNAPSHOT_ID);
    TextAttribute<LockemScan> resultId = new TextAttributeRecord<>(RESULT_ID);
    TextAttribute<LockemScan> malware = new TextAttributeRecord<>(MALWARE);
    TextAttribute<LockemScan> anomaly = new TextAttributeRecord<>(ANOMALY);
    TextAttribute<LockemScan> outcome = new TextAttributeRecord<>(OUTCOME);
    TextAttribute<LockemScan> failureCode = new TextAttributeRecord<>(FAILURE_CODE);
    TextAttribute<LockemScan> receiptPayload = new TextAttributeRecord<>(RECEIPT_PAYLOAD);
    TextAttribute<LockemScan> resultPayload = new TextAttributeRecord<>(RESULT_PAYLOAD);
    TextAttribute<LockemScan> failurePayload = new TextAttributeRecord<>(FAILURE_PAYLOAD);
    /**
     * From resultVersion on, every attribute is plain sortable, matching the Long, Integer and
     * Boolean paths in QLockemScan. closed is the only Boolean among them.
     */
    SortableAttribute<LockemScan> resultVersion = new SortableAttributeRecord<>(RESULT_VERSION);
    SortableAttribute<LockemScan> completedAt = new SortableAttributeRecord<>(COMPLETED_AT);
    SortableAttribute<LockemScan> cleanupAttempts = new SortableAttributeRecord<>(CLEANUP_ATTEMPTS);
    SortableAttribute<LockemScan> nextActionAt = new SortableAttributeRecord<>(NEXT_ACTION_AT);
    SortableAttribute<LockemScan> lastAdvancedAt = new SortableAttributeRecord<>(LAST_ADVANCED_AT);
    SortableAttribute<LockemScan> closed = new SortableAttributeRecord<>(CLOSED);
}
