package eu.jaldato.pelnovo.api.securityscan.persistence;

import com.querydsl.core.annotations.Generated;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

@Generated("com.querydsl.codegen.DefaultEntitySerializer")
public class QLockemSeries extends EntityPathBase<LockemSeries> {

    private static final long serialVersionUID = 1974175984L;

    public static final QLockemSeries lockemSeries = new QLockemSeries("lockemSeries");

    public final StringPath backupGuid = createString("backupGuid");

    public final StringPath entityGuid = createString("entityGuid");

    public final StringPath gapReason = createString("gapReason");

    public final StringPath guid = createString("guid");

    public final StringPath pendingScanGuid = createString("pendingScanGuid");

    public final StringPath previousSnapshotId = createString("previousSnapshotId");

    public final NumberPath<Long> revision = createNumber("revision", Long.class);

    public final NumberPath<Long> sourceTime = createNumber("sourceTime", Long.class);

    public QLockemSeries(String variable) {
        super(LockemSeries.class, PathMetadataFactory.forVariable(variable));
    }

    public QLockemSeries(Path<? extends LockemSeries> path) {
        super(path.getType(), path.getMetadata());
    }

    public QLockemSeries(PathMetadata metadata) {
        super(LockemSeries.class, metadata);
    }

}
