/*
 * Handles a task's unprotected objects: counting them, paged reads, inserts and deletes. Every
 * method first asks the DAOManager for an UnprotectedObjectDAO bound to the given task, so the
 * same calls act on whichever store that task maps to.
 */
package eu.jaldato.cloudserver.service;

import eu.jaldato.cloudserver.dao.DAOManager;
import eu.jaldato.cloudserver.dao.UnprotectedObjectDAO;
import eu.jaldato.cloudserver.generated.objects.tables.pojos.UnprotectedObject;
import eu.jaldato.cloudserver.task.Task;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import java.util.List;
import java.util.stream.Collectors;

import lombok.AllArgsConstructor;
import lombok.extern.jbosslog.JBossLog;

@JBossLog
@ApplicationScoped
@AllArgsConstructor(onConstructor = @__(@Inject))
public class UnprotectedObjectService {
    private DAOManager daoManager;

    public UnprotectedObjectService() {}

    public long count(Task task) {
        UnprotectedObjectDAO dao = daoManager.getDAO(task, UnprotectedObjectDAO.class);
        return dao.count();
    }

    public List<UnprotectedObject> getByTypes(Task task, String[] types, int page, int size) {
        UnprotectedObjectDAO dao = daoManager.getDAO(task, UnprotectedObjectDAO.class);
        // When types is null there is no filter, and the method returns a page of all objects. A
        // non-null array, even an empty one, goes to fetchByType.
        if(types != null) {
            return dao.fetchByType(types, page, size);
        }
        return dao.findAll(page, size);
    }

    public void add(Task task, List<UnprotectedObject> upos) {
        UnprotectedObjectDAO upoDAO = daoManager.getDAO(task, UnprotectedObjectDAO.class);

        // Each entry costs one existsById lookup against stored rows, and entries already stored
        // are dropped. Two entries with the same id in one list are both kept, because neither is
        // stored yet when the check runs.
        upoDAO.insert(
                upos.stream()
                        .filter(upo -> !upoDAO.existsById(upo.getExternalSourceId()))
                        .collect(Collectors.toList())
        );

        // Logs the size of the input list, not the number inserted. For example, given 5 objects
        // of which 2 already exist, it logs 5 while inserting 3.
        log.debugv("{0} objects added to unprotected objects.", upos.size());
    }

    public void delete(Task task, List<UnprotectedObject> upos){
        daoManager.getDAO(task, UnprotectedObjectDAO.class)
                .delete(upos);
    }

    public void delete(Task task, String externalSourceId){
        daoManager.getDAO(task, UnprotectedObjectDAO.class)
                .deleteById(externalSourceId);
    }
}
