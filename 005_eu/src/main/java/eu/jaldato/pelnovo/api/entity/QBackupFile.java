package eu.jaldato.pelnovo.api.entity;

import com.querydsl.core.annotations.Generated;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.EnumPath;
import com.querydsl.core.types.dsl.ListPath;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;
import com.querydsl.core.types.dsl.StringPath;

import eu.jaldato.pelnovo.api.backup.core.model.QBackup;
import eu.jaldato.pelnovo.api.entity.enums.BackupFileFormat;
import eu.jaldato.pelnovo.api.entity.enums.CloudFeature;
import eu.jaldato.pelnovo.api.entity.enums.CompressionType;
import eu.jaldato.pelnovo.api.entity.enums.UnderlyingStorageType;

import java.sql.Timestamp;

/**
 * QBackupFile is a Querydsl query type for BackupFile
 */
@Generated("com.querydsl.codegen.DefaultEntitySerializer")
public class QBackupFile extends EntityPathBase<BackupFile> {

    private static final long serialVersionUID = 1458474959L;

    private static final PathInits INITS = PathInits.DIRECT2;

    public static final QBackupFile backupFile = new QBackupFile("backupFile");

    public final QAbstractEntity _super = new QAbstractEntity(this);

    public final QBackup backup;

    public final DateTimePath<Timestamp> backupTime = createDateTime("backupTime", Timestamp.class);

    public final EnumPath<CloudFeature> cloudFeature = createEnum("cloudFeature", CloudFeature.class);

    public final EnumPath<CompressionType> compressionType = createEnum("compressionType", CompressionType.class);

    public final StringPath config = createString("config");

    public final NumberPath<Long> effectiveBackupSize = createNumber("effectiveBackupSize", Long.class);

    public final NumberPath<Long> effectiveFailedObjects = createNumber("effectiveFailedObjects", Long.class);

    public final NumberPath<Long> effectiveProcessedDirectories = createNumber("effectiveProcessedDirectories", Long.class);

    public final NumberPath<Long> effectiveSkippedObjects = createNumber("effectiveSkippedObjects", Long.class);

    public final NumberPath<Long> effectiveSuccessfulObjects = createNumber("effectiveSuccessfulObjects", Long.class);

    public final NumberPath<Long> effectiveTotalDirectories = createNumber("effectiveTotalDirectories", Long.class);

    public final NumberPath<Integer> encryption = createNumber("encryption", Integer.class);

    public final StringPath encryptionType = createString("encryptionType");

    public final EnumPath<BackupFileFormat> format = createEnum("format", BackupFileFormat.class);

    public final StringPath guid = _super.guid;

    public final DateTimePath<Timestamp> lastModifiedTime = createDateTime("lastModifiedTime", Timestamp.class);

    public final ListPath<BackupFileLocation, QBackupFileLocation> locations = this.<BackupFileLocation, QBackupFileLocation>createList("locations", BackupFileLocation.class, QBackupFileLocation.class, PathInits.DIRECT2);

    public final BooleanPath mountable = createBoolean("mountable");

    public final StringPath objectName = createString("objectName");

    public final StringPath originalDiskId = createString("originalDiskId");

    public final StringPath originalPath = createString("originalPath");

    public final StringPath originalStorageId = createString("originalStorageId");

    public final QBackupFile parentBackupFile;

    public final StringPath path = createString("path");

    public final ListPath<Timestamp, DateTimePath<Timestamp>> restoresTime = this.<Timestamp, DateTimePath<Timestamp>>createList("restoresTime", Timestamp.class, DateTimePath.class, PathInits.DIRECT2);

    public final StringPath sessionId = createString("sessionId");

    public final NumberPath<Long> size = createNumber("size", Long.class);

    public final ListPath<SyncFile, QSyncFile> syncFiles = this.<SyncFile, QSyncFile>createList("syncFiles", SyncFile.class, QSyncFile.class, PathInits.DIRECT2);

    public final EnumPath<UnderlyingStorageType> underlyingStorageType = createEnum("underlyingStorageType", UnderlyingStorageType.class);

    public final NumberPath<Long> ver = _super.ver;

    public final QVmDisk vmDisk;

    public QBackupFile(String variable) {
        this(BackupFile.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QBackupFile(Path<? extends BackupFile> path) {
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QBackupFile(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QBackupFile(PathMetadata metadata, PathInits inits) {
        this(BackupFile.class, metadata, inits);
    }

    public QBackupFile(Class<? extends BackupFile> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        this.backup = inits.isInitialized("backup") ? new QBackup(forProperty("backup"), inits.get("backup")) : null;
        this.parentBackupFile = inits.isInitialized("parentBackupFile") ? new QBackupFile(forProperty("parentBackupFile"), inits.get("parentBackupFile")) : null;
        this.vmDisk = inits.isInitialized("vmDisk") ? new QVmDisk(forProperty("vmDisk"), inits.get("vmDisk")) : null;
    }

}
