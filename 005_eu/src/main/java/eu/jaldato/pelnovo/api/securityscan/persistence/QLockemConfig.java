package eu.jaldato.pelnovo.api.securityscan.persistence;

import com.querydsl.core.annotations.Generated;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

@Generated("com.querydsl.codegen.DefaultEntitySerializer")
public class QLockemConfig extends EntityPathBase<LockemConfig> {

	private static final long serialVersionUID = 1525222843L;

	public static final QLockemConfig lockemConfig = new QLockemConfig("lockemConfig");

	public final StringPath agentUserGuid = createString("agentUserGuid");
	public final NumberPath<Long> analysisTimeoutMillis = createNumber("analysisTimeoutMillis", Long.class);
	public final StringPath dashboardUrl = createString("dashboardUrl");
	public final BooleanPath enabled = createBoolean("enabled");
	public final NumberPath<Integer> id = createNumber("id", Integer.class);
	public final NumberPath<Long> ingestTimeoutMillis = createNumber("ingestTimeoutMillis", Long.class);
	public final NumberPath<Integer> maxConcurrentScansPerNode = createNumber("maxConcurrentScansPerNode", Integer.class);
	public final NumberPath<Long> revision = createNumber("revision", Long.class);
	public final NumberPath<Long> scanFrom = createNumber("scanFrom", Long.class);

	public QLockemConfig(String variable) {
		super(LockemConfig.class, PathMetadataFactory.forVariable(variable));
	}

	public QLockemConfig(Path<? extends LockemConfig> path) {
		super(path.getType(), path.getMetadata());
	}

	public QLockemConfig(PathMetadata metadata) {
		super(LockemConfig.class, metadata);
	}

}
