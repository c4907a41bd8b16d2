package eu.jaldato.pelnovo.api.securityscan.persistence;

import com.querydsl.core.annotations.Generated;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;
import com.querydsl.core.types.dsl.StringPath;

@Generated("com.querydsl.codegen.DefaultEntitySerializer")
public class QLockemResource extends EntityPathBase<LockemResource> {

	private static final long serialVersionUID = 1394381895L;

	private static final PathInits INITS = PathInits.DIRECT2;

	public static final QLockemResource lockemResource = new QLockemResource("lockemResource");

	public final BooleanPath deletionReserved = createBoolean("deletionReserved");
	public final StringPath guid = createString("guid");
	public final QLockemScan holder;
	public final NumberPath<Long> revision = createNumber("revision", Long.class);

	public QLockemResource(String variable) {
		this(LockemResource.class, PathMetadataFactory.forVariable(variable), INITS);
	}

	public QLockemResource(Path<? extends LockemResource> path) {
		this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
	}

	public QLockemResource(PathMetadata metadata) {
		this(metadata, PathInits.getFor(metadata, INITS));
	}

	public QLockemResource(PathMetadata metadata, PathInits inits) {
		this(LockemResource.class, metadata, inits);
	}

	public QLockemResource(Class<? extends LockemResource> type, PathMetadata metadata, PathInits inits) {
		super(type, metadata, inits);
		this.holder = inits.isInitialized("holder") ? new QLockemScan(forProperty("holder"), inits.get("holder")) : null;
	}

}
