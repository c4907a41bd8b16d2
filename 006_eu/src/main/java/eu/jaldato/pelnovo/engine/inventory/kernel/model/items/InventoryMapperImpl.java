/*
 * Converts inventory records in both directions between the REST client model classes (the Remote*
 * types and the client-side Inventory* types) and the engine's kernel inventory model. Each public
 * override converts one top-level record or list and hands every nested object to a protected
 * helper, which may call further helpers for deeper branches. Every method returns null for a null
 * argument, so a missing branch of an object graph stays null instead of failing. Enum values are
 * translated by matching constant names, and a constant with no case raises
 * IllegalArgumentException. The class declares no fields of its own, and each call builds fresh
 * target objects.
 */
package eu.jaldato.pelnovo.engine.inventory.kernel.model.items;

import eu.jaldato.pelnovo.engine.api.enums.AccessKeyType;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorManagerType;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorType;
import eu.jaldato.pelnovo.engine.api.enums.VirtualMachineDiskType;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.accesskey.InventoryAccessKey;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.accesskey.InventoryAccessKeyDetails;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.accesskey.InventoryAccessKeyDetailsList;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.authenticationdomain.InventoryAuthenticationDomain;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.cluster.InventoryCluster;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.datacenter.InventoryDataCenter;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.hypervisorstorage.InventoryHypervisorStorage;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.networkinterface.InventoryNetworkInterfaceDetails;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.networkinterface.InventoryNetworkInterfaceDetailsList;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.project.InventoryProject;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.virtualmachine.InventoryVirtualMachineDetails;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.vmdisk.InventoryVmDiskDetails;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.vmdisk.InventoryVmDiskDetailsList;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.vmdisksnapshot.InventoryVmDiskSnapshotList;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.vmflavor.InventoryVmFlavor;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.vmflavor.InventoryVmFlavorDetails;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.vmflavor.InventoryVmFlavorDetailsList;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.vmtag.InventoryTag;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.vmtag.InventoryTagList;

import io.swagger.client.model.InventoryClusterList;
import io.swagger.client.model.InventoryHypervisor;
import io.swagger.client.model.InventoryHypervisorManager;
import io.swagger.client.model.InventoryNetwork;
import io.swagger.client.model.InventoryProjectList;
import io.swagger.client.model.InventoryVirtualMachine;
import io.swagger.client.model.RemoteAccessKey;
import io.swagger.client.model.RemoteAccessKeyList;
import io.swagger.client.model.RemoteNetworkInterface;
import io.swagger.client.model.RemoteNetworkInterfaceList;
import io.swagger.client.model.RemoteVirtualMachine;
import io.swagger.client.model.RemoteVmDisk;
import io.swagger.client.model.RemoteVmDiskList;
import io.swagger.client.model.RemoteVmFlavor;
import io.swagger.client.model.RemoteVmFlavorList;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Each public method overrides one conversion declared by InventoryMapper. The protected helpers
 * below are also visible to subclasses, so renaming or changing one of them changes what a
 * subclass can override. A helper name ending in 1 only marks the second of two same-named
 * helpers. The direction has to be read from the parameter and return types: for virtual machines
 * the suffixed helper runs client to kernel, while for most other types it runs kernel to client.
 */
public class InventoryMapperImpl extends InventoryMapper {

    /**
     * Builds kernel VM details through the details builder. Scalar fields are copied as they are,
     * and each nested reference (hypervisor, manager, data center, cluster, flavor, access key,
     * project, tags) goes through its own client-to-kernel helper, which yields null for a null
     * branch. The remote valid flag is never read here.
     */
    @Override
    public InventoryVirtualMachineDetails toInventoryVirtualMachineDetails(RemoteVirtualMachine remoteVirtualMachine) {
        if ( remoteVirtualMachine == null ) {
            return null;
        }

        InventoryVirtualMachineDetails.InventoryVirtualMachineDetailsBuilder inventoryVirtualMachineDetails = InventoryVirtualMachineDetails.builder();

        inventoryVirtualMachineDetails.internalId( remoteVirtualMachine.getInternalId() );
        inventoryVirtualMachineDetails.externalId( remoteVirtualMachine.getExternalId() );
        inventoryVirtualMachineDetails.name( remoteVirtualMachine.getName() );
        inventoryVirtualMachineDetails.originalName( remoteVirtualMachine.getOriginalName() );
        // present is a wrapper Boolean on the remote side. It reaches the builder only when it is
        // set, so a null leaves the builder's own default in place rather than passing null
        // through.
        if ( remoteVirtualMachine.isPresent() != null ) {
            inventoryVirtualMachineDetails.present( remoteVirtualMachine.isPresent() );
        }
        inventoryVirtualMachineDetails.hypervisor( inventoryHypervisorToInventoryHypervisor( remoteVirtualMachine.getHypervisor() ) );
        inventoryVirtualMachineDetails.hypervisorManager( inventoryHypervisorManagerToInventoryHypervisorManager( remoteVirtualMachine.getHypervisorManager() ) );
        // Each helper call creates a new kernel object. The VM's data center and the data center
        // nested in its cluster (mapped again inside the cluster helper) are therefore separate
        // kernel instances, even when both come from one remote instance.
        inventoryVirtualMachineDetails.dataCenter( inventoryDataCenterToInventoryDataCenter( remoteVirtualMachine.getDataCenter() ) );
        inventoryVirtualMachineDetails.cluster( inventoryClusterToInventoryCluster( remoteVirtualMachine.getCluster() ) );
        inventoryVirtualMachineDetails.flavor( inventoryVmFlavorToInventoryVmFlavor( remoteVirtualMachine.getFlavor() ) );
        inventoryVirtualMachineDetails.accessKey( inventoryAccessKeyToInventoryAccessKey( remoteVirtualMachine.getAccessKey() ) );
        inventoryVirtualMachineDetails.project( inventoryProjectToInventoryProject( remoteVirtualMachine.getProject() ) );
        // The tag helper collects into a LinkedHashSet, so the remote tag order is kept. Tags that
        // are equal under the kernel tag's equals and hashCode collapse to one entry.
        inventoryVirtualMachineDetails.tags( inventoryTagListToInventoryTagList( remoteVirtualMachine.getTags() ) );

        return inventoryVirtualMachineDetails.build();
    }

    /**
     * Kernel-to-client counterpart of toInventoryVirtualMachineDetails. A new RemoteVirtualMachine
     * is filled through setters, and nested objects go through the kernel-to-client helpers.
     * Unlike the forward direction, present is copied without a null check and valid is written as
     * well.
     */
    @Override
    public RemoteVirtualMachine toRemoteVirtualMachine(InventoryVirtualMachineDetails inventoryVirtualMachineDetails) {
        if ( inventoryVirtualMachineDetails == null ) {
            return null;
        }

        RemoteVirtualMachine remoteVirtualMachine = new RemoteVirtualMachine();

        remoteVirtualMachine.setInternalId( inventoryVirtualMachineDetails.getInternalId() );
        remoteVirtualMachine.setExternalId( inventoryVirtualMachineDetails.getExternalId() );
        remoteVirtualMachine.setName( inventoryVirtualMachineDetails.getName() );
        remoteVirtualMachine.setOriginalName( inventoryVirtualMachineDetails.getOriginalName() );
        remoteVirtualMachine.setPresent( inventoryVirtualMachineDetails.isPresent() );
        remoteVirtualMachine.setHypervisor( inventoryHypervisorToInventoryHypervisor1( inventoryVirtualMachineDetails.getHypervisor() ) );
        remoteVirtualMachine.setHypervisorManager( inventoryHypervisorManagerToInventoryHypervisorManager1( inventoryVirtualMachineDetails.getHypervisorManager() ) );
        remoteVirtualMachine.setDataCenter( inventoryDataCenterToInventoryDataCenter1( inventoryVirtualMachineDetails.getDataCenter() ) );
        remoteVirtualMachine.setCluster( inventoryClusterToInventoryCluster1( inventoryVirtualMachineDetails.getCluster() ) );
        remoteVirtualMachine.setFlavor( inventoryVmFlavorToInventoryVmFlavor1( inventoryVirtualMachineDetails.getFlavor() ) );
        remoteVirtualMachine.setAccessKey( inventoryAccessKeyToInventoryAccessKey1( inventoryVirtualMachineDetails.getAccessKey() ) );
        remoteVirtualMachine.setProject( inventoryProjectToInventoryProject1( inventoryVirtualMachineDetails.getProject() ) );
        remoteVirtualMachine.setTags( inventoryTagListToInventoryTagList1( inventoryVirtualMachineDetails.getTags() ) );
        // valid only flows in this direction. toInventoryVirtualMachineDetails never reads it, so
        // converting a VM out and back again does not bring the flag back.
        remoteVirtualMachine.setValid( inventoryVirtualMachineDetails.isValid() );

        return remoteVirtualMachine;
    }

