/*
 * Carries the collaborators and inputs of one OpenStack import as a single parameter object.
 * Values are collected through the nested builder, whose build call passes them to the
 * package-private constructor, and the getters return them unchanged. Neither the builder nor the
 * constructor checks for nulls, so any value not set on the builder reads back as null.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.legacy;

import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.factory.OpenStackApiFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackConnectorProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.task.OpenstackRestoreTaskOperations;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.OpenstackHypervisorManagerConfig;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.OpenstackStorageDevice;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.OpenstackImportTransfer;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.OpenstackRestoreFiles;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.model.OpenstackRestoreContext;

import java.util.List;

/**
 * All fields are final and have no setters, so a built instance's references never change after
 * construction. The referenced objects themselves can still be mutated.
 */
public class OpenstackImportDetails {

    private final OpenstackConnectorProvider openstackConnector;
    private final OpenstackRestoreFiles restoredFiles;
    private final OpenstackImportTransfer importTransfer;
    private final OpenstackRestoreContext restoreContext;
    private final OpenstackRestoreTaskOperations restoreTask;
    private final BackupType backupType;
    private final OpenstackHypervisorManagerConfig hvManager;
    private final OpenStackApiFactory apiFactory;
    /**
     * Holds the caller's list reference itself, so later changes to that list are visible through
     * getOpenstackStorageDevices.
     */
    private final List<OpenstackStorageDevice> openstackStorageDevices;

    /**
     * Package-private, so code outside this package must go through builder(). Arguments are
     * assigned as given, with no copying or validation.
     */
    OpenstackImportDetails(OpenstackConnectorProvider openstackConnector,
                                  OpenstackRestoreFiles restoredFiles,
                                  OpenstackImportTransfer importTransfer,
                                  OpenstackRestoreContext restoreContext,
                                  OpenstackRestoreTaskOperations restoreTask,
                                  BackupType backupType,
                                  OpenstackHypervisorManagerConfig hvManager,
                                  OpenStackApiFactory apiFactory,
                                  List<OpenstackStorageDevice> openstackStorageDevices) {
        this.openstackConnector = openstackConnector;
        this.restoredFiles = restoredFiles;
        this.importTransfer = importTransfer;
        this.restoreContext = restoreContext;
        this.restoreTask = restoreTask;
        this.backupType = backupType;
        this.hvManager = hvManager;
        this.apiFactory = apiFactory;
        this.openstackStorageDevices = openstackStorageDevices;
    }

    /**
     * Each call returns a new builder with every field unset, so separate imports do not share
     * builder state.
     */
    public static OpenstackImportDetailsBuilder builder() {
        return new OpenstackImportDetailsBuilder();
    }

    public OpenstackConnectorProvider getOpenstackConnector() {
        return this.openstackConnector;
    }

    public OpenstackRestoreFiles getRestoredFiles() {
        return this.restoredFiles;
    }

    public OpenstackImportTransfer getImportTransfer() {
        return this.importTransfer;
    }

    public OpenstackRestoreContext getRestoreContext() {
        return this.restoreContext;
    }

    public OpenstackRestoreTaskOperations getRestoreTask() {
        return this.restoreTask;
    }

    public BackupType getBackupType() {
        return this.backupType;
    }

    public OpenstackHypervisorManagerConfig getHvManager() {
        return this.hvManager;
    }

    public OpenStackApiFactory getApiFactory() {
        return this.apiFactory;
    }

    public List<OpenstackStorageDevice> getOpenstackStorageDevices() {
        return this.openstackStorageDevices;
    }

    /**
     * Mutable accumulator: each setter overwrites its field and returns the same builder for
     * chaining. Calling a setter twice keeps the last value.
     */
    public static class OpenstackImportDetailsBuilder {
        private OpenstackConnectorProvider openstackConnector;
        private OpenstackRestoreFiles restoredFiles;
        private OpenstackImportTransfer importTransfer;
        private OpenstackRestoreContext restoreContext;
        private OpenstackRestoreTaskOperations restoreTask;
        private BackupType backupType;
        private OpenstackHypervisorManagerConfig hvManager;
        private OpenStackApiFactory apiFactory;
        private List<OpenstackStorageDevice> openstackStorageDevices;

        /**
         * Package-private, so instances come from OpenstackImportDetails.builder() outside this
         * package.
         */
        OpenstackImportDetailsBuilder() {
        }

        public OpenstackImportDetailsBuilder openstackConnector(OpenstackConnectorProvider openstackConnector) {
            this.openstackConnector = openstackConnector;
            return this;
        }

        public OpenstackImportDetailsBuilder restoredFiles(OpenstackRestoreFiles restoredFiles) {
            this.restoredFiles = restoredFiles;
            return this;
        }

        public OpenstackImportDetailsBuilder importTransfer(OpenstackImportTransfer importTransfer) {
            this.importTransfer = importTransfer;
            return this;
        }

        public OpenstackImportDetailsBuilder restoreContext(OpenstackRestoreContext restoreContext) {
            this.restoreContext = restoreContext;
            return this;
        }

        public OpenstackImportDetailsBuilder restoreTask(OpenstackRestoreTaskOperations restoreTask) {
            this.restoreTask = restoreTask;
            return this;
        }

        public OpenstackImportDetailsBuilder backupType(BackupType backupType) {
            this.backupType = backupType;
            return this;
        }

        public OpenstackImportDetailsBuilder hvManager(OpenstackHypervisorManagerConfig hvManager) {
            this.hvManager = hvManager;
            return this;
        }

        public OpenstackImportDetailsBuilder apiFactory(OpenStackApiFactory apiFactory) {
            this.apiFactory = apiFactory;
            return this;
        }

        public OpenstackImportDetailsBuilder openstackStorageDevices(List<OpenstackStorageDevice> openstackStorageDevices) {
            this.openstackStorageDevices = openstackStorageDevices;
            return this;
        }

        /**
         * Copies the builder's current field references into a new instance. The builder stays
         * usable: calling build again after more setter calls yields a separate object with the
         * updated values, while earlier results keep theirs.
         */
        public OpenstackImportDetails build() {
            return new OpenstackImportDetails(openstackConnector, restoredFiles, importTransfer, restoreContext,
                    restoreTask, backupType, hvManager, apiFactory, openstackStorageDevices);
        }

        /**
         * Lists every field in constructor order using each value's own toString, printing null
         * for unset fields. The contained list and collaborator objects are rendered in full.
         */
        public String toString() {
            return "OpenstackImportDetails.OpenstackImportDetailsBuilder(openstackConnector=" + this.openstackConnector + ", restoredFiles=" + this.restoredFiles + ", importTransfer=" + this.importTransfer + ", restoreContext=" + this.restoreContext + ", restoreTask=" + this.restoreTask + ", backupType=" + this.backupType + ", hvManager=" + this.hvManager + ", apiFactory=" + this.apiFactory + ", openstackStorageDevices=" + this.openstackStorageDevices + ")";
        }
    }
}
