package eu.jaldato.pelnovo.core.mapper;

import eu.jaldato.pelnovo.core.domain.BackupDestination;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.AmazonS3BackupDestination;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.AvamarBackupDestination;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.AzureBackupDestination;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.DDBoostBackupDestination;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.DataProtectorBackupDestination;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.FileSystemBackupDestination;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.GcsBackupDestination;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.ImpossibleCloudBackupDestination;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.IsoLayerBackupDestination;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.IspBackupDestination;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.NetBackupBackupDestination;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.NetWorkerBackupDestination;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.RubrikBackupDestination;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.SwiftBackupDestination;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.TapePoolBackupDestination;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.VStorBackupDestination;
import eu.jaldato.pelnovo.core.dto.AmazonKeys;
import eu.jaldato.pelnovo.core.enums.AmazonS3BackupMode;
import eu.jaldato.pelnovo.core.enums.AzureBackupMode;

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
import io.swagger.client.model.GcsBackupDestinationRequest;
import io.swagger.client.model.GcsBackupDestinationUpdate;
import io.swagger.client.model.ImpossibleCloudBackupDestinationDetails;
import io.swagger.client.model.IsoLayerBackupDestinationDetails;
import io.swagger.client.model.IsoLayerBackupDestinationRequest;
import io.swagger.client.model.IspBackupDestinationDetails;
import io.swagger.client.model.IspBackupDestinationRequest;
import io.swagger.client.model.NetBackupBackupDestinationDetails;
import io.swagger.client.model.NetBackupBackupDestinationRequest;
import io.swagger.client.model.NetWorkerBackupDestinationDetails;
import io.swagger.client.model.NetWorkerBackupDestinationRequest;
import io.swagger.client.model.RubrikBackupDestinationDetails;
import io.swagger.client.model.RubrikBackupDestinationRequest;
import io.swagger.client.model.SwiftBackupDestinationDetails;
import io.swagger.client.model.SwiftBackupDestinationRequest;
import io.swagger.client.model.SwiftBackupDestinationWithPasswordRequest;
import io.swagger.client.model.TapePoolBackupDestinationDetails;
import io.swagger.client.model.VStorBackupDestinationDetails;
import io.swagger.client.model.VStorBackupDestinationRequest;
import io.swagger.client.model.XfsBackupDestinationDetails;
import io.swagger.client.model.XfsBackupDestinationRequest;

import java.security.GeneralSecurityException;
import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;

/**
 * The imports attribute lets mapping expressions in the implementation refer to
 * NodeBackupDestinationInitInfoMapper by its simple name.
 */
@Mapper(imports = {NodeBackupDestinationInitInfoMapper.class})
public abstract class BackupDestinationMapper extends AbstractMapper {

    public abstract BackupDestination toDomain(BackupDestinationListRecord backupDestination);

    public abstract IsoLayerBackupDestination toDomain(IsoLayerBackupDestinationDetails backupDestinationDetails);

    public abstract List<BackupDestination> toDomains(List<BackupDestinationListRecord> backupDestinations);

    public abstract IspBackupDestination toDomain(IspBackupDestinationDetails backupDestinationDetails);

    public abstract SwiftBackupDestination toDomain(SwiftBackupDestinationDetails backupDestinationDetails);

    public abstract NetBackupBackupDestination toDomain(NetBackupBackupDestinationDetails backupDestinationDetails);

    public abstract NetWorkerBackupDestination toDomain(NetWorkerBackupDestinationDetails backupDestinationDetails);

    public abstract FileSystemBackupDestination toDomain(FileSystemBackupDestinationDetails backupDestinationDetails);

    public abstract RubrikBackupDestination toDomain(RubrikBackupDestinationDetails backupDestinationDetails);

    // Takes the XFS request model and returns the XFS details model rather than a domain class,
    // copying the properties whose names match.
    public abstract XfsBackupDestinationDetails toDomain(XfsBackupDestinationRequest backupDestinationDetails);

    // XFS details become a FileSystemBackupDestination, so XFS and plain file-system destinations
    // share one domain type when read.
    public abstract FileSystemBackupDestination toDomain(XfsBackupDestinationDetails backupDestinationDetails);

    public abstract VStorBackupDestination toDomain(VStorBackupDestinationDetails backupDestinationDetails);

