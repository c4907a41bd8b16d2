/*
 * Stands in for a SiteDAO so that callers can hold one reference while each call goes to the
 * application-scoped instance held by the Arc container. The constructor looks up the bean by its
 * identifier and keeps the first context registered for the bean's scope. arc$delegate then asks
 * ClientProxies for the current instance every time it is needed. Each overridden method checks
 * whether bean is null. If it is, the method runs the SiteDAO code on this object itself;
 * otherwise it forwards the same arguments to the delegate and returns the delegate's result
 * unchanged.
 */
package eu.jaldato.cloudserver.dao;

import eu.jaldato.cloudserver.generated.mem.tables.pojos.Site;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.util.Collection;
import java.util.List;
import java.util.Optional;

import org.jooq.Field;

/**
 * Extending SiteDAO lets the proxy be injected wherever a SiteDAO is expected, and implementing
 * ClientProxy exposes the bean and the current instance to the container.
 */
public class SiteDAO_ClientProxy extends SiteDAO implements ClientProxy {

    /**
     * This field is still unset while the SiteDAO constructor runs, so any overridden method
     * called from that constructor sees null and falls back to the superclass code.
     */
    private final InjectableBean bean;
    private final InjectableContext context;

    public SiteDAO_ClientProxy(String beanIdentifier) {
        // requireContainer fails when no container is running, so a proxy can only be built after
        // the container has started.
        ArcContainer container = Arc.requireContainer();
        InjectableBean<Object> bean = (InjectableBean<Object>) container.bean(beanIdentifier);
        this.bean = bean;
        // Only the first context for the bean's scope is kept, and every later delegate lookup
        // uses it.
        this.context = (InjectableContext)container.getContexts(bean.getScope()).get(0);
    }

