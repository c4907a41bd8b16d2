/*
 * Runs an OpenStack import in three fixed stages: it imports volumes, then uploads the image, then
 * creates the server. Every stage reads from and adds to the same ImportContext, which is passed
 * in and handed back. The task observer is checked before each stage, so a check that throws stops
 * the run before the next stage starts. Any exception from a check or a stage is wrapped in
 * OpenstackImportException.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.image.deploy.ImageDeploy;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.task.observer.TaskObserver;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.core.exception.OpenstackImportException;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.infrastructure.securitygroup.policy.SecurityGroupRestorePolicy;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.usecase.InstanceDeploy;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.model.OpenstackRestoreContext;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.volume.deploy.infrastructure.VolumeDeploy;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Builder(builderClassName = "ImportWorkflowBuilder")
@AllArgsConstructor(access = AccessLevel.PRIVATE)
class ImportWorkflow {
    private static final Logger log = LogManager.getLogger(ImportWorkflow.class);

    private VolumeDeploy volumeDeploy;
    private ImageDeploy imageDeploy;
    private InstanceDeploy instanceDeploy;
    private OpenstackRestoreContext restoreContext;
    private TaskObserver taskObserver;
    private ToggleClient toggleClient;

    /**
     * The parameters come in a different order from the fields, so the call below reorders them to
     * match the private all-args constructor, which follows field declaration order.
     */
    public static ImportWorkflow of(OpenstackRestoreContext restoreContext, TaskObserver taskObserver,
            VolumeDeploy volumeManager, ImageDeploy restoreImageClient, InstanceDeploy instanceDeploy,
            ToggleClient toggleClient) {
        return new ImportWorkflow(volumeManager, restoreImageClient, instanceDeploy, restoreContext, taskObserver,
                toggleClient);
    }

    /**
     * Returns the same ImportContext instance it was given, not a new one.
     */
    public ImportContext run(ImportContext importContext) {
        try {
            taskCheck();
            volumesStep(importContext);
            taskCheck();
            imageStep(importContext);
            taskCheck();
            serverStep(importContext);
        } catch (Exception e) {
            // The checked InterruptedException from the image stage and every runtime failure end
            // up here, so callers see a single exception type.
            throw new OpenstackImportException(e);
        }
        return importContext;
    }

    private void taskCheck() {
        taskObserver.check();
    }

    private void serverStep(ImportContext importContext){
        // The policy is built fresh on each server step from the restore's task type and the
        // toggle client instead of being kept in a field.
        SecurityGroupRestorePolicy securityGroupRestorePolicy = SecurityGroupRestorePolicy.create(restoreContext.taskType(), toggleClient);
        instanceDeploy.importServer(importContext, restoreContext, securityGroupRestorePolicy);
    }

    private void imageStep(ImportContext importContext) throws InterruptedException {
        imageDeploy.upload(importContext);
    }


    private void volumesStep(ImportContext importContext) {
        volumeDeploy.importVolumes(importContext);
    }
}
