/*
 * Converts backup destination data in both directions between the generated REST client model
 * types and the engine's domain types, with MapStruct generating the body of each abstract method
 * at build time. Read methods turn list records and per-kind detail objects into domain objects,
 * and write methods turn domain objects into create, update and status request objects. Most
 * methods rely on matching property names. Explicit mappings cover DDBoost, whose domain side
 * holds a collection of paths while the client side holds one path. They also cover ZFS, whose
 * domain object nests its file-system settings in a separate object. Several client kinds share
 * the single FileSystemBackupDestination domain type, so the caller picks the request method for
 * the kind it needs.
 */
package eu.jaldato.pelnovo.engine.api.mapper;

import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.AmazonS3BackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.AvamarBackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.AzureBackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.DDBoostBackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.DataProtectorBackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.FileSystemBackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.GcsBackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.ImpossibleCloudBackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.IspBackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.NetBackupBackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.NetBackupV2BackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.NetWorkerBackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.NineLivesBackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.SwiftBackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.TapePoolBackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.ZfsBackupDestination;
import eu.jaldato.pelnovo.engine.api.dto.AmazonKeys;

import io.swagger.client.model.AmazonS3BackupDestinationDetails;
import io.swagger.client.model.AmazonS3BackupDestinationRequest;
import io.swagger.client.model.AvamarBackupDestinationDetails;
import io.swagger.client.model.AvamarBackupDestinationRequest;
import io.swagger.client.model.AzureBackupDestinationDetails;
import io.swagger.client.model.AzureBackupDestinationRequest;
import io.swagger.client.model.BackupDestinationDetails;
import io.swagger.client.model.BackupDestinationListRecord;
import io.swagger.client.model.BackupDestinationRequest;
import io.swagger.client.model.BackupDestinationStatusRequest;
import io.swagger.client.model.DDBoostBackupDestinationDetails;
import io.swagger.client.model.DDBoostBackupDestinationRequest;
import io.swagger.client.model.DataProtectorBackupDestinationDetails;
import io.swagger.client.model.DataProtectorBackupDestinationRequest;
import io.swagger.client.model.FileSystemBackupDestinationDetails;
import io.swagger.client.model.FileSystemBackupDestinationRequest;
import io.swagger.client.model.FileSystemBackupDestinationStatusRequest;
import io.swagger.client.model.GcsBackupDestinationDetails;
import io.swagger.client.model.GcsBackupDestinationUpdate;
import io.swagger.client.model.ImpossibleCloudBackupDestinationDetails;
import io.swagger.client.model.ImpossibleCloudBackupDestinationRequest;
import io.swagger.client.model.IsoLayerBackupDestinationDetails;
import io.swagger.client.model.IsoLayerBackupDestinationRequest;
import io.swagger.client.model.IspBackupDestinationDetails;
import io.swagger.client.model.IspBackupDestinationRequest;
import io.swagger.client.model.NetBackupBackupDestinationDetails;
import io.swagger.client.model.NetBackupBackupDestinationRequest;
import io.swagger.client.model.NetBackupV2BackupDestinationDetails;
import io.swagger.client.model.NetBackupV2BackupDestinationRequest;
import io.swagger.client.model.NetWorkerBackupDestinationDetails;
import io.swagger.client.model.NetWorkerBackupDestinationRequest;
import io.swagger.client.model.NineLivesDataBackupDestinationDetails;
import io.swagger.client.model.NineLivesDataBackupDestinationRequest;
import io.swagger.client.model.RubrikBackupDestinationDetails;
import io.swagger.client.model.RubrikBackupDestinationRequest;
import io.swagger.client.model.SwiftBackupDestinationDetails;
import io.swagger.client.model.SwiftBackupDestinationRequest;
import io.swagger.client.model.SwiftBackupDestinationWithPasswordRequest;
import io.swagger.client.model.TapePoolBackupDestinationDetails;
import io.swagger.client.model.TapePoolBackupDestinationRequest;
import io.swagger.client.model.VStorBackupDestinationDetails;
import io.swagger.client.model.VStorBackupDestinationRequest;
import io.swagger.client.model.XfsBackupDestinationDetails;
import io.swagger.client.model.XfsBackupDestinationRequest;
import io.swagger.client.model.ZfsBackupDestinationDetails;
import io.swagger.client.model.ZfsBackupDestinationRequest;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;

/**
 * MapStruct generates the concrete subclass; the imports attribute lets expression strings in
 * generated code name NodeBackupDestinationInitInfoMapper by its simple name.
 */
@Mapper(imports = NodeBackupDestinationInitInfoMapper.class)
public abstract class BackupDestinationMapper extends AbstractMapper {

