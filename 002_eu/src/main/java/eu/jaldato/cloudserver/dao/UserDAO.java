/*
 * Application-scoped access to the user table in the database behind DBMem, built on the jOOQ
 * UserDao. The methods shown pass their arguments straight to the inner DAO without locking or
 * extra logic. fetchOneByEmail and fetchOneByExternalSourceId add lookups on a single column. Only
 * instances built through the injected constructor have a DAO; the public no-argument constructor
 * sets none.
 */
package eu.jaldato.cloudserver.dao;

import eu.jaldato.cloudserver.db.DBMem;
import eu.jaldato.cloudserver.generated.mem.tables.daos.UserDao;
import eu.jaldato.cloudserver.generated.mem.tables.pojos.User;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import java.util.Collection;
import java.util.List;
import java.util.Optional;

import org.jooq.Field;

import static eu.jaldato.cloudserver.generated.mem.tables.User.USER;

@ApplicationScoped
public class UserDAO {

    /**
     * Not final, because the no-argument constructor leaves it unset.
     */
    private UserDao dao;

    /**
     * The container supplies DBMem, and its configuration binds the DAO to that database.
     */
    @Inject
    UserDAO(DBMem dbMem) {
        dao = new UserDao(dbMem.configuration());
    }

    /**
     * Returns null when no user has this email and throws if more than one user does.
     */
    public User fetchOneByEmail(String email) {
        return dao.fetchOne(USER.EMAIL, email);
    }

    /**
     * Follows the same single-row rules as fetchOneByEmail, applied to the external source id
     * column.
     */
    public User fetchOneByExternalSourceId(String externalSourceId) {
        return dao.fetchOne(USER.EXTERNAL_SOURCE_ID, externalSourceId);
    }

    public String getId(User object) {
        return dao.getId(object);
    }

    /**
     * Both bounds are included, so a range from "a" to "c" returns the GUIDs "a" and "c" as well
     * as those between them.
     */
    public List<User> fetchRangeOfGuid(String lowerInclusive, String upperInclusive) {
        return dao.fetchRangeOfGuid(lowerInclusive, upperInclusive);
    }

    public List<User> fetchByGuid(String... values) {
        return dao.fetchByGuid(values);
    }

    public User fetchOneByGuid(String value) {
        return dao.fetchOneByGuid(value);
    }

    public List<User> fetchRangeOfEmail(String lowerInclusive, String upperInclusive) {
        return dao.fetchRangeOfEmail(lowerInclusive, upperInclusive);
    }

    public List<User> fetchByEmail(String... values) {
        return dao.fetchByEmail(values);
    }

    public void insert(User object) {
        dao.insert(object);
    }

    public void insert(User... objects) {
        dao.insert(objects);
    }

    public void insert(Collection<User> objects) {
        dao.insert(objects);
    }

    public void update(User object) {
        dao.update(object);
    }

    public void update(User... objects) {
        dao.update(objects);
    }

    public void update(Collection<User> objects) {
        dao.update(objects);
    }

    /**
     * merge inserts the user, or updates the existing row that has the same primary key.
     */
    public void merge(User object) {
        dao.merge(object);
    }

    public void merge(User... objects) {
        dao.merge(objects);
    }

    public void merge(Collection<User> objects) {
        dao.merge(objects);
    }

    public void delete(User object) {
        dao.delete(object);
    }

    public void delete(User... objects) {
        dao.delete(objects);
    }

    public void delete(Collection<User> objects) {
        dao.delete(objects);
    }

    public void deleteById(String... ids) {
        dao.deleteById(ids);
    }

    /**
     * Collection form of deleteById; an empty collection deletes nothing.
     */
    public void deleteById(Collection<String> ids) {
        dao.deleteById(ids);
    }

    public boolean exists(User object) {
        return dao.exists(object);
    }

    public boolean existsById(String id) {
        return dao.existsById(id);
    }

    public long count() {
        return dao.count();
    }

    public List<User> findAll() {
        return dao.findAll();
    }

    public User findById(String id) {
        return dao.findById(id);
    }

    public <Z> List<User> fetchRange(Field<Z> field, Z lowerInclusive, Z upperInclusive) {
        return dao.fetchRange(field, lowerInclusive, upperInclusive);
    }

    public <Z> List<User> fetch(Field<Z> field, Z... values) {
        return dao.fetch(field, values);
    }

    /**
     * Returns null when nothing matches and throws when several rows match; fetchOptional below
     * returns an empty Optional instead of null.
     */
    public <Z> User fetchOne(Field<Z> field, Z value) {
        return dao.fetchOne(field, value);
    }

    public <Z> Optional<User> fetchOptional(Field<Z> field, Z value) {
        return dao.fetchOptional(field, value);
    }

    public UserDAO() {}
}
