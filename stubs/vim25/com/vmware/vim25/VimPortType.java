/*
 * Stand-in for the vSphere Web Services SDK (vim25, JAX-WS/javax build) port interface, which no
 * package registry serves. It declares only the operations that the node calls, with the faults its
 * callers handle; see VimService for what a call does in this build.
 */
package com.vmware.vim25;

import java.util.List;

import javax.xml.datatype.XMLGregorianCalendar;

public interface VimPortType {

    ServiceContent retrieveServiceContent(ManagedObjectReference _this) throws RuntimeFaultFaultMsg;

    UserSession login(ManagedObjectReference _this, String userName, String password, String locale)
            throws InvalidLoginFaultMsg, RuntimeFaultFaultMsg;

    void logout(ManagedObjectReference _this) throws RuntimeFaultFaultMsg;

    XMLGregorianCalendar currentTime(ManagedObjectReference _this) throws RuntimeFaultFaultMsg;

    RetrieveResult retrievePropertiesEx(ManagedObjectReference _this, List<PropertyFilterSpec> specSet, RetrieveOptions options)
            throws InvalidPropertyFaultMsg, RuntimeFaultFaultMsg;

    RetrieveResult continueRetrievePropertiesEx(ManagedObjectReference _this, String token)
            throws InvalidPropertyFaultMsg, RuntimeFaultFaultMsg;

    ManagedObjectReference createContainerView(ManagedObjectReference _this, ManagedObjectReference container, List<String> type, boolean recursive)
            throws RuntimeFaultFaultMsg;

    void destroyView(ManagedObjectReference _this) throws RuntimeFaultFaultMsg;

    ManagedObjectReference createNasDatastore(ManagedObjectReference _this, HostNasVolumeSpec spec)
            throws DuplicateNameFaultMsg, AlreadyExistsFaultMsg, RuntimeFaultFaultMsg;

    void removeDatastore(ManagedObjectReference _this, ManagedObjectReference datastore)
            throws NotFoundFaultMsg, RuntimeFaultFaultMsg;

    ManagedObjectReference createSnapshotTask(ManagedObjectReference _this, String name, String description, boolean memory, boolean quiesce)
            throws FileFaultFaultMsg, InvalidNameFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, SnapshotFaultFaultMsg,
            TaskInProgressFaultMsg, VmConfigFaultFaultMsg;

    ManagedObjectReference removeSnapshotTask(ManagedObjectReference _this, boolean removeChildren, Boolean consolidate)
            throws RuntimeFaultFaultMsg, TaskInProgressFaultMsg;

    ManagedObjectReference revertToSnapshotTask(ManagedObjectReference _this, ManagedObjectReference host, Boolean suppressPowerOn)
            throws FileFaultFaultMsg, InsufficientResourcesFaultFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg,
            TaskInProgressFaultMsg, VmConfigFaultFaultMsg;

    DiskChangeInfo queryChangedDiskAreas(ManagedObjectReference _this, ManagedObjectReference snapshot, int deviceKey, long startOffset, String changeId)
            throws FileFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg;

    ManagedObjectReference reconfigVMTask(ManagedObjectReference _this, VirtualMachineConfigSpec spec)
            throws ConcurrentAccessFaultMsg, DuplicateNameFaultMsg, FileFaultFaultMsg, InsufficientResourcesFaultFaultMsg,
            InvalidDatastoreFaultMsg, InvalidNameFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg,
            VmConfigFaultFaultMsg;

    ManagedObjectReference registerVMTask(ManagedObjectReference _this, String path, String name, boolean asTemplate,
                                          ManagedObjectReference pool, ManagedObjectReference host)
            throws AlreadyExistsFaultMsg, DuplicateNameFaultMsg, FileFaultFaultMsg, InsufficientResourcesFaultFaultMsg,
            InvalidDatastoreFaultMsg, InvalidNameFaultMsg, InvalidStateFaultMsg, NotFoundFaultMsg, OutOfBoundsFaultMsg,
            RuntimeFaultFaultMsg, VmConfigFaultFaultMsg;

    ManagedObjectReference relocateVMTask(ManagedObjectReference _this, VirtualMachineRelocateSpec spec, VirtualMachineMovePriority priority)
            throws FileFaultFaultMsg, InsufficientResourcesFaultFaultMsg, InvalidDatastoreFaultMsg, InvalidStateFaultMsg,
            RuntimeFaultFaultMsg, VmConfigFaultFaultMsg;

    ManagedObjectReference powerOnVMTask(ManagedObjectReference _this, ManagedObjectReference host)
            throws FileFaultFaultMsg, InsufficientResourcesFaultFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg,
            TaskInProgressFaultMsg, VmConfigFaultFaultMsg;

    ManagedObjectReference powerOffVMTask(ManagedObjectReference _this)
            throws InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg;

    ManagedObjectReference destroyTask(ManagedObjectReference _this) throws RuntimeFaultFaultMsg;

    ManagedObjectReference searchDatastoreTask(ManagedObjectReference _this, String datastorePath, HostDatastoreBrowserSearchSpec searchSpec)
            throws FileFaultFaultMsg, InvalidDatastoreFaultMsg, RuntimeFaultFaultMsg;
}
