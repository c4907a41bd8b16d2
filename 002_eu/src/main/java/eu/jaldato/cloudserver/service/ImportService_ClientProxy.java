/*
 * Every public ImportService method is overridden with the same branch. When a bean is held, the
 * call goes to the instance fetched through the application-scoped context at that moment;
 * otherwise it runs the inherited code on the proxy itself. The constructor needs a running
 * container, since it reads the bean's scope right away. Parameters are raw List types, so element
 * types are not checked at the proxy.
 */
package eu.jaldato.cloudserver.service;

import eu.jaldato.cloudserver.task.Task;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * This class serves as a client proxy for the ImportService class to facilitate
 * the management of contextual instances of the service in the context of an
 * Arc (CDI) container. It provides mechanisms to retrieve and delegate to the
 * actual instance of the underlying ImportService bean.
 */
@SuppressWarnings("unchecked")
public class ImportService_ClientProxy extends eu.jaldato.cloudserver.service.ImportService implements ClientProxy {

    private final InjectableBean bean;
    private final InjectableContext context;

    public ImportService_ClientProxy(String beanId) {
        ArcContainer container = Arc.requireContainer();
        InjectableBean<Object> bean = ((InjectableBean) container.bean(beanId));
        this.bean = bean;
        // Takes the first context registered for the bean's scope and keeps it for every later
        // call.
        this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    /**
     * Looked up on each call, so the proxy keeps no ImportService state of its own.
     */
    private ImportService arc$delegate() {
        return (ImportService) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    public Object arc_contextualInstance() {
        return this.arc$delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    /**
     * An IOException from parsing passes through to the caller unchanged.
     */
    public List mapStreamToGroups(final InputStream inputStream) throws IOException {
        if (bean == null) {
            return super.mapStreamToGroups(inputStream);
        } else {
            return arc$delegate().mapStreamToGroups(inputStream);
        }
    }

    public void addSites(final List sitesDTO, final Task task) {
        if (bean == null) {
            super.addSites(sitesDTO, task);
        } else {
            arc$delegate().addSites(sitesDTO, task);
        }
    }

    public String toString() {
        if (bean == null) {
            return super.toString();
        } else {
            return arc$delegate().toString();
        }
    }

    public void addTeams(final InputStream request, final Task task) {
        if (bean == null) {
            super.addTeams(request, task);
        } else {
            arc$delegate().addTeams(request, task);
        }
    }

    /**
     * Forwarding keeps the caller's order of calls, so startImport, the add calls and finishImport
     * all reach the same application-scoped instance.
     */
    public void finishImport(final Task task) {
        if (bean == null) {
            super.finishImport(task);
        } else {
            arc$delegate().finishImport(task);
        }
    }

    public void addGroups(final InputStream request, final Task task) {
        if (bean == null) {
            super.addGroups(request, task);
        } else {
            arc$delegate().addGroups(request, task);
        }
    }

    public void startImport(final Task task) {
        if (bean == null) {
            super.startImport(task);
        } else {
            arc$delegate().startImport(task);
        }
    }

    /**
     * The raw List is passed on as given, and the delegate's addUsers changes the users in it.
     */
    public void addUsers(final List usersDTO, final Task task) {
        if (bean == null) {
            super.addUsers(usersDTO, task);
        } else {
            arc$delegate().addUsers(usersDTO, task);
        }
    }
}
