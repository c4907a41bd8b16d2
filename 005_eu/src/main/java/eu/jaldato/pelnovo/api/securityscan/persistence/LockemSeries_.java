/*
 * JPA static metamodel for LockemSeries, listing attribute-name constants and the typed handles
 * the persistence provider sets at startup.
 */
package eu.jaldato.pelnovo.api.securityscan.persistence;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(LockemSeries.class)
public abstract class LockemSeries_ {

	/**
	 * Names must match the fields below exactly. Several coincide with LockemScan_ names, such as
	 * SOURCE_TIME and GAP_REASON.
	 */
	public static final String GUID = "guid";
	public static final String REVISION = "revision";
	public static final String ENTITY_GUID = "entityGuid";
	public static final String PENDING_SCAN_GUID = "pendingScanGuid";
	public static final String SOURCE_TIME = "sourceTime";
	public static final String BACKUP_GUID = "backupGuid";
	public static final String PREVIOUS_SNAPSHOT_ID = "previousSnapshotId";
	public static final String GAP_REASON = "gapReason";

	public static volatile EntityType<LockemSeries> class_;

	public static volatile SingularAttribute<LockemSeries, String> guid;
	public static volatile SingularAttribute<LockemSeries, Long> revision;
	public static volatile SingularAttribute<LockemSeries, String> entityGuid;
	/**
	 * pendingScanGuid is a plain String rather than a LockemScan reference, so queries reach the
	 * pending scan by comparing it with LockemScan_.guid instead of joining.
	 */
	public static volatile SingularAttribute<LockemSeries, String> pendingScanGuid;
	public static volatile SingularAttribute<LockemSeries, Long> sourceTime;
	public static volatile SingularAttribute<LockemSeries, String> backupGuid;
	public static volatile SingularAttribute<LockemSeries, String> previousSnapshotId;
	public static volatile SingularAttribute<LockemSeries, String> gapReason;

}
