/*
 * Stands in for GroupService wherever it is injected. The constructor looks up the bean by id,
 * along with the first context registered for its scope. Each public method then forwards to the
 * contextual instance fetched from that context at call time, or runs the inherited code when no
 * bean is held. Because the instance is fetched on every call, the proxy itself holds no service
 * state.
 */
package eu.jaldato.cloudserver.service;

import eu.jaldato.cloudserver.generated.mem.tables.pojos.Group;
import eu.jaldato.cloudserver.generated.metadata.tables.pojos.Metadata;
import eu.jaldato.cloudserver.task.Task;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

@SuppressWarnings("unchecked")
public class GroupService_ClientProxy extends eu.jaldato.cloudserver.service.GroupService implements ClientProxy {
    private final InjectableBean bean;
    private final InjectableContext context;

    public GroupService_ClientProxy(String beanId) {
        ArcContainer container = Arc.requireContainer();
        InjectableBean bean = (InjectableBean) container.bean(beanId);
        this.bean = bean;
        // Only the first context returned for the scope is kept, and it is reused for every later
        // call.
        this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    /**
     * Resolved again on each invocation rather than cached in the proxy.
     */
    private GroupService arc$delegate() {
        return (GroupService) ClientProxies.getApplicationScopedDelegate(this.context, this.bean);
    }

    public Object arc_contextualInstance() {
        return this.arc$delegate();
    }

    public InjectableBean arc_bean() {
        return this.bean;
    }

    public void updateGroup(Group group) {
        if (this.bean == null) {
            super.updateGroup(group);
        } else {
            this.arc$delegate().updateGroup(group);
        }
    }

    public void addGroup(Group group) {
        if (this.bean == null) {
            super.addGroup(group);
        } else {
            this.arc$delegate().addGroup(group);
        }
    }

    public void addMetadata(Task task, Metadata metadata) {
        if (this.bean == null) {
            super.addMetadata(task, metadata);
        } else {
            this.arc$delegate().addMetadata(task, metadata);
        }
    }

    public Metadata getMetadataByGuid(Task task, String guid) {
        // Same branch as the void methods, written as a conditional expression so the result comes
        // from whichever side ran.
        return this.bean == null ? super.getMetadataByGuid(task, guid) : this.arc$delegate().getMetadataByGuid(task, guid);
    }

    public Group getGroupByGuid(String guid) {
        return this.bean == null ? super.getGroupByGuid(guid) : this.arc$delegate().getGroupByGuid(guid);
    }

    public String toString() {
        return this.bean == null ? super.toString() : this.arc$delegate().toString();
    }
}
