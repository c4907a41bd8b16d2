package eu.jaldato.pelnovo.api.securityscan.persistence;

import com.querydsl.core.annotations.Generated;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;

@Generated("com.querydsl.codegen.DefaultEntitySerializer")
public class QLockemCursor extends EntityPathBase<LockemCursor> {

	private static final long serialVersionUID = 1530895823L;

	public static final QLockemCursor lockemCursor = new QLockemCursor("lockemCursor");

	public final NumberPath<Integer> candidateOffset = createNumber("candidateOffset", Integer.class);
	public final NumberPath<Integer> id = createNumber("id", Integer.class);

	public QLockemCursor(String variable) {
		super(LockemCursor.class, PathMetadataFactory.forVariable(variable));
	}

	public QLockemCursor(Path<? extends LockemCursor> path) {
		super(path.getType(), path.getMetadata());
	}

	public QLockemCursor(PathMetadata metadata) {
		super(LockemCursor.class, metadata);
	}

}
