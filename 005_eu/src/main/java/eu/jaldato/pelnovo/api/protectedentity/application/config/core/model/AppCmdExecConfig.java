package eu.jaldato.pelnovo.api.protectedentity.application.config.core.model;

import eu.jaldato.pelnovo.api.entity.AbstractEntity;

import jakarta.persistence.Entity;

import lombok.Getter;
import lombok.Setter;

/**
 * How an application is backed up; with exportData off the export runs the application's commands
 * only and nothing is stored.
 */
@Getter
@Setter
@Entity
public class AppCmdExecConfig extends AbstractEntity {

    boolean exportData = true;
}