    /**
     * The instance is looked up on each call and is not cached in the proxy, so every call reaches
     * whatever instance the context currently holds.
     */
    private SiteDAO arc$delegate() {
        return (SiteDAO)ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    /**
     * Returns the resolved instance, not this proxy.
     */
    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    /**
     * Every method below follows this pattern. On a fully built proxy, findAll resolves the
     * delegate and returns that instance's list. If it is called during the superclass
     * constructor, it runs SiteDAO.findAll on this object instead.
     */
    public List findAll()
    {
        if (bean == null) {
            return super.findAll();
        }
        return arc$delegate().findAll();
    }
    public void delete(Site[] sites)
    {
        if (bean == null) {
            super.delete(sites);
        } else {
            arc$delegate().delete(sites);
        }
    }
    public List fetchByGuid(String[] guids)
    {
        if (bean == null) {
            return super.fetchByGuid(guids);
        }
        return arc$delegate().fetchByGuid(guids);
    }
    public void insert(Site site)
    {
        if (bean == null) {
            super.insert(site);
        } else {
            arc$delegate().insert(site);
        }
    }
    public void deleteById(String[] ids)
    {
        if (bean == null) {
            super.deleteById(ids);
        } else {
            arc$delegate().deleteById(ids);
        }
    }
    public Site fetchOne(Field field, Object value)
    {
        if (bean == null) {
            return super.fetchOne(field, value);
        }
        return arc$delegate().fetchOne(field, value);
    }
    public void update(Site site)
    {
        if (bean == null) {
            super.update(site);
        } else {
            arc$delegate().update(site);
        }
    }
    public List fetchByGroupGuid(String[] groupGuids)
    {
        if (bean == null) {
            return super.fetchByGroupGuid(groupGuids);
        }
        return arc$delegate().fetchByGroupGuid(groupGuids);
    }
    public String getId(Site site)
    {
        if (bean == null) {
            return super.getId(site);
        }
        return arc$delegate().getId(site);
    }
    public Site findById(String id)
    {
        if (bean == null) {
            return super.findById(id);
        }
        return arc$delegate().findById(id);
    }
    /**
     * Collection and array overloads are kept apart, and each one forwards to the delegate method
     * with the same signature.
     */
    public void deleteById(Collection ids)
    {
        if (bean == null) {
            super.deleteById(ids);
        } else {
            arc$delegate().deleteById(ids);
        }
    }
    public void delete(Collection sites)
    {
        if (bean == null) {
            super.delete(sites);
        } else {
            arc$delegate().delete(sites);
        }
    }
    public boolean existsById(String id)
    {
        if (bean == null) {
            return super.existsById(id);
        }
        return arc$delegate().existsById(id);
    }
    public void merge(Collection sites)
    {
        if (bean == null) {
            super.merge(sites);
        } else {
            arc$delegate().merge(sites);
        }
    }
    public void insert(Collection sites)
    {
        if (bean == null) {
            super.insert(sites);
        } else {
            arc$delegate().insert(sites);
        }
    }
    public void merge(Site[] sites)
    {
        if (bean == null) {
            super.merge(sites);
        } else {
            arc$delegate().merge(sites);
        }
    }
    public long count()
    {
        if (bean == null) {
            return super.count();
        }
        return arc$delegate().count();
    }
    public void update(Site[] sites)
    {
        if (bean == null) {
            super.update(sites);
        } else {
            arc$delegate().update(sites);
        }
    }
    public void delete(Site site)
    {
        if (bean == null) {
            super.delete(site);
        } else {
            arc$delegate().delete(site);
        }
    }
    public List fetch(Field field, Object[] values)
    {
        if (bean == null) {
            return super.fetch(field, values);
        }
        return arc$delegate().fetch(field, values);
    }
    public void insert(Site[] sites)
    {
        if (bean == null) {
            super.insert(sites);
        } else {
            arc$delegate().insert(sites);
        }
    }
    /**
     * Both bounds are passed through unchanged, and their inclusiveness is decided by the
     * delegate.
     */
    public List fetchRange(Field field, Object lowerInclusive, Object upperInclusive)
    {
        if (bean == null) {
            return super.fetchRange(field, lowerInclusive, upperInclusive);
        }
        return arc$delegate().fetchRange(field, lowerInclusive, upperInclusive);
    }
    public List fetchRangeOfGroupGuid(String lowerInclusive, String upperInclusive)
    {
        if (bean == null) {
            return super.fetchRangeOfGroupGuid(lowerInclusive, upperInclusive);
        }
        return arc$delegate().fetchRangeOfGroupGuid(lowerInclusive, upperInclusive);
    }
    public List fetchRangeOfGuid(String lowerInclusive, String upperInclusive)
    {
        if (bean == null) {
            return super.fetchRangeOfGuid(lowerInclusive, upperInclusive);
        }
        return arc$delegate().fetchRangeOfGuid(lowerInclusive, upperInclusive);
    }
    public Site fetchOneByGuid(String guid)
    {
        if (bean == null) {
            return super.fetchOneByGuid(guid);
        }
        return arc$delegate().fetchOneByGuid(guid);
    }
    public Optional fetchOptional(Field field, Object value)
    {
        if (bean == null) {
            return super.fetchOptional(field, value);
        }
        return arc$delegate().fetchOptional(field, value);
    }
    public void update(Collection sites)
    {
        if (bean == null) {
            super.update(sites);
        } else {
            arc$delegate().update(sites);
        }
    }
    public boolean exists(Site site)
    {
        if (bean == null) {
            return super.exists(site);
        }
        return arc$delegate().exists(site);
    }
    /**
     * Even toString is forwarded, so printing the proxy shows the delegate's text rather than a
     * description of the proxy.
     */
    public String toString()
    {
        if (bean == null) {
            return super.toString();
        }
        return arc$delegate().toString();
    }
    public void merge(Site site)
    {
        if (bean == null) {
            super.merge(site);
        } else {
            arc$delegate().merge(site);
        }
    }
}