    /**
     * Both list-record mappings yield only the base BackupDestination. The list method maps each
     * element through the single-record method, so output keeps the input's order and size.
     */
    public abstract BackupDestination toDomain(BackupDestinationListRecord dto);
    public abstract List<BackupDestination> toDomains(List<BackupDestinationListRecord> dto);

    /**
     * Java picks each overload below by the static type of the detail object. Same-named
     * properties are copied, and source properties the domain type lacks are not carried over.
     */
    public abstract IspBackupDestination toDomain(IspBackupDestinationDetails dto);
    public abstract SwiftBackupDestination toDomain(SwiftBackupDestinationDetails dto);
    public abstract NetBackupBackupDestination toDomain(NetBackupBackupDestinationDetails dto);
    public abstract NetBackupV2BackupDestination toDomain(NetBackupV2BackupDestinationDetails dto);
    public abstract NetWorkerBackupDestination toDomain(NetWorkerBackupDestinationDetails dto);
    public abstract FileSystemBackupDestination toDomain(FileSystemBackupDestinationDetails dto);
    /**
     * XFS details land in the same FileSystemBackupDestination type as plain file-system,
     * IsoLayer, VStor and Rubrik details, so only properties that type declares survive.
     */
    public abstract FileSystemBackupDestination toDomain(XfsBackupDestinationDetails dto);
    public abstract NineLivesBackupDestination toNineLivesDomain(NineLivesDataBackupDestinationDetails dto);
    public abstract List<NineLivesBackupDestination> toNineLivesDomainList(List<NineLivesDataBackupDestinationDetails> dtoList);
    public abstract NineLivesDataBackupDestinationRequest toNineLivesRequest(NineLivesBackupDestination nineLives);
    public abstract FileSystemBackupDestination toDomain(IsoLayerBackupDestinationDetails dto);
    public abstract FileSystemBackupDestination toDomain(VStorBackupDestinationDetails dto);

    /**
     * The client reports one path while the domain holds a list, so the expression wraps it in a
     * one-element immutable list: path "/data/dd" becomes ["/data/dd"]. A null path fails here
     * because List.of rejects null elements.
     */
    @Mapping(target = "paths", expression = "java(List.of(dto.getPath()))")
    public abstract DDBoostBackupDestination toDomain(DDBoostBackupDestinationDetails dto);

    public abstract AmazonS3BackupDestination toDomain(AmazonS3BackupDestinationDetails dto);
    public abstract ImpossibleCloudBackupDestination toDomain(ImpossibleCloudBackupDestinationDetails dto);
    public abstract AvamarBackupDestination toDomain(AvamarBackupDestinationDetails dto);
    public abstract AzureBackupDestination toDomain(AzureBackupDestinationDetails dto);
    public abstract DataProtectorBackupDestination toDomain(DataProtectorBackupDestinationDetails dto);
    public abstract FileSystemBackupDestination toDomain(RubrikBackupDestinationDetails dto);
    public abstract TapePoolBackupDestination toDomain(TapePoolBackupDestinationDetails dto);

    /**
     * Create-request overloads are also chosen by the static domain type of the argument.
     */
    public abstract IspBackupDestinationRequest toCreateRequest(IspBackupDestination destination);
    /**
     * Swift creation builds the request type that carries a password, while toUpdateRequest below
     * builds the plain Swift request.
     */
    public abstract SwiftBackupDestinationWithPasswordRequest toCreateRequest(SwiftBackupDestination destination);
    public abstract SwiftBackupDestinationRequest toUpdateRequest(SwiftBackupDestination destination);
    public abstract NetBackupBackupDestinationRequest toCreateRequest(NetBackupBackupDestination destination);
    public abstract NetWorkerBackupDestinationRequest toCreateRequest(NetWorkerBackupDestination destination);
    /**
     * The same FileSystemBackupDestination feeds five request builders. The method called, not the
     * object, decides whether a plain file-system, XFS, VStor, IsoLayer or Rubrik request is
     * built, so callers must choose by the destination's kind.
     */
    public abstract FileSystemBackupDestinationRequest toCreateRequest(FileSystemBackupDestination destination);
    public abstract XfsBackupDestinationRequest toCreateSyntheticBDRequest(FileSystemBackupDestination destination);
    public abstract VStorBackupDestinationRequest toCreateVStorBDRequest(FileSystemBackupDestination destination);
    public abstract IsoLayerBackupDestinationRequest toCreateIsoLayerBDRequest(FileSystemBackupDestination destination);
    public abstract RubrikBackupDestinationRequest toCreateRubrikBDRequest(FileSystemBackupDestination destination);

