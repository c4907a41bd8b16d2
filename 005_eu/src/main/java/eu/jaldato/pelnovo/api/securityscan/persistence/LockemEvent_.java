/*
 * Static metamodel of LockemEvent, holding name constants and provider-filled handles for guid,
 * scan, status and delivered, for use in type-safe criteria queries.
 */
package eu.jaldato.pelnovo.api.securityscan.persistence;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(LockemEvent.class)
public abstract class LockemEvent_ {

	public static final String GUID = "guid";
	public static final String SCAN = "scan";
	public static final String STATUS = "status";
	public static final String DELIVERED = "delivered";


	public static volatile EntityType<LockemEvent> class_;

	public static volatile SingularAttribute<LockemEvent, String> guid;
	/**
	 * scan is typed by the LockemScan entity, so it is a single-valued reference that can serve as
	 * a join in criteria queries.
	 */
	public static volatile SingularAttribute<LockemEvent, LockemScan> scan;
	public static volatile SingularAttribute<LockemEvent, String> status;
	public static volatile SingularAttribute<LockemEvent, Boolean> delivered;

}
