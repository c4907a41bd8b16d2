package eu.jaldato.pelnovo.api.securityscan.persistence;

import com.querydsl.core.annotations.Generated;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

@Generated("com.querydsl.codegen.DefaultEntitySerializer")
public class QLockemNode extends EntityPathBase<LockemNode> {

	private static final long serialVersionUID = 1333756603L;

	public static final QLockemNode lockemNode = new QLockemNode("lockemNode");

	public final NumberPath<Integer> activeScans = createNumber("activeScans", Integer.class);
	public final NumberPath<Integer> candidateOffset = createNumber("candidateOffset", Integer.class);
	public final StringPath nodeGuid = createString("nodeGuid");
	public final NumberPath<Integer> retryOffset = createNumber("retryOffset", Integer.class);
	public final NumberPath<Long> revision = createNumber("revision", Long.class);

	public QLockemNode(String variable) {
		super(LockemNode.class, PathMetadataFactory.forVariable(variable));
	}

	public QLockemNode(Path<? extends LockemNode> path) {
		super(path.getType(), path.getMetadata());
	}

	public QLockemNode(PathMetadata metadata) {
		super(LockemNode.class, metadata);
	}

}
