/*
 * JPA static metamodel for LockemResource, pairing attribute-name constants with typed attribute
 * handles that the persistence provider sets at startup.
 */
package eu.jaldato.pelnovo.api.securityscan.persistence;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(LockemResource.class)
public abstract class LockemResource_ {

	public static final String GUID = "guid";
	public static final String REVISION = "revision";
	public static final String HOLDER = "holder";
	public static final String DELETION_RESERVED = "deletionReserved";

	public static volatile EntityType<LockemResource> class_;

	public static volatile SingularAttribute<LockemResource, String> guid;
	public static volatile SingularAttribute<LockemResource, Long> revision;
	/**
	 * Typed by the LockemScan entity, so a Criteria join through holder reaches the attributes
	 * listed in LockemScan_.
	 */
	public static volatile SingularAttribute<LockemResource, LockemScan> holder;
	public static volatile SingularAttribute<LockemResource, Boolean> deletionReserved;

}