    /**
     * Converts each remote key into kernel details and passes the resulting set to the kernel
     * list's constructor. If a non-null remote list carries a null key list, the kernel list is
     * constructed with null rather than with an empty set.
     */
    @Override
    public InventoryAccessKeyDetailsList toInventoryAccessKeyDetailsList(RemoteAccessKeyList remoteAccessKeyList) {
        if ( remoteAccessKeyList == null ) {
            return null;
        }

        Set<InventoryAccessKeyDetails> accessKeys = null;

        // Keys keep their remote order. Keys that are equal under the kernel details' equals and
        // hashCode collapse into one entry, so the kernel set can be smaller than the remote list.
        accessKeys = remoteAccessKeyListToInventoryAccessKeyDetailsSet( remoteAccessKeyList.getAccessKeys() );

        InventoryAccessKeyDetailsList inventoryAccessKeyDetailsList = new InventoryAccessKeyDetailsList( accessKeys );

        return inventoryAccessKeyDetailsList;
    }

    /**
     * Turns the kernel key set into the client's list field. Each key is mapped with its nested
     * manager, authentication domain and data center, and the list follows the set's iteration
     * order.
     */
    @Override
    public RemoteAccessKeyList toRemoteAccessKeyList(InventoryAccessKeyDetailsList inventoryAccessKeyDetailsList) {
        if ( inventoryAccessKeyDetailsList == null ) {
            return null;
        }

        RemoteAccessKeyList remoteAccessKeyList = new RemoteAccessKeyList();

        remoteAccessKeyList.setAccessKeys( inventoryAccessKeyDetailsSetToRemoteAccessKeyList( inventoryAccessKeyDetailsList.getAccessKeys() ) );

        return remoteAccessKeyList;
    }

    @Override
    public InventoryNetworkInterfaceDetailsList toInventoryNetworkDetailsList(RemoteNetworkInterfaceList remoteNetworkList) {
        if ( remoteNetworkList == null ) {
            return null;
        }

        InventoryNetworkInterfaceDetailsList inventoryNetworkInterfaceDetailsList = new InventoryNetworkInterfaceDetailsList();

        return inventoryNetworkInterfaceDetailsList;
    }

    /**
     * Copies the kernel interfaces into the client list's nics field. Each interface's network and
     * virtual machine are reduced to id-only references by the helpers further down.
     */
    @Override
    public RemoteNetworkInterfaceList toRemoteNetworkList(InventoryNetworkInterfaceDetailsList inventoryNetworkDetailsList) {
        if ( inventoryNetworkDetailsList == null ) {
            return null;
        }

        RemoteNetworkInterfaceList remoteNetworkInterfaceList = new RemoteNetworkInterfaceList();

        remoteNetworkInterfaceList.setNics( inventoryNetworkInterfaceDetailsSetToRemoteNetworkInterfaceList( inventoryNetworkDetailsList.getNetworkInterfaces() ) );

        return remoteNetworkInterfaceList;
    }

    /**
     * Same pattern as the access key list: the remote disks are converted one by one into an
     * order-keeping set, and that set goes to the kernel list's constructor. A null disk list
     * gives a kernel list constructed with null.
     */
    @Override
    public InventoryVmDiskDetailsList toInventoryVmDiskDetailsList(RemoteVmDiskList remoteVmDiskList) {
        if ( remoteVmDiskList == null ) {
            return null;
        }

        Set<InventoryVmDiskDetails> disks = null;

        disks = remoteVmDiskListToInventoryVmDiskDetailsSet( remoteVmDiskList.getDisks() );

        InventoryVmDiskDetailsList inventoryVmDiskDetailsList = new InventoryVmDiskDetailsList( disks );

        return inventoryVmDiskDetailsList;
    }

    /**
     * Each kernel disk becomes a RemoteVmDisk, with all of its nested references converted. The
     * resulting client list keeps the set's iteration order.
     */
    @Override
    public RemoteVmDiskList toRemoteVmDiskList(InventoryVmDiskDetailsList inventoryVmDiskDetailsList) {
        if ( inventoryVmDiskDetailsList == null ) {
            return null;
        }

        RemoteVmDiskList remoteVmDiskList = new RemoteVmDiskList();

        remoteVmDiskList.setDisks( inventoryVmDiskDetailsSetToRemoteVmDiskList( inventoryVmDiskDetailsList.getDisks() ) );

        return remoteVmDiskList;
    }

    @Override
    public InventoryVmFlavorDetailsList toInventoryVmFlavorDetailsList(RemoteVmFlavorList remoteVmFlavorList) {
        if ( remoteVmFlavorList == null ) {
            return null;
        }

        Set<InventoryVmFlavorDetails> vmFlavors = null;

        InventoryVmFlavorDetailsList inventoryVmFlavorDetailsList = new InventoryVmFlavorDetailsList( vmFlavors );

        return inventoryVmFlavorDetailsList;
    }

    /**
     * Each kernel flavor becomes a RemoteVmFlavor with its hypervisor manager, clusters and
     * projects, stored in the list's remoteVmFlavors field in set order.
     */
    @Override
    public RemoteVmFlavorList toRemoteVmFlavorList(InventoryVmFlavorDetailsList inventoryVmFlavorDetailsList) {
        if ( inventoryVmFlavorDetailsList == null ) {
            return null;
        }

        RemoteVmFlavorList remoteVmFlavorList = new RemoteVmFlavorList();

        remoteVmFlavorList.setRemoteVmFlavors( inventoryVmFlavorDetailsSetToRemoteVmFlavorList( inventoryVmFlavorDetailsList.getVmFlavors() ) );

        return remoteVmFlavorList;
    }

    /**
     * Maps each client hypervisor type to the kernel constant of the same name; for example, KVM
     * gives HypervisorType.KVM. This switch and hypervisorTypeToTypeEnum list the same twelve
     * names, so over that set the two methods are inverses. A constant added to either enum needs
     * a case in both methods.
     */
    protected HypervisorType typeEnumToHypervisorType(InventoryHypervisor.TypeEnum typeEnum) {
        if ( typeEnum == null ) {
            return null;
        }

        HypervisorType hypervisorType;

        switch ( typeEnum ) {
            case KVM: hypervisorType = HypervisorType.KVM;
            break;
            case XEN: hypervisorType = HypervisorType.XEN;
            break;
            case CITRIX: hypervisorType = HypervisorType.CITRIX;
            break;
            case OVM: hypervisorType = HypervisorType.OVM;
            break;
            case PROXMOX: hypervisorType = HypervisorType.PROXMOX;
            break;
            case NUTANIX: hypervisorType = HypervisorType.NUTANIX;
            break;
            case KUBERNETES: hypervisorType = HypervisorType.KUBERNETES;
            break;
            case OPENSHIFT: hypervisorType = HypervisorType.OPENSHIFT;
            break;
            case ESXI: hypervisorType = HypervisorType.ESXI;
            break;
            case HYPERV: hypervisorType = HypervisorType.HYPERV;
            break;
            case VERGE: hypervisorType = HypervisorType.VERGE;
            break;
            case FAKE_HV: hypervisorType = HypervisorType.FAKE_HV;
            break;
            // Reached only by a client constant that has no case above. Nothing in this class
            // catches the exception, so it aborts the whole VM conversion that asked for the
            // hypervisor.
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + typeEnum );
        }

