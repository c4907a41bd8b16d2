package eu.jaldato.pelnovo.api.securityscan.persistence;

import com.querydsl.core.annotations.Generated;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;
import com.querydsl.core.types.dsl.StringPath;

@Generated("com.querydsl.codegen.DefaultEntitySerializer")
public class QLockemResult extends EntityPathBase<LockemResult> {

	private static final long serialVersionUID = 1945588374L;

	private static final PathInits INITS = PathInits.DIRECT2;

	public static final QLockemResult lockemResult = new QLockemResult("lockemResult");

	public final StringPath externalId = createString("externalId");
	public final StringPath guid = createString("guid");
	public final StringPath payload = createString("payload");
	public final NumberPath<Long> resultVersion = createNumber("resultVersion", Long.class);
	public final QLockemScan scan;

	public QLockemResult(String variable) {
		this(LockemResult.class, PathMetadataFactory.forVariable(variable), INITS);
	}

	public QLockemResult(Path<? extends LockemResult> path) {
		this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
	}

	public QLockemResult(PathMetadata metadata) {
		this(metadata, PathInits.getFor(metadata, INITS));
	}

	public QLockemResult(PathMetadata metadata, PathInits inits) {
		this(LockemResult.class, metadata, inits);
	}

	public QLockemResult(Class<? extends LockemResult> type, PathMetadata metadata, PathInits inits) {
		super(type, metadata, inits);
		this.scan = inits.isInitialized("scan") ? new QLockemScan(forProperty("scan"), inits.get("scan")) : null;
	}

}
