/*
 * Exposes create, read, update, delete and lookup operations on Site rows by forwarding each call
 * unchanged to a SiteDao bound to the configuration of the injected DBMem. It is a single
 * application-scoped CDI bean. No method adds locking, checks or conversion, so SiteDao decides
 * what happens on null, empty or duplicate input.
 */
package eu.jaldato.cloudserver.dao;

import eu.jaldato.cloudserver.db.DBMem;
import eu.jaldato.cloudserver.generated.mem.tables.daos.SiteDao;
import eu.jaldato.cloudserver.generated.mem.tables.pojos.Site;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import java.util.Collection;
import java.util.List;
import java.util.Optional;

import org.jooq.Field;

@ApplicationScoped
public class SiteDAO {
    /**
     * Set by the injecting constructor and read by every public method.
     */
    private SiteDao dao;

    /**
     * CDI calls this with the DBMem bean; the SiteDao uses DBMem's jOOQ configuration.
     */
    @Inject
    SiteDAO(DBMem dbMem) {
        dao = new SiteDao(dbMem.configuration());
    }

    public String getId(Site object) {
        return dao.getId(object);
    }

    /**
     * Both bounds are inclusive and compared as strings: bounds "a" and "c" include guid "b7" but
     * not "c1", since "c1" sorts after "c".
     */
    public List<Site> fetchRangeOfGuid(String lowerInclusive, String upperInclusive) {
        return dao.fetchRangeOfGuid(lowerInclusive, upperInclusive);
    }

    public List<Site> fetchByGuid(String... values) {
        return dao.fetchByGuid(values);
    }

    /**
     * Returns the single matching site, or null when none matches.
     */
    public Site fetchOneByGuid(String value) {
        return dao.fetchOneByGuid(value);
    }

    public List<Site> fetchRangeOfGroupGuid(String lowerInclusive, String upperInclusive) {
        return dao.fetchRangeOfGroupGuid(lowerInclusive, upperInclusive);
    }

    public List<Site> fetchByGroupGuid(String... values) {
        return dao.fetchByGroupGuid(values);
    }

    public void insert(Site object) {
        dao.insert(object);
    }

    public void insert(Site... objects) {
        dao.insert(objects);
    }

    public void insert(Collection<Site> objects) {
        dao.insert(objects);
    }

    public void update(Site object) {
        dao.update(object);
    }

    public void update(Site... objects) {
        dao.update(objects);
    }

    public void update(Collection<Site> objects) {
        dao.update(objects);
    }

    /**
     * merge writes the row whether or not it already exists, unlike insert and update.
     */
    public void merge(Site object) {
        dao.merge(object);
    }

    public void merge(Site... objects) {
        dao.merge(objects);
    }

    public void merge(Collection<Site> objects) {
        dao.merge(objects);
    }

    public void delete(Site object) {
        dao.delete(object);
    }

    public void delete(Site... objects) {
        dao.delete(objects);
    }

    public void delete(Collection<Site> objects) {
        dao.delete(objects);
    }

    public void deleteById(String... ids) {
        dao.deleteById(ids);
    }

    public void deleteById(Collection<String> ids) {
        dao.deleteById(ids);
    }

    /**
     * exists and existsById test for presence by primary key.
     */
    public boolean exists(Site object) {
        return dao.exists(object);
    }

    public boolean existsById(String id) {
        return dao.existsById(id);
    }

    public long count() {
        return dao.count();
    }

    public List<Site> findAll() {
        return dao.findAll();
    }

    public Site findById(String id) {
        return dao.findById(id);
    }

    /**
     * These generic forms accept any Site column as Field. fetchOne returns null when nothing
     * matches, while fetchOptional returns an empty Optional.
     */
    public <Z> List<Site> fetchRange(Field<Z> field, Z lowerInclusive, Z upperInclusive) {
        return dao.fetchRange(field, lowerInclusive, upperInclusive);
    }

    public <Z> List<Site> fetch(Field<Z> field, Z... values) {
        return dao.fetch(field, values);
    }

    public <Z> Site fetchOne(Field<Z> field, Z value) {
        return dao.fetchOne(field, value);
    }

    public <Z> Optional<Site> fetchOptional(Field<Z> field, Z value) {
        return dao.fetchOptional(field, value);
    }

    /**
     * Leaves dao null, so the delegating methods need an instance built by the DBMem constructor.
     */
    public SiteDAO() {}
}