    // The API carries one path while the domain holds a collection, so the single value is wrapped
    // with List.of. For example, path "/pool1" becomes the immutable list ["/pool1"]. List.of
    // throws NullPointerException when the path is null.
    @Mapping(target = "paths", expression = "java(List.of(dto.getPath()))")
    public abstract DDBoostBackupDestination toDomain(DDBoostBackupDestinationDetails dto);

    public abstract AmazonS3BackupDestination toDomain(AmazonS3BackupDestinationDetails backupDestinationDetails);

    public abstract AvamarBackupDestination toDomain(AvamarBackupDestinationDetails backupDestinationDetails);

    public abstract AzureBackupDestination toDomain(AzureBackupDestinationDetails backupDestinationDetails);

    public abstract DataProtectorBackupDestination toDomain(DataProtectorBackupDestinationDetails backupDestinationDetails);

    public abstract TapePoolBackupDestination toDomain(TapePoolBackupDestinationDetails backupDestinationDetails);

    public abstract IspBackupDestinationRequest toCreateRequest(IspBackupDestination backupDestination);

    public abstract SwiftBackupDestinationRequest toCreateRequest(SwiftBackupDestination backupDestination);

    // This method and the next two take the same source and return the same password-bearing
    // request type, so they are mapped alike by property name. The plain
    // SwiftBackupDestinationRequest comes from the toCreateRequest overload above.
    public abstract SwiftBackupDestinationWithPasswordRequest toCreateRequestWithPassword(SwiftBackupDestination backupDestination);

    public abstract SwiftBackupDestinationWithPasswordRequest toCreatePasswordRequest(SwiftBackupDestination backupDestination);

    public abstract SwiftBackupDestinationWithPasswordRequest toCreateRequestWithPasswort(SwiftBackupDestination backupDestination);

    public abstract NetBackupBackupDestinationRequest toCreateRequest(NetBackupBackupDestination backupDestination);

    public abstract NetWorkerBackupDestinationRequest toCreateRequest(NetWorkerBackupDestination backupDestination);

    // The parameter is the core request class, written with its full package to keep it apart from
    // the API class of the same simple name that this method returns.
    public abstract IsoLayerBackupDestinationRequest toCreateRequest(eu.jaldato.pelnovo.core.domain.request.backupdestination.IsoLayerBackupDestinationRequest backupDestination);

    public abstract FileSystemBackupDestinationRequest toCreateRequest(FileSystemBackupDestination backupDestination);

    // A VStor domain object can also be turned into the generic file-system request, besides the
    // dedicated VStor request built by toCreateVStorBDRequest.
    public abstract FileSystemBackupDestinationRequest toCreateRequest(VStorBackupDestination backupDestination);

    // Blank device and mount-point strings become null before the request is built, so empty or
    // whitespace-only values are sent as null rather than as strings. StringUtils.isBlank counts
    // null, "" and whitespace-only text as blank: "  " yields null, while "/dev/sdb" is kept
    // unchanged.
    @Mappings({@Mapping(target = "dedupDevice",
                      expression = "java(org.apache.commons.lang3.StringUtils.isBlank(domain.getDedupDevice()) ? null : domain.getDedupDevice())"),
                @Mapping(target = "dedupMountPoint",
                      expression = "java(org.apache.commons.lang3.StringUtils.isBlank(domain.getDedupMountPoint()) ? null : domain.getDedupMountPoint())")})
    public abstract XfsBackupDestinationRequest toCreateSyntheticBDRequest(FileSystemBackupDestination domain);

    public abstract VStorBackupDestinationRequest toCreateVStorBDRequest(VStorBackupDestination backupDestination);

    @Mapping(target = "path", expression = "java(domain.getPaths().iterator().next())")
    public abstract DDBoostBackupDestinationRequest toCreateRequest(DDBoostBackupDestination domain);

    public abstract AmazonS3BackupDestinationRequest toCreateRequest(AmazonS3BackupDestination backupDescription);

    // Constants are matched by name, so each AmazonS3BackupMode constant needs a counterpart of
    // the same name in the API enum.
    public abstract AmazonS3BackupDestinationRequest.BackupModeEnum toBackupMode(AmazonS3BackupMode mode);

    public abstract AvamarBackupDestinationRequest toCreateRequest(AvamarBackupDestination backupDestination);

    public abstract AzureBackupDestinationRequest toCreateRequest(AzureBackupDestination backupDestination);

