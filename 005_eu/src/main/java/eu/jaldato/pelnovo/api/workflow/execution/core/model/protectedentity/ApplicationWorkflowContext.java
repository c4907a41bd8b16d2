package eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity;

import eu.jaldato.pelnovo.api.protectedentity.application.config.core.model.AppCmdExecConfig;

import jakarta.persistence.Embeddable;
import jakarta.persistence.ManyToOne;

import java.io.Serializable;

import lombok.Generated;
import lombok.experimental.FieldNameConstants;

@Embeddable
@FieldNameConstants
public class ApplicationWorkflowContext implements Serializable {
    @ManyToOne
    AppCmdExecConfig appCmdExecConfig;

    @Generated
    public AppCmdExecConfig getAppCmdExecConfig() {
        return this.appCmdExecConfig;
    }

    @Generated
    public void setAppCmdExecConfig(final AppCmdExecConfig appCmdExecConfig) {
        this.appCmdExecConfig = appCmdExecConfig;
    }
}
