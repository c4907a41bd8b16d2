package eu.jaldato.pelnovo.api.entity.protectedentity;

import eu.jaldato.pelnovo.api.protectedentity.application.config.core.model.AppCmdExecConfig;

import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.ManyToOne;

import lombok.Getter;
import lombok.Setter;

/**
 * An application backed up through its own commands.
 */
@Getter
@Setter
@Entity
public class Application extends ProtectedEntity {

    @ManyToOne(fetch = FetchType.LAZY)
    AppCmdExecConfig appCmdExecConfig;
}
