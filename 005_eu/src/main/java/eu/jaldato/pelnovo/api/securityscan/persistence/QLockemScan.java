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

import eu.jaldato.pelnovo.api.entity.backup.archive.QArchivedBackup;

@Generated("com.querydsl.codegen.DefaultEntitySerializer")
public class QLockemScan extends EntityPathBase<LockemScan> {

    private static final long serialVersionUID = 1333893942L;

    private static final PathInits INITS = PathInits.DIRECT2;

    public static final QLockemScan lockemScan = new QLockemScan("lockemScan");

    public final StringPath anomaly = createString("anomaly");

    public final QArchivedBackup archive;

    public final StringPath attemptGuid = createString("attemptGuid");

    public final NumberPath<Integer> attemptNo = createNumber("attemptNo", Integer.class);

    public final StringPath backupGuid = createString("backupGuid");

    public final NumberPath<Integer> cleanupAttempts = createNumber("cleanupAttempts", Integer.class);

    public final StringPath cleanupState = createString("cleanupState");

    public final StringPath cleanupTaskGuid = createString("cleanupTaskGuid");

    public final BooleanPath closed = createBoolean("closed");

    public final NumberPath<Long> completedAt = createNumber("completedAt", Long.class);

    public final NumberPath<Long> createdAt = createNumber("createdAt", Long.class);

    public final NumberPath<Long> deadline = createNumber("deadline", Long.class);

    public final StringPath entityGuid = createString("entityGuid");

    public final StringPath failureCode = createString("failureCode");

    public final StringPath failurePayload = createString("failurePayload");

    public final StringPath gapReason = createString("gapReason");

    public final StringPath guid = createString("guid");

    public final NumberPath<Long> lastAdvancedAt = createNumber("lastAdvancedAt", Long.class);

    public final StringPath malware = createString("malware");

    public final StringPath mountGuid = createString("mountGuid");

    public final NumberPath<Long> nextActionAt = createNumber("nextActionAt", Long.class);

    public final StringPath nodeGuid = createString("nodeGuid");

    public final StringPath outcome = createString("outcome");

    public final StringPath previousSnapshotId = createString("previousSnapshotId");

    public final StringPath receiptPayload = createString("receiptPayload");

    public final StringPath requesterGuid = createString("requesterGuid");

    public final StringPath resultId = createString("resultId");

    public final StringPath resultPayload = createString("resultPayload");

    public final NumberPath<Long> resultVersion = createNumber("resultVersion", Long.class);

    public final NumberPath<Long> revision = createNumber("revision", Long.class);

    public final StringPath seriesGuid = createString("seriesGuid");

    public final StringPath snapshotId = createString("snapshotId");

    public final StringPath sourceLocationGuid = createString("sourceLocationGuid");

    public final NumberPath<Long> sourceTime = createNumber("sourceTime", Long.class);

    public final StringPath state = createString("state");

    public final StringPath taskGuid = createString("taskGuid");

    public QLockemScan(String variable) {
        this(LockemScan.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QLockemScan(Path<? extends LockemScan> path) {
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QLockemScan(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QLockemScan(PathMetadata metadata, PathInits inits) {
        this(LockemScan.class, metadata, inits);
    }

    public QLockemScan(Class<? extends LockemScan> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        this.archive = inits.isInitialized("archive") ? new QArchivedBackup(forProperty("archive"), inits.get("archive")) : null;
    }

}
