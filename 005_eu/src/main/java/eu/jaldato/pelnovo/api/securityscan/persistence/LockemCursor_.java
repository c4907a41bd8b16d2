/*
 * Static metamodel of LockemCursor, holding name constants and typed attribute handles for
 * criteria queries; the handles stay null until the provider fills them.
 */
package eu.jaldato.pelnovo.api.securityscan.persistence;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(LockemCursor.class)
public abstract class LockemCursor_ {

	public static final String ID = "id";
	public static final String CANDIDATE_OFFSET = "candidateOffset";

	public static volatile EntityType<LockemCursor> class_;

	/**
	 * These handles use Integer for the entity's int fields, because a type argument must be a
	 * reference type.
	 */
	public static volatile SingularAttribute<LockemCursor, Integer> id;
	public static volatile SingularAttribute<LockemCursor, Integer> candidateOffset;

}
