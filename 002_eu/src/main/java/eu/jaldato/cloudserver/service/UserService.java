/*
 * Application-scoped service that stores and fetches User records by passing them to the injected
 * UserDAO.
 */
package eu.jaldato.cloudserver.service;

import eu.jaldato.cloudserver.dao.UserDAO;
import eu.jaldato.cloudserver.generated.mem.tables.pojos.User;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import lombok.AllArgsConstructor;
import lombok.extern.jbosslog.JBossLog;

@JBossLog
@AllArgsConstructor(onConstructor = @__(@Inject))
@ApplicationScoped
public class UserService {

    private UserDAO userDAO;

    public void addUser(User user) {
        userDAO.insert(user);
    }

    public User getUserByGuid(String guid) {
        return userDAO.findById(guid);
    }

    /**
     * Leaves userDAO null; the client proxy subclass calls this no-argument constructor
     * implicitly.
     */
    public UserService() {}
}
