/*
 * Keeps groups and per-task metadata behind one application-scoped service. Group calls go
 * straight to the injected GroupDAO. Metadata calls first ask DAOManager for a MetadataDAO tied to
 * the given task, so each task's metadata is read and written through that task's own DAO.
 */
package eu.jaldato.cloudserver.service;

import eu.jaldato.cloudserver.dao.DAOManager;
import eu.jaldato.cloudserver.dao.GroupDAO;
import eu.jaldato.cloudserver.dao.MetadataDAO;
import eu.jaldato.cloudserver.generated.mem.tables.pojos.Group;
import eu.jaldato.cloudserver.generated.metadata.tables.pojos.Metadata;
import eu.jaldato.cloudserver.task.Task;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;
import lombok.extern.jbosslog.JBossLog;

@JBossLog
@AllArgsConstructor(onConstructor = @__(@Inject))
@NoArgsConstructor
@ApplicationScoped
public class GroupService {
    /**
     * Both fields are set only by the injecting constructor; the no-argument constructor leaves
     * them null.
     */
    private GroupDAO groupDAO;
    private DAOManager daoManager;

    public void addGroup(Group group) {
        groupDAO.insert(group);
    }

    public void updateGroup(Group group) {
        groupDAO.update(group);
    }

    public Group getGroupByGuid(String guid) {
        return groupDAO.findById(guid);
    }

    public void addMetadata(Task task, Metadata metadata) {
        daoManager.getDAO(task, MetadataDAO.class)
                .insertOrReplace(metadata);
    }

    /**
     * The DAO is fetched from DAOManager again on every call, keyed by the task passed in.
     */
    public Metadata getMetadataByGuid(Task task, String guid) {
        return daoManager.getDAO(task, MetadataDAO.class).findById(guid);
    }
}
