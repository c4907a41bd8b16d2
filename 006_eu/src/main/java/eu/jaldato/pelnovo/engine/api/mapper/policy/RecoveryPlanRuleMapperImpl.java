package eu.jaldato.pelnovo.engine.api.mapper.policy;

import eu.jaldato.pelnovo.engine.api.domain.BaseImage;
import eu.jaldato.pelnovo.engine.api.domain.DataCenter;
import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.Node;
import eu.jaldato.pelnovo.engine.api.domain.Project;
import eu.jaldato.pelnovo.engine.api.domain.policy.RecoveryPlanRule;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.enums.BackupSelection;
import eu.jaldato.pelnovo.engine.api.enums.DiskAllocationFormat;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorManagerType;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorType;
import eu.jaldato.pelnovo.engine.api.enums.RecoveryPlanRuleNameGenerationMethod;

import io.swagger.client.model.BackupRule;
import io.swagger.client.model.BaseImageDTO;
import io.swagger.client.model.DataCenterDTO;
import io.swagger.client.model.DataCenterRequest;
import io.swagger.client.model.NameAndGuid;
import io.swagger.client.model.NameGuidAndType;
import io.swagger.client.model.RecoveryPlanRuleDetails;
import io.swagger.client.model.RecoveryPlanRuleListRecord;
import io.swagger.client.model.RecoveryPlanRuleRequest;
import io.swagger.client.model.RecoveryPlanRuleVmDetails;
import io.swagger.client.model.StringDTO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class RecoveryPlanRuleMapperImpl extends RecoveryPlanRuleMapper {

    /**
     * Wraps a NameAndGuid in a BackupRule and also copies its name and guid onto the rule's own
     * fields. A null input gives null.
     */
    @Override
    public BackupRule nameAndGuidToBackupRule(NameAndGuid nameAndGuid) {
        if ( nameAndGuid == null ) {
            return null;
        }

        BackupRule backupRule = new BackupRule();

        // Stores the same NameAndGuid instance that was passed in, so later changes to that object
        // show through the rule's nameAndGuid.
        backupRule.setNameAndGuid( nameAndGuid );
        backupRule.setName( nameAndGuid.getName() );
        backupRule.setGuid( nameAndGuid.getGuid() );

        return backupRule;
    }

    /**
     * Converts each string through the inherited toStringDTO and keeps list order. A null list
     * gives null; an empty list gives an empty list.
     */
    @Override
    public List<StringDTO> toStringDTOs(List<String> errors) {
        if ( errors == null ) {
            return null;
        }

        // Sized to the input so the loop adds without growing the list.
        List<StringDTO> list = new ArrayList<StringDTO>( errors.size() );
        for ( String string : errors ) {
            list.add( toStringDTO( string ) );
        }

        return list;
    }

    @Override
    public RecoveryPlanRule toDomain(RecoveryPlanRuleListRecord dto) {
        if ( dto == null ) {
            return null;
        }

        RecoveryPlanRule recoveryPlanRule = new RecoveryPlanRule();

        recoveryPlanRule.setGuid( dto.getGuid() );
        recoveryPlanRule.setName( dto.getName() );
        recoveryPlanRule.setPolicy( mapAPINameAndGuidToNameAndGuid( dto.getPolicy() ) );
        // The API enum goes first into the enum-and-description form and is then resolved against
        // the domain enum class passed as the second argument. The same two-step pattern is used
        // for every enum field below.
        recoveryPlanRule.setHypervisorType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getHypervisorType() ), HypervisorType.class ) );
        recoveryPlanRule.setHypervisorManagerType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getHypervisorManagerType() ), HypervisorManagerType.class ) );
        // Only the guid and type reach the domain Hypervisor; see nameGuidAndTypeToHypervisor.
        recoveryPlanRule.setHypervisor( nameGuidAndTypeToHypervisor( dto.getHypervisor() ) );
        recoveryPlanRule.setHypervisorManager( nameGuidAndTypeToHypervisorManager( dto.getHypervisorManager() ) );
        recoveryPlanRule.setNode( nameAndGuidToNode( dto.getNode() ) );
        recoveryPlanRule.setBackupSelection( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getBackupSelection() ), BackupSelection.class ) );
        recoveryPlanRule.setRestoreStorageId( dto.getRestoreStorageId() );
        recoveryPlanRule.setRestoreClusterId( dto.getRestoreClusterId() );
        recoveryPlanRule.setRestoreProject( nameAndGuidToProject( dto.getRestoreProject() ) );
        recoveryPlanRule.setRestorePath( dto.getRestorePath() );
        recoveryPlanRule.setBaseImage( baseImageDTOToBaseImage( dto.getBaseImage() ) );
        recoveryPlanRule.setDataCenter( dataCenterDTOToDataCenter( dto.getDataCenter() ) );
        recoveryPlanRule.setRestoredDiskAllocationFormat( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getRestoredDiskAllocationFormat() ), DiskAllocationFormat.class ) );
        // The boxed flags are copied only when present, so a null in the record leaves the new
        // rule's own value in place. The same applies to overwrite.
        if ( dto.isActive() != null ) {
            recoveryPlanRule.setActive( dto.isActive() );
        }
        if ( dto.isOverwrite() != null ) {
            recoveryPlanRule.setOverwrite( dto.isOverwrite() );
        }

        return recoveryPlanRule;
    }

    /**
     * Same field mapping as the list-record overload, plus the vm list and the name generation
     * method. Keep the two overloads in step when adding fields.
     */
    @Override
    public RecoveryPlanRule toDomain(RecoveryPlanRuleDetails dto) {
        if ( dto == null ) {
            return null;
        }

        RecoveryPlanRule recoveryPlanRule = new RecoveryPlanRule();

        recoveryPlanRule.setGuid( dto.getGuid() );
        recoveryPlanRule.setName( dto.getName() );
        recoveryPlanRule.setPolicy( mapAPINameAndGuidToNameAndGuid( dto.getPolicy() ) );
        // The vm list becomes an insertion-ordered set; see
        // recoveryPlanRuleVmDetailsListToVirtualMachineSet.
        recoveryPlanRule.setVms( recoveryPlanRuleVmDetailsListToVirtualMachineSet( dto.getVms() ) );
        recoveryPlanRule.setHypervisorType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getHypervisorType() ), HypervisorType.class ) );
        recoveryPlanRule.setHypervisorManagerType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getHypervisorManagerType() ), HypervisorManagerType.class ) );
        recoveryPlanRule.setHypervisor( nameGuidAndTypeToHypervisor( dto.getHypervisor() ) );
        recoveryPlanRule.setHypervisorManager( nameGuidAndTypeToHypervisorManager( dto.getHypervisorManager() ) );
        recoveryPlanRule.setNode( nameAndGuidToNode( dto.getNode() ) );
        recoveryPlanRule.setBackupSelection( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getBackupSelection() ), BackupSelection.class ) );
        recoveryPlanRule.setRestoreStorageId( dto.getRestoreStorageId() );
        recoveryPlanRule.setRestoreClusterId( dto.getRestoreClusterId() );
        recoveryPlanRule.setRestoreProject( nameAndGuidToProject( dto.getRestoreProject() ) );
        recoveryPlanRule.setRestorePath( dto.getRestorePath() );
        recoveryPlanRule.setBaseImage( baseImageDTOToBaseImage( dto.getBaseImage() ) );
        recoveryPlanRule.setDataCenter( dataCenterDTOToDataCenter( dto.getDataCenter() ) );
        recoveryPlanRule.setRestoredDiskAllocationFormat( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getRestoredDiskAllocationFormat() ), DiskAllocationFormat.class ) );
        if ( dto.isActive() != null ) {
            recoveryPlanRule.setActive( dto.isActive() );
        }
        recoveryPlanRule.setNameGenerationMethod( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getNameGenerationMethod() ), RecoveryPlanRuleNameGenerationMethod.class ) );
        if ( dto.isOverwrite() != null ) {
            recoveryPlanRule.setOverwrite( dto.isOverwrite() );
        }

        return recoveryPlanRule;
    }

    @Override
    public List<RecoveryPlanRule> toDomains(Collection<RecoveryPlanRuleDetails> response) {
        if ( response == null ) {
            return null;
        }

        List<RecoveryPlanRule> list = new ArrayList<RecoveryPlanRule>( response.size() );
        for ( RecoveryPlanRuleDetails recoveryPlanRuleDetails : response ) {
            list.add( toDomain( recoveryPlanRuleDetails ) );
        }

        return list;
    }

    @Override
    public RecoveryPlanRuleRequest toRequest(RecoveryPlanRule domain) {
        if ( domain == null ) {
            return null;
        }

        RecoveryPlanRuleRequest recoveryPlanRuleRequest = new RecoveryPlanRuleRequest();

        recoveryPlanRuleRequest.setGuid( domain.getGuid() );
        recoveryPlanRuleRequest.setName( domain.getName() );
        recoveryPlanRuleRequest.setActive( domain.isActive() );
        recoveryPlanRuleRequest.setPolicy( mapNameAndGuidToAPIsNameAndGuid( domain.getPolicy() ) );
        recoveryPlanRuleRequest.setVms( virtualMachineSetToNameAndGuidList( domain.getVms() ) );
        // The target enum classes here are the request's nested enums rather than the domain
        // enums.
        recoveryPlanRuleRequest.setHypervisorType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( domain.getHypervisorType() ), RecoveryPlanRuleRequest.HypervisorTypeEnum.class ) );
        recoveryPlanRuleRequest.setHypervisorManagerType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( domain.getHypervisorManagerType() ), RecoveryPlanRuleRequest.HypervisorManagerTypeEnum.class ) );
        recoveryPlanRuleRequest.setHypervisor( hypervisorToNameAndGuid( domain.getHypervisor() ) );
        recoveryPlanRuleRequest.setHypervisorManager( hypervisorManagerToNameAndGuid( domain.getHypervisorManager() ) );
        recoveryPlanRuleRequest.setNode( nodeToNameAndGuid( domain.getNode() ) );
        recoveryPlanRuleRequest.setBackupSelection( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( domain.getBackupSelection() ), RecoveryPlanRuleRequest.BackupSelectionEnum.class ) );
        recoveryPlanRuleRequest.setRestoreStorageId( domain.getRestoreStorageId() );
        recoveryPlanRuleRequest.setRestoreClusterId( domain.getRestoreClusterId() );
        recoveryPlanRuleRequest.setRestoreProject( projectToNameAndGuid( domain.getRestoreProject() ) );
        recoveryPlanRuleRequest.setNameGenerationMethod( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( domain.getNameGenerationMethod() ), RecoveryPlanRuleRequest.NameGenerationMethodEnum.class ) );
        recoveryPlanRuleRequest.setRestorePath( domain.getRestorePath() );
        recoveryPlanRuleRequest.setOverwrite( domain.isOverwrite() );
        recoveryPlanRuleRequest.setBaseImage( baseImageToBaseImageDTO( domain.getBaseImage() ) );
        recoveryPlanRuleRequest.setDataCenter( dataCenterToDataCenterRequest( domain.getDataCenter() ) );
        recoveryPlanRuleRequest.setRestoredDiskAllocationFormat( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( domain.getRestoredDiskAllocationFormat() ), RecoveryPlanRuleRequest.RestoredDiskAllocationFormatEnum.class ) );

        return recoveryPlanRuleRequest;
    }

    /**
     * Copies only guid and type; the name in the input is not read. The type is passed straight to
     * mapEnumAndDescriptionToEnum without the mapEnumToEnumAndDescription step used elsewhere.
     */
    protected Hypervisor nameGuidAndTypeToHypervisor(NameGuidAndType nameGuidAndType) {
        if ( nameGuidAndType == null ) {
            return null;
        }

        Hypervisor hypervisor = new Hypervisor();

        hypervisor.setGuid( nameGuidAndType.getGuid() );
        hypervisor.setType( mapEnumAndDescriptionToEnum( nameGuidAndType.getType(), HypervisorType.class ) );

        return hypervisor;
    }

    /**
     * Same shape as nameGuidAndTypeToHypervisor, resolving the type against HypervisorManagerType
     * instead.
     */
    protected HypervisorManager nameGuidAndTypeToHypervisorManager(NameGuidAndType nameGuidAndType) {
        if ( nameGuidAndType == null ) {
            return null;
        }

        HypervisorManager hypervisorManager = new HypervisorManager();

        hypervisorManager.setGuid( nameGuidAndType.getGuid() );
        hypervisorManager.setType( mapEnumAndDescriptionToEnum( nameGuidAndType.getType(), HypervisorManagerType.class ) );

        return hypervisorManager;
    }

    protected Node nameAndGuidToNode(NameAndGuid nameAndGuid) {
        if ( nameAndGuid == null ) {
            return null;
        }

        Node node = new Node();

        node.setGuid( nameAndGuid.getGuid() );
        node.setName( nameAndGuid.getName() );

        return node;
    }

    /**
     * Project is built through its builder rather than a constructor and setters.
     */
    protected Project nameAndGuidToProject(NameAndGuid nameAndGuid) {
        if ( nameAndGuid == null ) {
            return null;
        }

        Project.ProjectBuilder project = Project.builder();

        project.guid( nameAndGuid.getGuid() );
        project.name( nameAndGuid.getName() );

        return project.build();
    }

    /**
     * Only the uuid is carried into the domain BaseImage.
     */
    protected BaseImage baseImageDTOToBaseImage(BaseImageDTO baseImageDTO) {
        if ( baseImageDTO == null ) {
            return null;
        }

        BaseImage baseImage = new BaseImage();

        baseImage.setUuid( baseImageDTO.getUuid() );

        return baseImage;
    }

    /**
     * Reads only guid and name from the API data center. The uuid and hvManager sent by
     * dataCenterToDataCenterRequest are not filled in on this path.
     */
    protected DataCenter dataCenterDTOToDataCenter(DataCenterDTO dataCenterDTO) {
        if ( dataCenterDTO == null ) {
            return null;
        }

        DataCenter dataCenter = new DataCenter();

        dataCenter.setGuid( dataCenterDTO.getGuid() );
        dataCenter.setName( dataCenterDTO.getName() );

        return dataCenter;
    }

    /**
     * Copies guid, name and both hypervisor enum types. A null element gives null, which the set
     * builder below then adds as is.
     */
    protected VirtualMachine recoveryPlanRuleVmDetailsToVirtualMachine(RecoveryPlanRuleVmDetails recoveryPlanRuleVmDetails) {
        if ( recoveryPlanRuleVmDetails == null ) {
            return null;
        }

        VirtualMachine virtualMachine = new VirtualMachine();

        virtualMachine.setGuid( recoveryPlanRuleVmDetails.getGuid() );
        virtualMachine.setName( recoveryPlanRuleVmDetails.getName() );
        virtualMachine.setHvType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( recoveryPlanRuleVmDetails.getHvType() ), HypervisorType.class ) );
        virtualMachine.setHvmType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( recoveryPlanRuleVmDetails.getHvmType() ), HypervisorManagerType.class ) );

        return virtualMachine;
    }

    /**
     * Turns the API vm list into a LinkedHashSet, which keeps list order. Elements that are equal
     * under VirtualMachine.equals collapse into one entry. A null list gives null.
     */
    protected Set<VirtualMachine> recoveryPlanRuleVmDetailsListToVirtualMachineSet(List<RecoveryPlanRuleVmDetails> list) {
        if ( list == null ) {
            return null;
        }

        // Capacity is size / 0.75 + 1, but at least 16, so the set does not rehash while filling.
        // For example, 30 vms give 30 / 0.75 = 40, plus 1 = 41; 6 vms give 9, so 16 is used.
        Set<VirtualMachine> set = new LinkedHashSet<VirtualMachine>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( RecoveryPlanRuleVmDetails recoveryPlanRuleVmDetails : list ) {
            set.add( recoveryPlanRuleVmDetailsToVirtualMachine( recoveryPlanRuleVmDetails ) );
        }

        return set;
    }

    /**
     * Keeps only guid and name; the vm's hypervisor types are not sent.
     */
    protected NameAndGuid virtualMachineToNameAndGuid(VirtualMachine virtualMachine) {
        if ( virtualMachine == null ) {
            return null;
        }

        NameAndGuid nameAndGuid = new NameAndGuid();

        nameAndGuid.setGuid( virtualMachine.getGuid() );
        nameAndGuid.setName( virtualMachine.getName() );

        return nameAndGuid;
    }

    protected List<NameAndGuid> virtualMachineSetToNameAndGuidList(Set<VirtualMachine> set) {
        if ( set == null ) {
            return null;
        }

        List<NameAndGuid> list = new ArrayList<NameAndGuid>( set.size() );
        for ( VirtualMachine virtualMachine : set ) {
            list.add( virtualMachineToNameAndGuid( virtualMachine ) );
        }

        return list;
    }

    /**
     * Reduces a Hypervisor to its guid and name; the type does not go into the request.
     */
    protected NameAndGuid hypervisorToNameAndGuid(Hypervisor hypervisor) {
        if ( hypervisor == null ) {
            return null;
        }

        NameAndGuid nameAndGuid = new NameAndGuid();

        nameAndGuid.setGuid( hypervisor.getGuid() );
        nameAndGuid.setName( hypervisor.getName() );

        return nameAndGuid;
    }

    protected NameAndGuid hypervisorManagerToNameAndGuid(HypervisorManager hypervisorManager) {
        if ( hypervisorManager == null ) {
            return null;
        }

        NameAndGuid nameAndGuid = new NameAndGuid();

        nameAndGuid.setGuid( hypervisorManager.getGuid() );
        nameAndGuid.setName( hypervisorManager.getName() );

        return nameAndGuid;
    }

    /**
     * Node and project references are sent as guid and name only.
     */
    protected NameAndGuid nodeToNameAndGuid(Node node) {
        if ( node == null ) {
            return null;
        }

        NameAndGuid nameAndGuid = new NameAndGuid();

        nameAndGuid.setGuid( node.getGuid() );
        nameAndGuid.setName( node.getName() );

        return nameAndGuid;
    }

    protected NameAndGuid projectToNameAndGuid(Project project) {
        if ( project == null ) {
            return null;
        }

        NameAndGuid nameAndGuid = new NameAndGuid();

        nameAndGuid.setGuid( project.getGuid() );
        nameAndGuid.setName( project.getName() );

        return nameAndGuid;
    }

    /**
     * Mirror of baseImageDTOToBaseImage: only the uuid crosses over.
     */
    protected BaseImageDTO baseImageToBaseImageDTO(BaseImage baseImage) {
        if ( baseImage == null ) {
            return null;
        }

        BaseImageDTO baseImageDTO = new BaseImageDTO();

        baseImageDTO.setUuid( baseImage.getUuid() );

        return baseImageDTO;
    }

    /**
     * Sends name, uuid, guid and the hypervisor manager reference. This is more than
     * dataCenterDTOToDataCenter reads back.
     */
    protected DataCenterRequest dataCenterToDataCenterRequest(DataCenter dataCenter) {
        if ( dataCenter == null ) {
            return null;
        }

        DataCenterRequest dataCenterRequest = new DataCenterRequest();

        dataCenterRequest.setName( dataCenter.getName() );
        dataCenterRequest.setUuid( dataCenter.getUuid() );
        dataCenterRequest.setGuid( dataCenter.getGuid() );
        // The manager reference is converted from the domain NameAndGuid to the API form by the
        // inherited helper.
        dataCenterRequest.setHvManager( mapNameAndGuidToAPIsNameAndGuid( dataCenter.getHvManager() ) );

        return dataCenterRequest;
    }
}
