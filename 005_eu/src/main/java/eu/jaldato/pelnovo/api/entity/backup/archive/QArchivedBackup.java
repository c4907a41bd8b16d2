package eu.jaldato.pelnovo.api.entity.backup.archive;

import static com.querydsl.core.types.PathMetadataFactory.forVariable;

import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.PathInits;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QueryDSL path of {@link ArchivedBackup}, in the shape querydsl-apt gives.
 */
public class QArchivedBackup extends EntityPathBase<ArchivedBackup> {

    public static final QArchivedBackup archivedBackup = new QArchivedBackup("archivedBackup");

    public final StringPath guid = createString("guid");

    public final StringPath backupGuid = createString("backupGuid");

    public QArchivedBackup(String variable) {
        super(ArchivedBackup.class, forVariable(variable));
    }

    public QArchivedBackup(PathMetadata metadata, PathInits inits) {
        super(ArchivedBackup.class, metadata);
    }
}
