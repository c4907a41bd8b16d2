/*
 * Imports a restored machine into OpenStack by running three steps in a fixed order on one shared
 * ImportContext: volumes first, then the image upload, then creation of the server. The task
 * observer's check is called before each step, so if it throws, the steps after it never start.
 * Any exception from a check or a step, checked or unchecked, leaves run wrapped in an
 * OpenstackImportException. Instances come either from of or from the builder, and both hand all
 * five collaborators to the private constructor without null checks.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.core.exception.OpenstackImportException;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.infrastructure.securitygroup.policy.SecurityGroupRestorePolicy;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.usecase.InstanceDeploy;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.volume.deploy.infrastructure.VolumeDeploy;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.image.core.ImageDeploy;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.task.observer.TaskObserver;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

class ImportWorkflow {
    private static final Logger log = LogManager.getLogger(ImportWorkflow.class);

    private VolumeDeploy volumeDeploy;
    private ImageDeploy imageDeploy;
    private InstanceDeploy instanceDeploy;
    private Task task;
    private TaskObserver taskObserver;

    /**
     * The parameters arrive in a different order from the constructor's (task and observer first),
     * so the call below reorders them.
     */
    public static ImportWorkflow of(Task task,
                                    TaskObserver taskObserver,
                                    VolumeDeploy volumeManager,
                                    ImageDeploy restoreImageClient,
                                    InstanceDeploy instanceDeploy) {

        return new ImportWorkflow(volumeManager, restoreImageClient, instanceDeploy, task, taskObserver);
    }

    /**
     * Returns the same object it was given, and the context returned by importVolumes is ignored.
     * Results from the steps therefore reach the caller only through changes made to this object.
     */
    public ImportContext run(ImportContext importContext) {
        try {
            taskCheck();

            volumesStep(importContext);

            taskCheck();

            imageStep(importContext);

            taskCheck();

            serverStep(importContext);

            return importContext;
        } catch (Exception e) {
            throw new OpenstackImportException(e);
        }
    }

    private void taskCheck() {
        taskObserver.check();
    }

    private void serverStep(ImportContext importContext) {
        // The security group policy is rebuilt from the task type on each call, so the task's type
        // decides how groups are restored for this server.
        SecurityGroupRestorePolicy securityGroupRestorePolicy = SecurityGroupRestorePolicy.create(task.getType());
        instanceDeploy.importServer(importContext, task, securityGroupRestorePolicy).getImportedInstance();
    }

    /**
     * The InterruptedException declared here does not escape run, which wraps it like any other
     * failure.
     */
    private void imageStep(ImportContext importContext) throws InterruptedException {
        imageDeploy.upload(importContext);
    }

    private ImportContext volumesStep(ImportContext importContext) {
        return volumeDeploy.importVolumes(importContext);
    }

    public static ImportWorkflowBuilder builder() {
        return new ImportWorkflowBuilder();
    }

    private ImportWorkflow(VolumeDeploy volumeDeploy, ImageDeploy imageDeploy, InstanceDeploy instanceDeploy, Task task, TaskObserver taskObserver) {
        this.volumeDeploy = volumeDeploy;
        this.imageDeploy = imageDeploy;
        this.instanceDeploy = instanceDeploy;
        this.task = task;
        this.taskObserver = taskObserver;
    }

    /**
     * Collects the same five collaborators as of but in any order. Setters that are never called
     * leave their field null, and build does not check for that.
     */
    public static class ImportWorkflowBuilder {
        private VolumeDeploy volumeDeploy;
        private ImageDeploy imageDeploy;
        private InstanceDeploy instanceDeploy;
        private Task task;
        private TaskObserver taskObserver;

        ImportWorkflowBuilder() {
        }

        public ImportWorkflowBuilder volumeDeploy(VolumeDeploy volumeDeploy) {
            this.volumeDeploy = volumeDeploy;
            return this;
        }

        public ImportWorkflowBuilder imageDeploy(ImageDeploy imageDeploy) {
            this.imageDeploy = imageDeploy;
            return this;
        }

        public ImportWorkflowBuilder instanceDeploy(InstanceDeploy instanceDeploy) {
            this.instanceDeploy = instanceDeploy;
            return this;
        }

        public ImportWorkflowBuilder task(Task task) {
            this.task = task;
            return this;
        }

        public ImportWorkflowBuilder taskObserver(TaskObserver taskObserver) {
            this.taskObserver = taskObserver;
            return this;
        }

        public ImportWorkflow build() {
            return new ImportWorkflow(volumeDeploy, imageDeploy, instanceDeploy, task, taskObserver);
        }

        /**
         * Prints each collected collaborator through its own toString, so nulls show as "null".
         */
        @Override
        public String toString() {
            return "ImportWorkflow.ImportWorkflowBuilder(volumeDeploy=" + this.volumeDeploy + ", imageDeploy=" + this.imageDeploy + ", instanceDeploy=" + this.instanceDeploy + ", task=" + this.task + ", taskObserver=" + this.taskObserver + ")";
        }
    }
}