    /**
     * This reverses the DDBoost read mapping by sending only the first element the paths iterator
     * yields, so with paths ["/a", "/b"] in that order the request carries "/a" alone. An empty
     * collection makes next() throw NoSuchElementException, and null paths throw
     * NullPointerException.
     */
    @Mapping(target = "path", expression = "java(domain.getPaths().iterator().next())")
    public abstract DDBoostBackupDestinationRequest toCreateRequest(DDBoostBackupDestination domain);

    public abstract AmazonS3BackupDestinationRequest toCreateRequest(AmazonS3BackupDestination destination);
    public abstract ImpossibleCloudBackupDestinationRequest toCreateRequest(ImpossibleCloudBackupDestination destination);
    public abstract AvamarBackupDestinationRequest toCreateRequest(AvamarBackupDestination destination);
    public abstract AzureBackupDestinationRequest toCreateRequest(AzureBackupDestination destination);
    public abstract DataProtectorBackupDestinationRequest toCreateRequest(DataProtectorBackupDestination destination);
    /**
     * Base-type overload: a subclass instance passed through a BackupDestination reference
     * resolves here, and only properties declared on BackupDestination are copied.
     */
    public abstract BackupDestinationRequest toCreateRequest(BackupDestination destination);
    public abstract NetBackupV2BackupDestinationRequest toCreateRequest(NetBackupV2BackupDestination destination);

    /**
     * This is the detail-level counterpart of the list-record mapping, and it also produces only
     * the base type.
     */
    public abstract BackupDestination toDomain(BackupDestinationDetails dto);
    /**
     * The client type is written fully qualified because its simple name clashes with the imported
     * engine AmazonKeys DTO.
     */
    public abstract AmazonKeys toLocalAmazonS3Keys(io.swagger.client.model.AmazonKeys amazonKeys);
    /**
     * Java resolves these two status overloads at compile time, so a FileSystemBackupDestination
     * held in a BackupDestination variable gets the general status request.
     */
    public abstract BackupDestinationStatusRequest toStatusRequest(BackupDestination backupDestination);
    public abstract FileSystemBackupDestinationStatusRequest toStatusRequest(FileSystemBackupDestination backupDestination);

    public abstract GcsBackupDestination toDomain(GcsBackupDestinationDetails dto);
    /**
     * GCS uses one client type for both create and update, so these two methods take the same
     * source type and produce the same target type.
     */
    public abstract GcsBackupDestinationUpdate toCreateRequest(GcsBackupDestination destination);
    public abstract GcsBackupDestinationUpdate toUpdateRequest(GcsBackupDestination destination);
    public abstract TapePoolBackupDestinationRequest toCreateRequest(TapePoolBackupDestination dto);