    // Same name-based constant matching as the S3 mode conversion, here for Azure modes.
    public abstract AzureBackupDestinationRequest.BackupModeEnum toBackupMode(AzureBackupMode mode);

    public abstract DataProtectorBackupDestinationRequest toCreateRequest(DataProtectorBackupDestination backupDestination);

    // A subclass instance held in a BackupDestination variable is routed here by overload
    // resolution, and then only the base-class properties are mapped.
    public abstract BackupDestinationRequest toCreateRequest(BackupDestination backupDestination);

    public abstract RubrikBackupDestinationRequest toCreateRequest(RubrikBackupDestination backupDestination);

    // Returns the base domain type even when the details object is a subtype, unless the caller
    // uses the subtype-specific overload.
    public abstract BackupDestination toDomain(BackupDestinationDetails details);

    // Returns the core DTO list record, not the API class of the same simple name imported above.
    public abstract eu.jaldato.pelnovo.core.dto.BackupDestinationListRecord toRecord(BackupDestination backupDestination);

    // The parameter is written with its full package because the simple name AmazonKeys refers to
    // the core DTO returned here.
    public abstract AmazonKeys toLocalAmazonS3Keys(io.swagger.client.model.AmazonKeys keys);

    public abstract BackupDestinationStatusRequest toStatusRequest(BackupDestination domain);

    // This overload is chosen only when the argument's static type is FileSystemBackupDestination;
    // otherwise the general status request above is built.
    public abstract FileSystemBackupDestinationStatusRequest toStatusRequest(FileSystemBackupDestination domain);

    public abstract GcsBackupDestination toDomain(GcsBackupDestinationDetails backupDestinationDetails);

    public abstract GcsBackupDestinationRequest toCreateRequest(GcsBackupDestination domain);

    // GCS updates use their own API model, separate from the create request built by the method
    // above.
    public abstract GcsBackupDestinationUpdate toUpdate(GcsBackupDestination domain);

    // Builds a Rubrik request from a file-system destination, filling only the properties whose
    // names exist on both types.
    public abstract RubrikBackupDestinationRequest toRubrikRequest(FileSystemBackupDestination backupDestination);

    // Each same-type to* method builds a new instance of the class it receives and fills it from
    // that object's properties.
    public abstract FileSystemBackupDestination toFilesystem(FileSystemBackupDestination backupDestination);

    // Only properties that BackupDestination itself exposes are read, so fields declared only on
    // the subtype stay at their defaults in the result.
    public abstract FileSystemBackupDestination toFilesystem(BackupDestination backupDestination);

    // Has the same signature as the FileSystemBackupDestination overload of toFilesystem, so both
    // are mapped by property name alone.
    public abstract FileSystemBackupDestination toSyntheticFilesystem(FileSystemBackupDestination backupDestination);

    public abstract VStorBackupDestination toVstor(VStorBackupDestination backupDestination);

    public abstract VStorBackupDestination toVstor(BackupDestination backupDestination);

    public abstract DDBoostBackupDestination toDDBoost(DDBoostBackupDestination backupDestination);

    public abstract DDBoostBackupDestination toDDBoost(BackupDestination backupDestination);

    // Both ISP conversions declare the checked GeneralSecurityException, so callers must catch it
    // or pass it on.
    public abstract IspBackupDestination toIsp(IspBackupDestination backupDestination) throws GeneralSecurityException;

    public abstract IspBackupDestination toIsp(BackupDestination backupDestination) throws GeneralSecurityException;

    public abstract NetBackupBackupDestination toNet(NetBackupBackupDestination backupDestination);

    public abstract NetBackupBackupDestination toNet(BackupDestination backupDestination);

    public abstract NetWorkerBackupDestination toNetWorker(BackupDestination backupDestination);

    public abstract AmazonS3BackupDestination toS3(BackupDestination backupDestination);

    public abstract SwiftBackupDestination toSwift(BackupDestination backupDestination);

    public abstract AzureBackupDestination toAzure(BackupDestination backupDestination);

    public abstract GcsBackupDestination toGcs(BackupDestination backupDestination);

    public abstract AvamarBackupDestination toAvamar(BackupDestination backupDestination);

    public abstract DataProtectorBackupDestination toDataProtector(BackupDestination backupDestination);

    // Converts ImpossibleCloud details to the domain type; this mapper declares no create-request
    // conversion for that type.
    public abstract ImpossibleCloudBackupDestination toDomain(ImpossibleCloudBackupDestinationDetails dto);

}
