/*
 * Describes the persistent attributes of BackupFile for type-checked JPA criteria queries. It
 * pairs a String constant holding each attribute's name with a static attribute field typed by
 * owner and value. Per the JPA static metamodel rules, the persistence provider assigns the
 * attribute fields when it initialises and leaves them null before that. Attributes inherited from
 * the superclass entity come from AbstractEntity_.
 */
package eu.jaldato.pelnovo.api.entity;

import eu.jaldato.pelnovo.api.backup.core.model.Backup;
import eu.jaldato.pelnovo.api.entity.enums.BackupFileFormat;
import eu.jaldato.pelnovo.api.entity.enums.CloudFeature;
import eu.jaldato.pelnovo.api.entity.enums.CompressionType;
import eu.jaldato.pelnovo.api.entity.enums.UnderlyingStorageType;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.ListAttribute;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

import java.sql.Timestamp;

@StaticMetamodel(BackupFile.class)
public abstract class BackupFile_ extends AbstractEntity_ {
	/**
	 * Each constant equals the name of the field for its attribute; for example, BACKUP_TIME is
	 * "backupTime", matching backupTime below. They are usable wherever an attribute name is taken
	 * as a String, such as Root.get(String).
	 */
	public static final String BACKUP_TIME = "backupTime";
	public static final String LAST_MODIFIED_TIME = "lastModifiedTime";
	public static final String SIZE = "size";
	public static final String EFFECTIVE_BACKUP_SIZE = "effectiveBackupSize";
	public static final String EFFECTIVE_SUCCESSFUL_OBJECTS = "effectiveSuccessfulObjects";
	public static final String EFFECTIVE_TOTAL_DIRECTORIES = "effectiveTotalDirectories";
	public static final String EFFECTIVE_FAILED_OBJECTS = "effectiveFailedObjects";
	public static final String EFFECTIVE_PROCESSED_DIRECTORIES = "effectiveProcessedDirectories";
	public static final String EFFECTIVE_SKIPPED_OBJECTS = "effectiveSkippedObjects";
	public static final String PATH = "path";
	public static final String ORIGINAL_PATH = "originalPath";
	public static final String MOUNTABLE = "mountable";
	public static final String ORIGINAL_STORAGE_ID = "originalStorageId";
	public static final String ORIGINAL_DISK_ID = "originalDiskId";
	public static final String ENCRYPTION = "encryption";
	public static final String CONFIG = "config";
	public static final String OBJECT_NAME = "objectName";
	public static final String SESSION_ID = "sessionId";
	public static final String ENCRYPTION_TYPE = "encryptionType";
	public static final String CLOUD_FEATURE = "cloudFeature";
	public static final String FORMAT = "format";
	public static final String UNDERLYING_STORAGE_TYPE = "underlyingStorageType";
	public static final String COMPRESSION_TYPE = "compressionType";
	public static final String BACKUP = "backup";
	public static final String PARENT_BACKUP_FILE = "parentBackupFile";
	public static final String SYNC_FILES = "syncFiles";
	public static final String LOCATIONS = "locations";
	public static final String RESTORES_TIME = "restoresTime";
	public static final String VM_DISK = "vmDisk";
	/**
	 * Holds the EntityType of BackupFile itself; its getAttributes lists both declared and
	 * inherited attributes.
	 */
	public static volatile EntityType<BackupFile> class_;
	/**
	 * volatile makes the provider's assignment visible to other threads reading these fields. The
	 * Timestamp type means criteria comparisons on this path are checked against
	 * java.sql.Timestamp values.
	 */
	public static volatile SingularAttribute<BackupFile, Timestamp> backupTime;
	public static volatile SingularAttribute<BackupFile, Timestamp> lastModifiedTime;
	public static volatile SingularAttribute<BackupFile, Long> size;
	public static volatile SingularAttribute<BackupFile, Long> effectiveBackupSize;
	public static volatile SingularAttribute<BackupFile, Long> effectiveSuccessfulObjects;
	public static volatile SingularAttribute<BackupFile, Long> effectiveTotalDirectories;
	public static volatile SingularAttribute<BackupFile, Long> effectiveFailedObjects;
	public static volatile SingularAttribute<BackupFile, Long> effectiveProcessedDirectories;
	public static volatile SingularAttribute<BackupFile, Long> effectiveSkippedObjects;
	public static volatile SingularAttribute<BackupFile, String> path;
	public static volatile SingularAttribute<BackupFile, String> originalPath;
	public static volatile SingularAttribute<BackupFile, Boolean> mountable;
	public static volatile SingularAttribute<BackupFile, String> originalStorageId;
	public static volatile SingularAttribute<BackupFile, String> originalDiskId;
	/**
	 * Typed Integer while encryptionType below is String, so predicates on the two take different
	 * value types.
	 */
	public static volatile SingularAttribute<BackupFile, Integer> encryption;
	public static volatile SingularAttribute<BackupFile, String> config;
	public static volatile SingularAttribute<BackupFile, String> objectName;
	public static volatile SingularAttribute<BackupFile, String> sessionId;
	public static volatile SingularAttribute<BackupFile, String> encryptionType;
	/**
	 * Enum-typed attributes, so predicates on them compare against constants of these enums.
	 */
	public static volatile SingularAttribute<BackupFile, CloudFeature> cloudFeature;
	public static volatile SingularAttribute<BackupFile, BackupFileFormat> format;
	public static volatile SingularAttribute<BackupFile, UnderlyingStorageType> underlyingStorageType;
	public static volatile SingularAttribute<BackupFile, CompressionType> compressionType;
	/**
	 * Entity-valued attributes can be passed to Root.join; parentBackupFile points back to
	 * BackupFile, giving a self-join.
	 */
	public static volatile SingularAttribute<BackupFile, Backup> backup;
	public static volatile SingularAttribute<BackupFile, BackupFile> parentBackupFile;
	/**
	 * ListAttribute fields are collection-valued, and Root.join on them returns a ListJoin rather
	 * than a single-valued join.
	 */
	public static volatile ListAttribute<BackupFile, SyncFile> syncFiles;
	public static volatile ListAttribute<BackupFile, BackupFileLocation> locations;
	/**
	 * A list of Timestamp values rather than of entities, so joining it yields plain timestamps.
	 */
	public static volatile ListAttribute<BackupFile, Timestamp> restoresTime;
	public static volatile SingularAttribute<BackupFile, VmDisk> vmDisk;
}