        return hypervisorType;
    }

    /**
     * Client-to-kernel hypervisor conversion: it copies the internal id and host and translates
     * the type. The kernel class is written fully qualified because the simple name
     * InventoryHypervisor is bound to the imported client class.
     */
    protected eu.jaldato.pelnovo.engine.inventory.kernel.model.items.hypervisor.InventoryHypervisor inventoryHypervisorToInventoryHypervisor(InventoryHypervisor inventoryHypervisor) {
        if ( inventoryHypervisor == null ) {
            return null;
        }

        eu.jaldato.pelnovo.engine.inventory.kernel.model.items.hypervisor.InventoryHypervisor inventoryHypervisor1 = new eu.jaldato.pelnovo.engine.inventory.kernel.model.items.hypervisor.InventoryHypervisor();

        inventoryHypervisor1.setInternalId( inventoryHypervisor.getInternalId() );
        inventoryHypervisor1.setHost( inventoryHypervisor.getHost() );
        inventoryHypervisor1.setType( typeEnumToHypervisorType( inventoryHypervisor.getType() ) );

        return inventoryHypervisor1;
    }

    /**
     * Name-for-name translation of the client manager type. This switch and
     * hypervisorManagerTypeToTypeEnum both list the same twenty-one constants, so, for example,
     * VCENTER maps to VCENTER both ways. Any other constant throws.
     */
    protected HypervisorManagerType typeEnumToHypervisorManagerType(InventoryHypervisorManager.TypeEnum typeEnum) {
        if ( typeEnum == null ) {
            return null;
        }

        HypervisorManagerType hypervisorManagerType;

        switch ( typeEnum ) {
            case RHEV: hypervisorManagerType = HypervisorManagerType.RHEV;
            break;
            case RHV: hypervisorManagerType = HypervisorManagerType.RHV;
            break;
            case ORACLE: hypervisorManagerType = HypervisorManagerType.ORACLE;
            break;
            case NUTANIX: hypervisorManagerType = HypervisorManagerType.NUTANIX;
            break;
            case NUTANIX_V4: hypervisorManagerType = HypervisorManagerType.NUTANIX_V4;
            break;
            case HYPERV: hypervisorManagerType = HypervisorManagerType.HYPERV;
            break;
            case AZURE: hypervisorManagerType = HypervisorManagerType.AZURE;
            break;
            case KUBERNETES: hypervisorManagerType = HypervisorManagerType.KUBERNETES;
            break;
            case OPENSHIFT: hypervisorManagerType = HypervisorManagerType.OPENSHIFT;
            break;
            case AWS: hypervisorManagerType = HypervisorManagerType.AWS;
            break;
            case ZADARA: hypervisorManagerType = HypervisorManagerType.ZADARA;
            break;
            case OPENSTACK: hypervisorManagerType = HypervisorManagerType.OPENSTACK;
            break;
            case VIRTUOZZO: hypervisorManagerType = HypervisorManagerType.VIRTUOZZO;
            break;
            case PLATFORM9: hypervisorManagerType = HypervisorManagerType.PLATFORM9;
            break;
            case VCENTER: hypervisorManagerType = HypervisorManagerType.VCENTER;
            break;
            case FUSIONCOMPUTE: hypervisorManagerType = HypervisorManagerType.FUSIONCOMPUTE;
            break;
            case HC3: hypervisorManagerType = HypervisorManagerType.HC3;
            break;
            case GCP: hypervisorManagerType = HypervisorManagerType.GCP;
            break;
            case OPENNEBULA: hypervisorManagerType = HypervisorManagerType.OPENNEBULA;
            break;
            case VERGE: hypervisorManagerType = HypervisorManagerType.VERGE;
            break;
            case FAKE_HVM: hypervisorManagerType = HypervisorManagerType.FAKE_HVM;
            break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + typeEnum );
        }

        return hypervisorManagerType;
    }

    /**
     * Builds the kernel manager through its builder, carrying only the internal id and the
     * translated type. The kernel class is written fully qualified because the simple name is
     * bound to the imported client class.
     */
    protected eu.jaldato.pelnovo.engine.inventory.kernel.model.items.hypervisormanager.InventoryHypervisorManager inventoryHypervisorManagerToInventoryHypervisorManager(InventoryHypervisorManager inventoryHypervisorManager) {
        if ( inventoryHypervisorManager == null ) {
            return null;
        }

        eu.jaldato.pelnovo.engine.inventory.kernel.model.items.hypervisormanager.InventoryHypervisorManager.InventoryHypervisorManagerBuilder inventoryHypervisorManager1 = eu.jaldato.pelnovo.engine.inventory.kernel.model.items.hypervisormanager.InventoryHypervisorManager.builder();

        inventoryHypervisorManager1.internalId( inventoryHypervisorManager.getInternalId() );
        inventoryHypervisorManager1.type( typeEnumToHypervisorManagerType( inventoryHypervisorManager.getType() ) );

        return inventoryHypervisorManager1.build();
    }

    /**
     * Reduces a client data center to its internal and external ids. This helper is reused for
     * VMs, clusters and access keys alike.
     */
    protected InventoryDataCenter inventoryDataCenterToInventoryDataCenter(io.swagger.client.model.InventoryDataCenter inventoryDataCenter) {
        if ( inventoryDataCenter == null ) {
            return null;
        }

        InventoryDataCenter inventoryDataCenter1 = new InventoryDataCenter();

        inventoryDataCenter1.setInternalId( inventoryDataCenter.getInternalId() );
        inventoryDataCenter1.setExternalId( inventoryDataCenter.getExternalId() );

        return inventoryDataCenter1;
    }

    /**
     * Copies ids and name, then maps the nested data center through the same helper the VM uses. A
     * cluster without a data center gets a null one.
     */
    protected InventoryCluster inventoryClusterToInventoryCluster(io.swagger.client.model.InventoryCluster inventoryCluster) {
        if ( inventoryCluster == null ) {
            return null;
        }

        InventoryCluster inventoryCluster1 = new InventoryCluster();

        inventoryCluster1.setInternalId( inventoryCluster.getInternalId() );
        inventoryCluster1.setName( inventoryCluster.getName() );
        inventoryCluster1.setExternalId( inventoryCluster.getExternalId() );
        inventoryCluster1.setDataCenter( inventoryDataCenterToInventoryDataCenter( inventoryCluster.getDataCenter() ) );

        return inventoryCluster1;
    }

    /**
     * Only the two ids of the flavor reference are carried; the detailed flavor fields live in a
     * separate type.
     */
    protected InventoryVmFlavor inventoryVmFlavorToInventoryVmFlavor(io.swagger.client.model.InventoryVmFlavor inventoryVmFlavor) {
        if ( inventoryVmFlavor == null ) {
            return null;
        }

        InventoryVmFlavor inventoryVmFlavor1 = new InventoryVmFlavor();

        inventoryVmFlavor1.setInternalId( inventoryVmFlavor.getInternalId() );
        inventoryVmFlavor1.setExternalId( inventoryVmFlavor.getExternalId() );

        return inventoryVmFlavor1;
    }

    /**
     * An access key reference keeps its ids and name. Key material and type belong to the details
     * mapping further down.
     */
    protected InventoryAccessKey inventoryAccessKeyToInventoryAccessKey(io.swagger.client.model.InventoryAccessKey inventoryAccessKey) {
        if ( inventoryAccessKey == null ) {
            return null;
        }

        InventoryAccessKey inventoryAccessKey1 = new InventoryAccessKey();

        inventoryAccessKey1.setInternalId( inventoryAccessKey.getInternalId() );
        inventoryAccessKey1.setExternalId( inventoryAccessKey.getExternalId() );
        inventoryAccessKey1.setName( inventoryAccessKey.getName() );

        return inventoryAccessKey1;
    }

    /**
     * A project reference is reduced to its internal and external ids.
     */
    protected InventoryProject inventoryProjectToInventoryProject(io.swagger.client.model.InventoryProject inventoryProject) {
        if ( inventoryProject == null ) {
            return null;
        }

        InventoryProject inventoryProject1 = new InventoryProject();

        inventoryProject1.setInternalId( inventoryProject.getInternalId() );
        inventoryProject1.setExternalId( inventoryProject.getExternalId() );

        return inventoryProject1;
    }

    /**
     * Only the tag name is copied into the new kernel tag.
     */
    protected InventoryTag inventoryTagToInventoryTag(io.swagger.client.model.InventoryTag inventoryTag) {
        if ( inventoryTag == null ) {
            return null;
        }

        // The cast on null fixes overload resolution to a constructor whose parameter is a String.
        // The name passed here is replaced on the next step.
        InventoryTag inventoryTag1 = new InventoryTag( (String) null );

        inventoryTag1.setName( inventoryTag.getName() );

        return inventoryTag1;
    }

    /**
     * Converts client tags into an order-keeping set. A null list gives null, and an empty list
     * gives an empty set.
     */
    protected Set<InventoryTag> inventoryTagListToInventoryTagSet(List<io.swagger.client.model.InventoryTag> list) {
        if ( list == null ) {
            return null;
        }

        // The capacity is sized so the default 0.75 load factor holds every element without
        // rehashing, with 16 as the floor. For 30 tags, (int)(30/0.75f)+1 = 41; for 5 tags,
        // (int)(6.67)+1 = 7, which is raised to 16.
        Set<InventoryTag> set = new LinkedHashSet<InventoryTag>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( io.swagger.client.model.InventoryTag inventoryTag : list ) {
            // A null client tag maps to null. Since a LinkedHashSet keeps at most one null,
            // several null tags end up as a single null entry.
            set.add( inventoryTagToInventoryTag( inventoryTag ) );
        }

        return set;
    }

    /**
     * Carries only the tag collection. The kernel list's empty state is whatever the kernel class
     * derives from its own fields.
     */
    protected InventoryTagList inventoryTagListToInventoryTagList(io.swagger.client.model.InventoryTagList inventoryTagList) {
        if ( inventoryTagList == null ) {
            return null;
        }

        InventoryTagList inventoryTagList1 = new InventoryTagList();

        inventoryTagList1.setInventoryTags( inventoryTagListToInventoryTagSet( inventoryTagList.getInventoryTags() ) );

        return inventoryTagList1;
    }

    /**
     * Reverse of typeEnumToHypervisorType over the same twelve names; the order of the cases makes
     * no difference to the result. Any kernel constant without a case throws.
     */
    protected InventoryHypervisor.TypeEnum hypervisorTypeToTypeEnum(HypervisorType hypervisorType) {
        if ( hypervisorType == null ) {
            return null;
        }

        InventoryHypervisor.TypeEnum typeEnum;

        switch ( hypervisorType ) {
            case CITRIX: typeEnum = InventoryHypervisor.TypeEnum.CITRIX;
            break;
            case XEN: typeEnum = InventoryHypervisor.TypeEnum.XEN;
                break;
            case KVM: typeEnum = InventoryHypervisor.TypeEnum.KVM;
                break;
            case OVM: typeEnum = InventoryHypervisor.TypeEnum.OVM;
                break;
            case PROXMOX: typeEnum = InventoryHypervisor.TypeEnum.PROXMOX;
                break;
            case NUTANIX: typeEnum = InventoryHypervisor.TypeEnum.NUTANIX;
                break;
            case KUBERNETES: typeEnum = InventoryHypervisor.TypeEnum.KUBERNETES;
                break;
            case OPENSHIFT: typeEnum = InventoryHypervisor.TypeEnum.OPENSHIFT;
                break;
            case ESXI: typeEnum = InventoryHypervisor.TypeEnum.ESXI;
                break;
            case HYPERV: typeEnum = InventoryHypervisor.TypeEnum.HYPERV;
                break;
            case FAKE_HV: typeEnum = InventoryHypervisor.TypeEnum.FAKE_HV;
                break;
            case VERGE: typeEnum = InventoryHypervisor.TypeEnum.VERGE;
            break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + hypervisorType );
        }

        return typeEnum;
    }

    /**
     * Kernel-to-client hypervisor conversion with the same three fields as the forward helper. The
     * type goes through hypervisorTypeToTypeEnum.
     */
    protected InventoryHypervisor inventoryHypervisorToInventoryHypervisor1(eu.jaldato.pelnovo.engine.inventory.kernel.model.items.hypervisor.InventoryHypervisor inventoryHypervisor) {
        if ( inventoryHypervisor == null ) {
            return null;
        }

        InventoryHypervisor inventoryHypervisor1 = new InventoryHypervisor();

        inventoryHypervisor1.setInternalId( inventoryHypervisor.getInternalId() );
        inventoryHypervisor1.setHost( inventoryHypervisor.getHost() );
        inventoryHypervisor1.setType( hypervisorTypeToTypeEnum( inventoryHypervisor.getType() ) );

        return inventoryHypervisor1;
    }

    /**
     * Reverse of typeEnumToHypervisorManagerType over the same twenty-one names. A kernel constant
     * missing here throws IllegalArgumentException.
     */
    protected InventoryHypervisorManager.TypeEnum hypervisorManagerTypeToTypeEnum(HypervisorManagerType hypervisorManagerType) {
        if ( hypervisorManagerType == null ) {
            return null;
        }

        InventoryHypervisorManager.TypeEnum typeEnum;

        switch ( hypervisorManagerType ) {
            case RHEV: typeEnum = InventoryHypervisorManager.TypeEnum.RHEV;
                break;
            case RHV: typeEnum = InventoryHypervisorManager.TypeEnum.RHV;
                break;
            case ORACLE: typeEnum = InventoryHypervisorManager.TypeEnum.ORACLE;
                break;
            case NUTANIX: typeEnum = InventoryHypervisorManager.TypeEnum.NUTANIX;
                break;
            case NUTANIX_V4: typeEnum = InventoryHypervisorManager.TypeEnum.NUTANIX_V4;
                break;
            case KUBERNETES: typeEnum = InventoryHypervisorManager.TypeEnum.KUBERNETES;
                break;
            case AWS: typeEnum = InventoryHypervisorManager.TypeEnum.AWS;
                break;
            case ZADARA: typeEnum = InventoryHypervisorManager.TypeEnum.ZADARA;
                break;
            case OPENSTACK: typeEnum = InventoryHypervisorManager.TypeEnum.OPENSTACK;
                break;
            case VIRTUOZZO: typeEnum = InventoryHypervisorManager.TypeEnum.VIRTUOZZO;
                break;
            case PLATFORM9: typeEnum = InventoryHypervisorManager.TypeEnum.PLATFORM9;
                break;
            case OPENSHIFT: typeEnum = InventoryHypervisorManager.TypeEnum.OPENSHIFT;
                break;
            case VCENTER: typeEnum = InventoryHypervisorManager.TypeEnum.VCENTER;
                break;
            case FUSIONCOMPUTE: typeEnum = InventoryHypervisorManager.TypeEnum.FUSIONCOMPUTE;
                break;
            case HC3: typeEnum = InventoryHypervisorManager.TypeEnum.HC3;
                break;
            case HYPERV: typeEnum = InventoryHypervisorManager.TypeEnum.HYPERV;
                break;
            case GCP: typeEnum = InventoryHypervisorManager.TypeEnum.GCP;
                break;
            case AZURE: typeEnum = InventoryHypervisorManager.TypeEnum.AZURE;
                break;
            case OPENNEBULA: typeEnum = InventoryHypervisorManager.TypeEnum.OPENNEBULA;
                break;
            case VERGE: typeEnum = InventoryHypervisorManager.TypeEnum.VERGE;
                break;
            case FAKE_HVM: typeEnum = InventoryHypervisorManager.TypeEnum.FAKE_HVM;
                break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + hypervisorManagerType );
        }

        return typeEnum;
    }

    /**
     * The client manager is filled through setters, whereas the forward helper uses a builder.
     * Both sides carry only the internal id and the type.
     */
    protected InventoryHypervisorManager inventoryHypervisorManagerToInventoryHypervisorManager1(eu.jaldato.pelnovo.engine.inventory.kernel.model.items.hypervisormanager.InventoryHypervisorManager inventoryHypervisorManager) {
        if ( inventoryHypervisorManager == null ) {
            return null;
        }

        InventoryHypervisorManager inventoryHypervisorManager1 = new InventoryHypervisorManager();

        inventoryHypervisorManager1.setInternalId( inventoryHypervisorManager.getInternalId() );
        inventoryHypervisorManager1.setType( hypervisorManagerTypeToTypeEnum( inventoryHypervisorManager.getType() ) );

        return inventoryHypervisorManager1;
    }

    /**
     * Writes a client data center holding just the two ids. It is shared by the VM, cluster and
     * access key conversions.
     */
    protected io.swagger.client.model.InventoryDataCenter inventoryDataCenterToInventoryDataCenter1(InventoryDataCenter inventoryDataCenter) {
        if ( inventoryDataCenter == null ) {
            return null;
        }

        io.swagger.client.model.InventoryDataCenter inventoryDataCenter1 = new io.swagger.client.model.InventoryDataCenter();

        inventoryDataCenter1.setInternalId( inventoryDataCenter.getInternalId() );
        inventoryDataCenter1.setExternalId( inventoryDataCenter.getExternalId() );

        return inventoryDataCenter1;
    }

    /**
     * Mirrors the forward cluster helper. The nested data center is mapped separately, so it
     * becomes its own client object.
     */
    protected io.swagger.client.model.InventoryCluster inventoryClusterToInventoryCluster1(InventoryCluster inventoryCluster) {
        if ( inventoryCluster == null ) {
            return null;
        }

        io.swagger.client.model.InventoryCluster inventoryCluster1 = new io.swagger.client.model.InventoryCluster();

        inventoryCluster1.setInternalId( inventoryCluster.getInternalId() );
        inventoryCluster1.setExternalId( inventoryCluster.getExternalId() );
        inventoryCluster1.setName( inventoryCluster.getName() );
        inventoryCluster1.setDataCenter( inventoryDataCenterToInventoryDataCenter1( inventoryCluster.getDataCenter() ) );

        return inventoryCluster1;
    }

    /**
     * Kernel flavor reference to client reference, carrying the ids only.
     */
    protected io.swagger.client.model.InventoryVmFlavor inventoryVmFlavorToInventoryVmFlavor1(InventoryVmFlavor inventoryVmFlavor) {
        if ( inventoryVmFlavor == null ) {
            return null;
        }

        io.swagger.client.model.InventoryVmFlavor inventoryVmFlavor1 = new io.swagger.client.model.InventoryVmFlavor();

        inventoryVmFlavor1.setInternalId( inventoryVmFlavor.getInternalId() );
        inventoryVmFlavor1.setExternalId( inventoryVmFlavor.getExternalId() );

        return inventoryVmFlavor1;
    }

    /**
     * Carries ids and name back into a client access key reference.
     */
    protected io.swagger.client.model.InventoryAccessKey inventoryAccessKeyToInventoryAccessKey1(InventoryAccessKey inventoryAccessKey) {
        if ( inventoryAccessKey == null ) {
            return null;
        }

        io.swagger.client.model.InventoryAccessKey inventoryAccessKey1 = new io.swagger.client.model.InventoryAccessKey();

        inventoryAccessKey1.setInternalId( inventoryAccessKey.getInternalId() );
        inventoryAccessKey1.setExternalId( inventoryAccessKey.getExternalId() );
        inventoryAccessKey1.setName( inventoryAccessKey.getName() );

        return inventoryAccessKey1;
    }

    /**
     * Writes a client project reference holding the two ids.
     */
    protected io.swagger.client.model.InventoryProject inventoryProjectToInventoryProject1(InventoryProject inventoryProject) {
        if ( inventoryProject == null ) {
            return null;
        }

        io.swagger.client.model.InventoryProject inventoryProject1 = new io.swagger.client.model.InventoryProject();

        inventoryProject1.setInternalId( inventoryProject.getInternalId() );
        inventoryProject1.setExternalId( inventoryProject.getExternalId() );

        return inventoryProject1;
    }

    /**
     * A client tag receives only the kernel tag's name.
     */
    protected io.swagger.client.model.InventoryTag inventoryTagToInventoryTag1(InventoryTag inventoryTag) {
        if ( inventoryTag == null ) {
            return null;
        }

        io.swagger.client.model.InventoryTag inventoryTag1 = new io.swagger.client.model.InventoryTag();

        inventoryTag1.setName( inventoryTag.getName() );

        return inventoryTag1;
    }

    /**
     * The list follows the set's iteration order, which is the insertion order when the set is a
     * LinkedHashSet as built above. The ArrayList is sized to the set so it never grows while
     * filling.
     */
    protected List<io.swagger.client.model.InventoryTag> inventoryTagSetToInventoryTagList(Set<InventoryTag> set) {
        if ( set == null ) {
            return null;
        }

        List<io.swagger.client.model.InventoryTag> list = new ArrayList<io.swagger.client.model.InventoryTag>( set.size() );
        for ( InventoryTag inventoryTag : set ) {
            list.add( inventoryTagToInventoryTag1( inventoryTag ) );
        }

        return list;
    }

    /**
     * Copies the tags and also the kernel list's empty state. The two values are taken separately,
     * so the client object reports whatever isEmpty returns on the kernel side.
     */
    protected io.swagger.client.model.InventoryTagList inventoryTagListToInventoryTagList1(InventoryTagList inventoryTagList) {
        if ( inventoryTagList == null ) {
            return null;
        }

        io.swagger.client.model.InventoryTagList inventoryTagList1 = new io.swagger.client.model.InventoryTagList();

        inventoryTagList1.setInventoryTags( inventoryTagSetToInventoryTagList( inventoryTagList.getInventoryTags() ) );
        inventoryTagList1.setEmpty( inventoryTagList.isEmpty() );

        return inventoryTagList1;
    }

    /**
     * Only SSH and X509_CERTIFICATE are handled; any other client key type throws
     * IllegalArgumentException.
     */
    protected AccessKeyType typeEnumToAccessKeyType(RemoteAccessKey.TypeEnum typeEnum) {
        if ( typeEnum == null ) {
            return null;
        }

        AccessKeyType accessKeyType;

        switch ( typeEnum ) {
            case SSH: accessKeyType = AccessKeyType.SSH;
            break;
            case X509_CERTIFICATE: accessKeyType = AccessKeyType.X509_CERTIFICATE;
            break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + typeEnum );
        }

        return accessKeyType;
    }

    /**
     * Copies the internal id and the domain id from the client authentication domain into a new
     * kernel object.
     */
    protected InventoryAuthenticationDomain inventoryAuthenticationDomainToInventoryAuthenticationDomain(io.swagger.client.model.InventoryAuthenticationDomain inventoryAuthenticationDomain) {
        if ( inventoryAuthenticationDomain == null ) {
            return null;
        }

        InventoryAuthenticationDomain inventoryAuthenticationDomain1 = new InventoryAuthenticationDomain();

        inventoryAuthenticationDomain1.setInternalId( inventoryAuthenticationDomain.getInternalId() );
        inventoryAuthenticationDomain1.setDomainId( inventoryAuthenticationDomain.getDomainId() );

        return inventoryAuthenticationDomain1;
    }

    /**
     * Builds kernel key details from a remote key. The scalar key fields are copied, the type is
     * translated, and the manager, authentication domain and data center go through the same
     * helpers the VM conversion uses. The remote valid flag is not read.
     */
    protected InventoryAccessKeyDetails remoteAccessKeyToInventoryAccessKeyDetails(RemoteAccessKey remoteAccessKey) {
        if ( remoteAccessKey == null ) {
            return null;
        }

        InventoryAccessKeyDetails.InventoryAccessKeyDetailsBuilder inventoryAccessKeyDetails = InventoryAccessKeyDetails.builder();

        inventoryAccessKeyDetails.internalId( remoteAccessKey.getInternalId() );
        inventoryAccessKeyDetails.externalId( remoteAccessKey.getExternalId() );
        // Same null guard as for VMs: a missing present value leaves the builder's default
        // untouched.
        if ( remoteAccessKey.isPresent() != null ) {
            inventoryAccessKeyDetails.present( remoteAccessKey.isPresent() );
        }
        inventoryAccessKeyDetails.name( remoteAccessKey.getName() );
        inventoryAccessKeyDetails.userId( remoteAccessKey.getUserId() );
        inventoryAccessKeyDetails.publicKey( remoteAccessKey.getPublicKey() );
        inventoryAccessKeyDetails.type( typeEnumToAccessKeyType( remoteAccessKey.getType() ) );
        inventoryAccessKeyDetails.hvManager( inventoryHypervisorManagerToInventoryHypervisorManager( remoteAccessKey.getHvManager() ) );
        inventoryAccessKeyDetails.authenticationDomain( inventoryAuthenticationDomainToInventoryAuthenticationDomain( remoteAccessKey.getAuthenticationDomain() ) );
        inventoryAccessKeyDetails.dataCenter( inventoryDataCenterToInventoryDataCenter( remoteAccessKey.getDataCenter() ) );

        return inventoryAccessKeyDetails.build();
    }

    /**
     * Same sizing rule as the tag set. For example, 12 keys give (int)(12/0.75f)+1 = 17, above the
     * floor of 16. Keys that are equal under the kernel details' equals and hashCode merge into
     * one entry.
     */
    protected Set<InventoryAccessKeyDetails> remoteAccessKeyListToInventoryAccessKeyDetailsSet(List<RemoteAccessKey> list) {
        if ( list == null ) {
            return null;
        }

        Set<InventoryAccessKeyDetails> set = new LinkedHashSet<InventoryAccessKeyDetails>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( RemoteAccessKey remoteAccessKey : list ) {
            set.add( remoteAccessKeyToInventoryAccessKeyDetails( remoteAccessKey ) );
        }

        return set;
    }

    /**
     * Reverse of typeEnumToAccessKeyType over the same two constants.
     */
    protected RemoteAccessKey.TypeEnum accessKeyTypeToTypeEnum(AccessKeyType accessKeyType) {
        if ( accessKeyType == null ) {
            return null;
        }

        RemoteAccessKey.TypeEnum typeEnum;

        switch ( accessKeyType ) {
            case SSH: typeEnum = RemoteAccessKey.TypeEnum.SSH;
            break;
            case X509_CERTIFICATE: typeEnum = RemoteAccessKey.TypeEnum.X509_CERTIFICATE;
            break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + accessKeyType );
        }

        return typeEnum;
    }

    /**
     * Writes a client authentication domain holding the internal id and the domain id.
     */
    protected io.swagger.client.model.InventoryAuthenticationDomain inventoryAuthenticationDomainToInventoryAuthenticationDomain1(InventoryAuthenticationDomain inventoryAuthenticationDomain) {
        if ( inventoryAuthenticationDomain == null ) {
            return null;
        }

        io.swagger.client.model.InventoryAuthenticationDomain inventoryAuthenticationDomain1 = new io.swagger.client.model.InventoryAuthenticationDomain();

        inventoryAuthenticationDomain1.setInternalId( inventoryAuthenticationDomain.getInternalId() );
        inventoryAuthenticationDomain1.setDomainId( inventoryAuthenticationDomain.getDomainId() );

        return inventoryAuthenticationDomain1;
    }

    /**
     * Kernel key details to a client RemoteAccessKey. Every field read on the forward path is
     * written back, and valid is set in addition. present is copied without the null check the
     * forward path uses.
     */
    protected RemoteAccessKey inventoryAccessKeyDetailsToRemoteAccessKey(InventoryAccessKeyDetails inventoryAccessKeyDetails) {
        if ( inventoryAccessKeyDetails == null ) {
            return null;
        }

        RemoteAccessKey remoteAccessKey = new RemoteAccessKey();

        remoteAccessKey.setInternalId( inventoryAccessKeyDetails.getInternalId() );
        remoteAccessKey.setExternalId( inventoryAccessKeyDetails.getExternalId() );
        remoteAccessKey.setPresent( inventoryAccessKeyDetails.isPresent() );
        remoteAccessKey.setName( inventoryAccessKeyDetails.getName() );
        remoteAccessKey.setUserId( inventoryAccessKeyDetails.getUserId() );
        remoteAccessKey.setPublicKey( inventoryAccessKeyDetails.getPublicKey() );
        remoteAccessKey.setType( accessKeyTypeToTypeEnum( inventoryAccessKeyDetails.getType() ) );
        remoteAccessKey.setHvManager( inventoryHypervisorManagerToInventoryHypervisorManager1( inventoryAccessKeyDetails.getHvManager() ) );
        remoteAccessKey.setAuthenticationDomain( inventoryAuthenticationDomainToInventoryAuthenticationDomain1( inventoryAccessKeyDetails.getAuthenticationDomain() ) );
        remoteAccessKey.setDataCenter( inventoryDataCenterToInventoryDataCenter1( inventoryAccessKeyDetails.getDataCenter() ) );
        remoteAccessKey.setValid( inventoryAccessKeyDetails.isValid() );

        return remoteAccessKey;
    }

    /**
     * Each kernel key becomes one list entry, in set iteration order; a null element becomes a
     * null entry.
     */
    protected List<RemoteAccessKey> inventoryAccessKeyDetailsSetToRemoteAccessKeyList(Set<InventoryAccessKeyDetails> set) {
        if ( set == null ) {
            return null;
        }

        List<RemoteAccessKey> list = new ArrayList<RemoteAccessKey>( set.size() );
        for ( InventoryAccessKeyDetails inventoryAccessKeyDetails : set ) {
            list.add( inventoryAccessKeyDetailsToRemoteAccessKey( inventoryAccessKeyDetails ) );
        }

        return list;
    }

    /**
     * Client network reference holding only the two ids; it is used when a network interface is
     * sent out.
     */
    protected InventoryNetwork inventoryNetworkToInventoryNetwork(eu.jaldato.pelnovo.engine.inventory.kernel.model.items.network.InventoryNetwork inventoryNetwork) {
        if ( inventoryNetwork == null ) {
            return null;
        }

        InventoryNetwork inventoryNetwork1 = new InventoryNetwork();

        inventoryNetwork1.setInternalId( inventoryNetwork.getInternalId() );
        inventoryNetwork1.setExternalId( inventoryNetwork.getExternalId() );

        return inventoryNetwork1;
    }

    /**
     * Kernel VM to a client VM reference with just the two ids. Both the network interface and the
     * disk conversions use it to point back at their machine.
     */
    protected InventoryVirtualMachine inventoryVirtualMachineToInventoryVirtualMachine(eu.jaldato.pelnovo.engine.inventory.kernel.model.items.virtualmachine.InventoryVirtualMachine inventoryVirtualMachine) {
        if ( inventoryVirtualMachine == null ) {
            return null;
        }

        InventoryVirtualMachine inventoryVirtualMachine1 = new InventoryVirtualMachine();

        inventoryVirtualMachine1.setInternalId( inventoryVirtualMachine.getInternalId() );
        inventoryVirtualMachine1.setExternalId( inventoryVirtualMachine.getExternalId() );

        return inventoryVirtualMachine1;
    }

    /**
     * Kernel interface to client interface: scalar fields, presence and validity are copied, and
     * the network and VM are turned into id-only references.
     */
    protected RemoteNetworkInterface inventoryNetworkInterfaceDetailsToRemoteNetworkInterface(InventoryNetworkInterfaceDetails inventoryNetworkInterfaceDetails) {
        if ( inventoryNetworkInterfaceDetails == null ) {
            return null;
        }

        RemoteNetworkInterface remoteNetworkInterface = new RemoteNetworkInterface();

        remoteNetworkInterface.setInternalId( inventoryNetworkInterfaceDetails.getInternalId() );
        remoteNetworkInterface.setExternalId( inventoryNetworkInterfaceDetails.getExternalId() );
        remoteNetworkInterface.setName( inventoryNetworkInterfaceDetails.getName() );
        remoteNetworkInterface.setPresent( inventoryNetworkInterfaceDetails.isPresent() );
        remoteNetworkInterface.setMacAddress( inventoryNetworkInterfaceDetails.getMacAddress() );
        remoteNetworkInterface.setNetwork( inventoryNetworkToInventoryNetwork( inventoryNetworkInterfaceDetails.getNetwork() ) );
        remoteNetworkInterface.setVirtualMachine( inventoryVirtualMachineToInventoryVirtualMachine( inventoryNetworkInterfaceDetails.getVirtualMachine() ) );
        remoteNetworkInterface.setValid( inventoryNetworkInterfaceDetails.isValid() );

        return remoteNetworkInterface;
    }

    /**
     * Keeps the set's iteration order and gives the list an exact initial capacity.
     */
    protected List<RemoteNetworkInterface> inventoryNetworkInterfaceDetailsSetToRemoteNetworkInterfaceList(Set<InventoryNetworkInterfaceDetails> set) {
        if ( set == null ) {
            return null;
        }

        List<RemoteNetworkInterface> list = new ArrayList<RemoteNetworkInterface>( set.size() );
        for ( InventoryNetworkInterfaceDetails inventoryNetworkInterfaceDetails : set ) {
            list.add( inventoryNetworkInterfaceDetailsToRemoteNetworkInterface( inventoryNetworkInterfaceDetails ) );
        }

        return list;
    }

    /**
     * Name-for-name translation of eighteen disk types. UNKNOWN is an ordinary case here, so only
     * a constant missing from the switch raises IllegalArgumentException.
     */
    protected VirtualMachineDiskType typeEnumToVirtualMachineDiskType(RemoteVmDisk.TypeEnum typeEnum) {
        if ( typeEnum == null ) {
            return null;
        }

        VirtualMachineDiskType virtualMachineDiskType;

        switch ( typeEnum ) {
            case OPENSTACK_CINDER: virtualMachineDiskType = VirtualMachineDiskType.OPENSTACK_CINDER;
            break;
            case OPENSTACK_GLANCE: virtualMachineDiskType = VirtualMachineDiskType.OPENSTACK_GLANCE;
            break;
            case OPENSTACK_NOVA: virtualMachineDiskType = VirtualMachineDiskType.OPENSTACK_NOVA;
            break;
            case OPENSTACK_EPHEMERAL: virtualMachineDiskType = VirtualMachineDiskType.OPENSTACK_EPHEMERAL;
            break;
            case OPENSTACK_SWAP: virtualMachineDiskType = VirtualMachineDiskType.OPENSTACK_SWAP;
            break;
            case AZURE_OS_DISK_WINDOWS: virtualMachineDiskType = VirtualMachineDiskType.AZURE_OS_DISK_WINDOWS;
            break;
            case AZURE_DATA_DISK_WINDOWS: virtualMachineDiskType = VirtualMachineDiskType.AZURE_DATA_DISK_WINDOWS;
            break;
            case AZURE_OS_DISK_LINUX: virtualMachineDiskType = VirtualMachineDiskType.AZURE_OS_DISK_LINUX;
            break;
            case AZURE_DATA_DISK_LINUX: virtualMachineDiskType = VirtualMachineDiskType.AZURE_DATA_DISK_LINUX;
            break;
            case GCP_PERSISTENT: virtualMachineDiskType = VirtualMachineDiskType.GCP_PERSISTENT;
            break;
            case GCP_EPHEMERAL: virtualMachineDiskType = VirtualMachineDiskType.GCP_EPHEMERAL;
            break;
            case OPENNEBULA_PERSISTENT: virtualMachineDiskType = VirtualMachineDiskType.OPENNEBULA_PERSISTENT;
            break;
            case OPENNEBULA_VOLATILE: virtualMachineDiskType = VirtualMachineDiskType.OPENNEBULA_VOLATILE;
            break;
            case OPENSHIFT_DISK: virtualMachineDiskType = VirtualMachineDiskType.OPENSHIFT_DISK;
            break;
            case OPENSHIFT_UNSNAPSHOTTABLE_DISK: virtualMachineDiskType = VirtualMachineDiskType.OPENSHIFT_UNSNAPSHOTTABLE_DISK;
            break;
            case OPENSHIFT_CDROM: virtualMachineDiskType = VirtualMachineDiskType.OPENSHIFT_CDROM;
            break;
            case OPENSHIFT_LUN: virtualMachineDiskType = VirtualMachineDiskType.OPENSHIFT_LUN;
            break;
            case UNKNOWN: virtualMachineDiskType = VirtualMachineDiskType.UNKNOWN;
            break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + typeEnum );
        }

        return virtualMachineDiskType;
    }

    protected InventoryVmDiskSnapshotList inventoryVmDiskSnapshotListToInventoryVmDiskSnapshotList(io.swagger.client.model.InventoryVmDiskSnapshotList inventoryVmDiskSnapshotList) {
        if ( inventoryVmDiskSnapshotList == null ) {
            return null;
        }

        InventoryVmDiskSnapshotList inventoryVmDiskSnapshotList1 = new InventoryVmDiskSnapshotList();

        return inventoryVmDiskSnapshotList1;
    }

    /**
     * Client VM to kernel VM reference through the kernel builder, carrying ids only. Despite the
     * suffix 1, this helper runs client to kernel; the unsuffixed one runs the other way.
     */
    protected eu.jaldato.pelnovo.engine.inventory.kernel.model.items.virtualmachine.InventoryVirtualMachine inventoryVirtualMachineToInventoryVirtualMachine1(InventoryVirtualMachine inventoryVirtualMachine) {
        if ( inventoryVirtualMachine == null ) {
            return null;
        }

        eu.jaldato.pelnovo.engine.inventory.kernel.model.items.virtualmachine.InventoryVirtualMachine.InventoryVirtualMachineBuilder inventoryVirtualMachine1 = eu.jaldato.pelnovo.engine.inventory.kernel.model.items.virtualmachine.InventoryVirtualMachine.builder();

        inventoryVirtualMachine1.internalId( inventoryVirtualMachine.getInternalId() );
        inventoryVirtualMachine1.externalId( inventoryVirtualMachine.getExternalId() );

        return inventoryVirtualMachine1.build();
    }

    /**
     * A disk's original storage is reduced to its internal and external ids.
     */
    protected InventoryHypervisorStorage inventoryHypervisorStorageToInventoryHypervisorStorage(io.swagger.client.model.InventoryHypervisorStorage inventoryHypervisorStorage) {
        if ( inventoryHypervisorStorage == null ) {
            return null;
        }

        InventoryHypervisorStorage inventoryHypervisorStorage1 = new InventoryHypervisorStorage();

        inventoryHypervisorStorage1.setInternalId( inventoryHypervisorStorage.getInternalId() );
        inventoryHypervisorStorage1.setExternalId( inventoryHypervisorStorage.getExternalId() );

        return inventoryHypervisorStorage1;
    }

    /**
     * Builds kernel disk details from a remote disk. Plain fields are copied, the type is
     * translated, and snapshots, VM and original storage go through their helpers. The
     * wrapper-typed size and flags are passed only when set, so a null keeps the builder default.
     * The remote valid flag is not read.
     */
    protected InventoryVmDiskDetails remoteVmDiskToInventoryVmDiskDetails(RemoteVmDisk remoteVmDisk) {
        if ( remoteVmDisk == null ) {
            return null;
        }

        InventoryVmDiskDetails.InventoryVmDiskDetailsBuilder inventoryVmDiskDetails = InventoryVmDiskDetails.builder();

        inventoryVmDiskDetails.internalId( remoteVmDisk.getInternalId() );
        inventoryVmDiskDetails.externalId( remoteVmDisk.getExternalId() );
        inventoryVmDiskDetails.name( remoteVmDisk.getName() );
        inventoryVmDiskDetails.devicePath( remoteVmDisk.getDevicePath() );
        inventoryVmDiskDetails.type( typeEnumToVirtualMachineDiskType( remoteVmDisk.getType() ) );
        // size is a wrapper on the remote side. A null size skips the builder call instead of
        // handing the builder a null value.
        if ( remoteVmDisk.getSize() != null ) {
            inventoryVmDiskDetails.size( remoteVmDisk.getSize() );
        }
        if ( remoteVmDisk.isPresent() != null ) {
            inventoryVmDiskDetails.present( remoteVmDisk.isPresent() );
        }
        inventoryVmDiskDetails.snapshots( inventoryVmDiskSnapshotListToInventoryVmDiskSnapshotList( remoteVmDisk.getSnapshots() ) );
        inventoryVmDiskDetails.virtualMachine( inventoryVirtualMachineToInventoryVirtualMachine1( remoteVmDisk.getVirtualMachine() ) );
        inventoryVmDiskDetails.originalStorage( inventoryHypervisorStorageToInventoryHypervisorStorage( remoteVmDisk.getOriginalStorage() ) );
        inventoryVmDiskDetails.fullDevicePath( remoteVmDisk.getFullDevicePath() );
        inventoryVmDiskDetails.controllerId( remoteVmDisk.getControllerId() );
        inventoryVmDiskDetails.slot( remoteVmDisk.getSlot() );
        // The same guard applies to each of the four flags that follow: excludedFromBackup,
        // bootable, image and supported. Each one is set on the builder only when the remote value
        // is non-null.
        if ( remoteVmDisk.isExcludedFromBackup() != null ) {
            inventoryVmDiskDetails.excludedFromBackup( remoteVmDisk.isExcludedFromBackup() );
        }
        if ( remoteVmDisk.isBootable() != null ) {
            inventoryVmDiskDetails.bootable( remoteVmDisk.isBootable() );
        }
        if ( remoteVmDisk.isImage() != null ) {
            inventoryVmDiskDetails.image( remoteVmDisk.isImage() );
        }
        if ( remoteVmDisk.isSupported() != null ) {
            inventoryVmDiskDetails.supported( remoteVmDisk.isSupported() );
        }
        inventoryVmDiskDetails.volumeSource( remoteVmDisk.getVolumeSource() );
        inventoryVmDiskDetails.volumeType( remoteVmDisk.getVolumeType() );

        return inventoryVmDiskDetails.build();
    }

    /**
     * Order-keeping set of kernel disks, sized with the same load-factor rule. For example, 2
     * disks give (int)(2.67)+1 = 3, which is raised to 16.
     */
    protected Set<InventoryVmDiskDetails> remoteVmDiskListToInventoryVmDiskDetailsSet(List<RemoteVmDisk> list) {
        if ( list == null ) {
            return null;
        }

        Set<InventoryVmDiskDetails> set = new LinkedHashSet<InventoryVmDiskDetails>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( RemoteVmDisk remoteVmDisk : list ) {
            set.add( remoteVmDiskToInventoryVmDiskDetails( remoteVmDisk ) );
        }

        return set;
    }

    /**
     * Reverse of typeEnumToVirtualMachineDiskType over the same eighteen names, including UNKNOWN.
     */
    protected RemoteVmDisk.TypeEnum virtualMachineDiskTypeToTypeEnum(VirtualMachineDiskType virtualMachineDiskType) {
        if ( virtualMachineDiskType == null ) {
            return null;
        }

        RemoteVmDisk.TypeEnum typeEnum;

        switch ( virtualMachineDiskType ) {
            case OPENSTACK_CINDER: typeEnum = RemoteVmDisk.TypeEnum.OPENSTACK_CINDER;
            break;
            case OPENSTACK_GLANCE: typeEnum = RemoteVmDisk.TypeEnum.OPENSTACK_GLANCE;
            break;
            case OPENSTACK_NOVA: typeEnum = RemoteVmDisk.TypeEnum.OPENSTACK_NOVA;
            break;
            case OPENSTACK_EPHEMERAL: typeEnum = RemoteVmDisk.TypeEnum.OPENSTACK_EPHEMERAL;
            break;
            case OPENSTACK_SWAP: typeEnum = RemoteVmDisk.TypeEnum.OPENSTACK_SWAP;
            break;
            case AZURE_OS_DISK_WINDOWS: typeEnum = RemoteVmDisk.TypeEnum.AZURE_OS_DISK_WINDOWS;
            break;
            case AZURE_DATA_DISK_WINDOWS: typeEnum = RemoteVmDisk.TypeEnum.AZURE_DATA_DISK_WINDOWS;
            break;
            case AZURE_OS_DISK_LINUX: typeEnum = RemoteVmDisk.TypeEnum.AZURE_OS_DISK_LINUX;
            break;
            case AZURE_DATA_DISK_LINUX: typeEnum = RemoteVmDisk.TypeEnum.AZURE_DATA_DISK_LINUX;
            break;
            case GCP_PERSISTENT: typeEnum = RemoteVmDisk.TypeEnum.GCP_PERSISTENT;
            break;
            case GCP_EPHEMERAL: typeEnum = RemoteVmDisk.TypeEnum.GCP_EPHEMERAL;
            break;
            case OPENNEBULA_PERSISTENT: typeEnum = RemoteVmDisk.TypeEnum.OPENNEBULA_PERSISTENT;
            break;
            case OPENNEBULA_VOLATILE: typeEnum = RemoteVmDisk.TypeEnum.OPENNEBULA_VOLATILE;
            break;
            case OPENSHIFT_DISK: typeEnum = RemoteVmDisk.TypeEnum.OPENSHIFT_DISK;
            break;
            case OPENSHIFT_UNSNAPSHOTTABLE_DISK: typeEnum = RemoteVmDisk.TypeEnum.OPENSHIFT_UNSNAPSHOTTABLE_DISK;
            break;
            case OPENSHIFT_CDROM: typeEnum = RemoteVmDisk.TypeEnum.OPENSHIFT_CDROM;
            break;
            case OPENSHIFT_LUN: typeEnum = RemoteVmDisk.TypeEnum.OPENSHIFT_LUN;
            break;
            case UNKNOWN: typeEnum = RemoteVmDisk.TypeEnum.UNKNOWN;
            break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + virtualMachineDiskType );
        }

        return typeEnum;
    }

    /**
     * Carries only the kernel snapshot list's empty state into the client object.
     */
    protected io.swagger.client.model.InventoryVmDiskSnapshotList inventoryVmDiskSnapshotListToInventoryVmDiskSnapshotList1(InventoryVmDiskSnapshotList inventoryVmDiskSnapshotList) {
        if ( inventoryVmDiskSnapshotList == null ) {
            return null;
        }

        io.swagger.client.model.InventoryVmDiskSnapshotList inventoryVmDiskSnapshotList1 = new io.swagger.client.model.InventoryVmDiskSnapshotList();

        inventoryVmDiskSnapshotList1.setEmpty( inventoryVmDiskSnapshotList.isEmpty() );

        return inventoryVmDiskSnapshotList1;
    }

    /**
     * Writes the storage's two ids into a new client storage object.
     */
    protected io.swagger.client.model.InventoryHypervisorStorage inventoryHypervisorStorageToInventoryHypervisorStorage1(InventoryHypervisorStorage inventoryHypervisorStorage) {
        if ( inventoryHypervisorStorage == null ) {
            return null;
        }

        io.swagger.client.model.InventoryHypervisorStorage inventoryHypervisorStorage1 = new io.swagger.client.model.InventoryHypervisorStorage();

        inventoryHypervisorStorage1.setInternalId( inventoryHypervisorStorage.getInternalId() );
        inventoryHypervisorStorage1.setExternalId( inventoryHypervisorStorage.getExternalId() );

        return inventoryHypervisorStorage1;
    }

    /**
     * Kernel disk details to a client RemoteVmDisk. Size and flags are copied directly without
     * null checks, and the VM reference reuses the helper that the network interface conversion
     * also uses. valid is written here even though the forward path ignores it.
     */
    protected RemoteVmDisk inventoryVmDiskDetailsToRemoteVmDisk(InventoryVmDiskDetails inventoryVmDiskDetails) {
        if ( inventoryVmDiskDetails == null ) {
            return null;
        }

        RemoteVmDisk remoteVmDisk = new RemoteVmDisk();

        remoteVmDisk.setInternalId( inventoryVmDiskDetails.getInternalId() );
        remoteVmDisk.setExternalId( inventoryVmDiskDetails.getExternalId() );
        remoteVmDisk.setName( inventoryVmDiskDetails.getName() );
        remoteVmDisk.setDevicePath( inventoryVmDiskDetails.getDevicePath() );
        remoteVmDisk.setType( virtualMachineDiskTypeToTypeEnum( inventoryVmDiskDetails.getType() ) );
        remoteVmDisk.setSize( inventoryVmDiskDetails.getSize() );
        remoteVmDisk.setPresent( inventoryVmDiskDetails.isPresent() );
        remoteVmDisk.setSnapshots( inventoryVmDiskSnapshotListToInventoryVmDiskSnapshotList1( inventoryVmDiskDetails.getSnapshots() ) );
        remoteVmDisk.setVirtualMachine( inventoryVirtualMachineToInventoryVirtualMachine( inventoryVmDiskDetails.getVirtualMachine() ) );
        remoteVmDisk.setOriginalStorage( inventoryHypervisorStorageToInventoryHypervisorStorage1( inventoryVmDiskDetails.getOriginalStorage() ) );
        remoteVmDisk.setFullDevicePath( inventoryVmDiskDetails.getFullDevicePath() );
        remoteVmDisk.setControllerId( inventoryVmDiskDetails.getControllerId() );
        remoteVmDisk.setSlot( inventoryVmDiskDetails.getSlot() );
        remoteVmDisk.setExcludedFromBackup( inventoryVmDiskDetails.isExcludedFromBackup() );
        remoteVmDisk.setBootable( inventoryVmDiskDetails.isBootable() );
        remoteVmDisk.setImage( inventoryVmDiskDetails.isImage() );
        remoteVmDisk.setSupported( inventoryVmDiskDetails.isSupported() );
        remoteVmDisk.setVolumeSource( inventoryVmDiskDetails.getVolumeSource() );
        remoteVmDisk.setVolumeType( inventoryVmDiskDetails.getVolumeType() );
        // The forward disk mapping never reads valid, so this value does not come back on a return
        // trip.
        remoteVmDisk.setValid( inventoryVmDiskDetails.isValid() );

        return remoteVmDisk;
    }

    /**
     * Each kernel disk becomes one client entry, in set iteration order.
     */
    protected List<RemoteVmDisk> inventoryVmDiskDetailsSetToRemoteVmDiskList(Set<InventoryVmDiskDetails> set) {
        if ( set == null ) {
            return null;
        }

        List<RemoteVmDisk> list = new ArrayList<RemoteVmDisk>( set.size() );
        for ( InventoryVmDiskDetails inventoryVmDiskDetails : set ) {
            list.add( inventoryVmDiskDetailsToRemoteVmDisk( inventoryVmDiskDetails ) );
        }

        return list;
    }

    /**
     * Carries only the empty state of the kernel cluster list into the client list.
     */
    protected InventoryClusterList inventoryClusterListToInventoryClusterList(eu.jaldato.pelnovo.engine.inventory.kernel.model.items.cluster.InventoryClusterList inventoryClusterList) {
        if ( inventoryClusterList == null ) {
            return null;
        }

        InventoryClusterList inventoryClusterList1 = new InventoryClusterList();

        inventoryClusterList1.setEmpty( inventoryClusterList.isEmpty() );

        return inventoryClusterList1;
    }

    /**
     * Likewise carries only the empty state of the kernel project list into the client list.
     */
    protected InventoryProjectList inventoryProjectListToInventoryProjectList(eu.jaldato.pelnovo.engine.inventory.kernel.model.items.project.InventoryProjectList inventoryProjectList) {
        if ( inventoryProjectList == null ) {
            return null;
        }

        InventoryProjectList inventoryProjectList1 = new InventoryProjectList();

        inventoryProjectList1.setEmpty( inventoryProjectList.isEmpty() );

        return inventoryProjectList1;
    }

    /**
     * Kernel flavor details to a client RemoteVmFlavor. The sizing fields (vcpus, ram, total disk
     * space), configuration and shared flag are copied, and the manager, clusters and projects go
     * through their helpers. The valid flag is written too.
     */
    protected RemoteVmFlavor inventoryVmFlavorDetailsToRemoteVmFlavor(InventoryVmFlavorDetails inventoryVmFlavorDetails) {
        if ( inventoryVmFlavorDetails == null ) {
            return null;
        }

        RemoteVmFlavor remoteVmFlavor = new RemoteVmFlavor();

        remoteVmFlavor.setInternalId( inventoryVmFlavorDetails.getInternalId() );
        remoteVmFlavor.setExternalId( inventoryVmFlavorDetails.getExternalId() );
        remoteVmFlavor.setPresent( inventoryVmFlavorDetails.isPresent() );
        remoteVmFlavor.setName( inventoryVmFlavorDetails.getName() );
        remoteVmFlavor.setVcpus( inventoryVmFlavorDetails.getVcpus() );
        remoteVmFlavor.setRam( inventoryVmFlavorDetails.getRam() );
        remoteVmFlavor.setTotalDiskSpace( inventoryVmFlavorDetails.getTotalDiskSpace() );
        remoteVmFlavor.setConfiguration( inventoryVmFlavorDetails.getConfiguration() );
        remoteVmFlavor.setShared( inventoryVmFlavorDetails.isShared() );
        remoteVmFlavor.setHypervisorManager( inventoryHypervisorManagerToInventoryHypervisorManager1( inventoryVmFlavorDetails.getHypervisorManager() ) );
        // The cluster and project helpers carry only the empty state of each list, so the client
        // flavor receives no individual cluster or project entries.
        remoteVmFlavor.setClusters( inventoryClusterListToInventoryClusterList( inventoryVmFlavorDetails.getClusters() ) );
        remoteVmFlavor.setProjects( inventoryProjectListToInventoryProjectList( inventoryVmFlavorDetails.getProjects() ) );
        remoteVmFlavor.setValid( inventoryVmFlavorDetails.isValid() );

        return remoteVmFlavor;
    }

    /**
     * Turns the kernel flavor set into a client list in set iteration order, with an exact initial
     * capacity.
     */
    protected List<RemoteVmFlavor> inventoryVmFlavorDetailsSetToRemoteVmFlavorList(Set<InventoryVmFlavorDetails> set) {
        if ( set == null ) {
            return null;
        }

        List<RemoteVmFlavor> list = new ArrayList<RemoteVmFlavor>( set.size() );
        for ( InventoryVmFlavorDetails inventoryVmFlavorDetails : set ) {
            list.add( inventoryVmFlavorDetailsToRemoteVmFlavor( inventoryVmFlavorDetails ) );
        }

        return list;
    }
}
