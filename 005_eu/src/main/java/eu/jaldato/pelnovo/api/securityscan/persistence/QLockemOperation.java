package eu.jaldato.pelnovo.api.securityscan.persistence;

import com.querydsl.core.annotations.Generated;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

@Generated("com.querydsl.codegen.DefaultEntitySerializer")
public class QLockemOperation extends EntityPathBase<LockemOperation> {

	private static final long serialVersionUID = -373027762L;

	public static final QLockemOperation lockemOperation = new QLockemOperation("lockemOperation");

	public final StringPath attemptGuid = createString("attemptGuid");
	public final NumberPath<Integer> attemptNo = createNumber("attemptNo", Integer.class);
	public final NumberPath<Integer> contractVersion = createNumber("contractVersion", Integer.class);
	public final StringPath fingerprint = createString("fingerprint");
	public final StringPath id = createString("id");
	public final StringPath nodeGuid = createString("nodeGuid");
	public final StringPath scanGuid = createString("scanGuid");

	public QLockemOperation(String variable) {
		super(LockemOperation.class, PathMetadataFactory.forVariable(variable));
	}

	public QLockemOperation(Path<? extends LockemOperation> path) {
		super(path.getType(), path.getMetadata());
	}

	public QLockemOperation(PathMetadata metadata) {
		super(LockemOperation.class, metadata);
	}

}
