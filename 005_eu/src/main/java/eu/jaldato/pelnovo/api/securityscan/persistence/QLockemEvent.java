package eu.jaldato.pelnovo.api.securityscan.persistence;

import com.querydsl.core.annotations.Generated;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.PathInits;
import com.querydsl.core.types.dsl.StringPath;

@Generated("com.querydsl.codegen.DefaultEntitySerializer")
public class QLockemEvent extends EntityPathBase<LockemEvent> {

	private static final long serialVersionUID = -1611320063L;

	private static final PathInits INITS = PathInits.DIRECT2;

	public static final QLockemEvent lockemEvent = new QLockemEvent("lockemEvent");

	public final BooleanPath delivered = createBoolean("delivered");
	public final StringPath guid = createString("guid");
	public final QLockemScan scan;
	public final StringPath status = createString("status");

	public QLockemEvent(String variable) {
		this(LockemEvent.class, PathMetadataFactory.forVariable(variable), INITS);
	}

	public QLockemEvent(Path<? extends LockemEvent> path) {
		this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
	}

	public QLockemEvent(PathMetadata metadata) {
		this(metadata, PathInits.getFor(metadata, INITS));
	}

	public QLockemEvent(PathMetadata metadata, PathInits inits) {
		this(LockemEvent.class, metadata, inits);
	}

	public QLockemEvent(Class<? extends LockemEvent> type, PathMetadata metadata, PathInits inits) {
		super(type, metadata, inits);
		this.scan = inits.isInitialized("scan") ? new QLockemScan(forProperty("scan"), inits.get("scan")) : null;
	}

}
