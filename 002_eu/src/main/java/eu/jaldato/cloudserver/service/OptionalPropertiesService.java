/*
 * Stores and reads one text value per task: the OPTIONAL_PROPERTIES entry of the BackupInfoDAO
 * that DAOManager supplies for that task. Reading first writes "{}" through update when the entry
 * is not yet set, so a task read before any write yields "{}" and the stored entry stays "{}"
 * afterwards.
 */
package eu.jaldato.cloudserver.service;

import eu.jaldato.cloudserver.dao.BackupInfoDAO;
import eu.jaldato.cloudserver.dao.DAOManager;
import eu.jaldato.cloudserver.enums.BackupInfoKey;
import eu.jaldato.cloudserver.task.Task;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;
import lombok.extern.jbosslog.JBossLog;

@JBossLog
@ApplicationScoped
@AllArgsConstructor(onConstructor = @__(@Inject))
@NoArgsConstructor
public class OptionalPropertiesService {

    /**
     * Set by the injecting constructor; an instance made with the no-argument constructor keeps it
     * null.
     */
    private DAOManager daoManager;

    /**
     * The seeding step has to run before the read so that the key is set when getString is called.
     */
    public String get(Task task) {
        addEmptyIfNotExist(task);
        BackupInfoDAO backupInfoDAO = daoManager.getDAO(task, BackupInfoDAO.class);
        return backupInfoDAO.getString(BackupInfoKey.OPTIONAL_PROPERTIES);
    }

    /**
     * Writes op as given, replacing any earlier value for this task.
     */
    public void update(Task task, String op) {
        BackupInfoDAO backupInfoDAO = daoManager.getDAO(task, BackupInfoDAO.class);
        backupInfoDAO.set(BackupInfoKey.OPTIONAL_PROPERTIES, op);
    }

    private void addEmptyIfNotExist(Task task) {
        // isSet decides the case: when it is false the entry becomes "{}", and when it is true the
        // stored value is left untouched.
        if(!daoManager.getDAO(task, BackupInfoDAO.class).isSet(BackupInfoKey.OPTIONAL_PROPERTIES)){
            update(task, "{}");
        }
    }

}