    @Mappings({
        // ZFS details are flat, but the domain nests shared file-system settings in
        // fileSystemBackupDestination. Each entry copies one flat property into that nested
        // object, with backupDestinationState renamed to state. Properties not listed are matched
        // by name against ZfsBackupDestination itself.
        @Mapping(target = "fileSystemBackupDestination.guid", source = "guid"),
        @Mapping(target = "fileSystemBackupDestination.name", source = "name"),
        @Mapping(target = "fileSystemBackupDestination.type", source = "type"),
        @Mapping(target = "fileSystemBackupDestination.paths", source = "paths"),
        @Mapping(target = "fileSystemBackupDestination.projects", source = "projects"),
        @Mapping(target = "fileSystemBackupDestination.nodeConfigs", source = "nodeConfigs"),
        @Mapping(target = "fileSystemBackupDestination.dedupVolume", source = "dedupVolume"),
        @Mapping(target = "fileSystemBackupDestination.dedupDevice", source = "dedupDevice"),
        @Mapping(target = "fileSystemBackupDestination.initRequired", source = "initRequired"),
        @Mapping(target = "fileSystemBackupDestination.dedupEnabled", source = "dedupEnabled"),
        @Mapping(target = "fileSystemBackupDestination.trustAllCerts", source = "trustAllCerts"),
        @Mapping(target = "fileSystemBackupDestination.state", source = "backupDestinationState"),
        @Mapping(target = "fileSystemBackupDestination.totalUsedSpace", source = "totalUsedSpace"),
        @Mapping(target = "fileSystemBackupDestination.spaceThreshold", source = "spaceThreshold"),
        @Mapping(target = "fileSystemBackupDestination.dedupMountPoint", source = "dedupMountPoint"),
        @Mapping(target = "fileSystemBackupDestination.modificationTime", source = "modificationTime"),
        @Mapping(target = "fileSystemBackupDestination.preAccessCmdArgs", source = "preAccessCmdArgs"),
        @Mapping(target = "fileSystemBackupDestination.postAccessCmdArgs", source = "postAccessCmdArgs"),
        @Mapping(target = "fileSystemBackupDestination.encryptionEnabled", source = "encryptionEnabled"),
        @Mapping(target = "fileSystemBackupDestination.randomAccessEnabled", source = "randomAccessEnabled"),
        @Mapping(target = "fileSystemBackupDestination.totalAvailableSpace", source = "totalAvailableSpace"),
        @Mapping(target = "fileSystemBackupDestination.totalDedupUsedSpace", source = "totalDedupUsedSpace"),
        @Mapping(target = "fileSystemBackupDestination.preAccessCmdExecEnabled", source = "preAccessCmdExecEnabled"),
        @Mapping(target = "fileSystemBackupDestination.preAccessCmdExecTimeout", source = "preAccessCmdExecTimeout"),
        @Mapping(target = "fileSystemBackupDestination.totalDedupAvailableSpace", source = "totalDedupAvailableSpace"),
        @Mapping(target = "fileSystemBackupDestination.defaultBackupDestination", source = "defaultBackupDestination"),
        @Mapping(target = "fileSystemBackupDestination.postAccessCmdExecTimeout", source = "postAccessCmdExecTimeout"),
        @Mapping(target = "fileSystemBackupDestination.postAccessCmdExecEnabled", source = "postAccessCmdExecEnabled"),
        @Mapping(target = "fileSystemBackupDestination.backupDestinationInitInfos", source = "backupDestinationInitInfos"),
        @Mapping(target = "fileSystemBackupDestination.dedupWarningUsedSpacePercentage", source = "dedupWarningUsedSpacePercentage")
    })
    public abstract ZfsBackupDestination toDomain(ZfsBackupDestinationDetails dto);

    @Mappings({
            // This reverses the read mapping by pulling settings back out of the nested object.
            // Only 18 configurable settings are read from it. Guid, type, state, dedupVolume,
            // initRequired, trustAllCerts, modificationTime, the space totals and
            // backupDestinationInitInfos are filled by the read mapping but are not taken from the
            // nested object here.
            @Mapping(target = "name", source = "fileSystemBackupDestination.name"),
            @Mapping(target = "paths", source = "fileSystemBackupDestination.paths"),
            @Mapping(target = "projects", source = "fileSystemBackupDestination.projects"),
            @Mapping(target = "nodeConfigs", source = "fileSystemBackupDestination.nodeConfigs"),
            @Mapping(target = "dedupDevice", source = "fileSystemBackupDestination.dedupDevice"),
            @Mapping(target = "dedupEnabled", source = "fileSystemBackupDestination.dedupEnabled"),
            @Mapping(target = "spaceThreshold", source = "fileSystemBackupDestination.spaceThreshold"),
            @Mapping(target = "dedupMountPoint", source = "fileSystemBackupDestination.dedupMountPoint"),
            @Mapping(target = "preAccessCmdArgs", source = "fileSystemBackupDestination.preAccessCmdArgs"),
            @Mapping(target = "postAccessCmdArgs", source = "fileSystemBackupDestination.postAccessCmdArgs"),
            @Mapping(target = "encryptionEnabled", source = "fileSystemBackupDestination.encryptionEnabled"),
            @Mapping(target = "randomAccessEnabled", source = "fileSystemBackupDestination.randomAccessEnabled"),
            @Mapping(target = "preAccessCmdExecEnabled", source = "fileSystemBackupDestination.preAccessCmdExecEnabled"),
            @Mapping(target = "preAccessCmdExecTimeout", source = "fileSystemBackupDestination.preAccessCmdExecTimeout"),
            @Mapping(target = "defaultBackupDestination", source = "fileSystemBackupDestination.defaultBackupDestination"),
            @Mapping(target = "postAccessCmdExecTimeout", source = "fileSystemBackupDestination.postAccessCmdExecTimeout"),
            @Mapping(target = "postAccessCmdExecEnabled", source = "fileSystemBackupDestination.postAccessCmdExecEnabled"),
            @Mapping(target = "dedupWarningUsedSpacePercentage", source = "fileSystemBackupDestination.dedupWarningUsedSpacePercentage")
    })
    public abstract ZfsBackupDestinationRequest toRequest(ZfsBackupDestination zfsBackupDestination);
    public abstract List<ZfsBackupDestination> toDomainList(List<ZfsBackupDestinationDetails> list);
}
