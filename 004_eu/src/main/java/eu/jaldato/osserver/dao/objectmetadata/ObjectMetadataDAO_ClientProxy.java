/*
 * Forwards every public ObjectMetadataDAO operation to the instance currently held by the
 * application context. These cover task setup and finish, inserts, updates, deletes, fetches,
 * state checks, size and statistics. Each call resolves the delegate afresh from the bean and
 * context captured in the constructor, so the injected proxy never holds DAO state itself. While
 * bean is still null, which is the case during ObjectMetadataDAO's own constructor, each method
 * runs the inherited implementation on the proxy instead.
 */
package eu.jaldato.osserver.dao.objectmetadata;

public class ObjectMetadataDAO_ClientProxy extends ObjectMetadataDAO
        implements io.quarkus.arc.ClientProxy {

    /**
     * Set once in the constructor; a null bean makes every method fall back to the superclass
     * code.
     */
    private final io.quarkus.arc.InjectableBean bean;
    private final io.quarkus.arc.InjectableContext context;

    /**
     * Needs a running container that knows beanId, because getScope() is called on the looked-up
     * bean; get(0) takes the first context for that scope.
     */
    public ObjectMetadataDAO_ClientProxy(java.lang.String beanId) {
        io.quarkus.arc.ArcContainer container = io.quarkus.arc.Arc.container();
        bean = container.bean(beanId);
        context = container.getContexts(bean.getScope()).get(0);
    }

    /**
     * Resolves the delegate on each call, so every method call reaches the current contextual
     * instance.
     */
    private eu.jaldato.osserver.dao.objectmetadata.ObjectMetadataDAO arc$delegate() {
        io.quarkus.arc.InjectableBean bean = this.bean;
        return (eu.jaldato.osserver.dao.objectmetadata.ObjectMetadataDAO) io.quarkus.arc.impl.ClientProxies.getApplicationScopedDelegate(context, bean);
    }


    public java.lang.Object arc_contextualInstance() {
        return arc$delegate();
    }

    public io.quarkus.arc.InjectableBean arc_bean() {
        return bean;
    }

    /**
     * Each boolean result comes straight from the delegate; the proxy adds no checks or caching.
     */
    public boolean areObjectsReadyForStoreOrInStoreProcess(eu.jaldato.osserver.task.Task task) {
        if (bean != null) {
            return arc$delegate().areObjectsReadyForStoreOrInStoreProcess(task);
        }
        return super.areObjectsReadyForStoreOrInStoreProcess(task);
    }

    public java.lang.String toString() {
        if (bean != null) {
            return arc$delegate().toString();
        }
        return super.toString();
    }

    /**
     * Void methods return right after forwarding, so the inherited body does not run a second time
     * on the proxy.
     */
    public void delete(eu.jaldato.osserver.task.Task task, java.lang.String str) {
        if(bean != null) {
            this.arc$delegate().delete(task, str);
            return;
        }
        super.delete(task, str);
    }

    public boolean isEmpty(eu.jaldato.osserver.task.Task task) {
        if (bean != null) {
            return arc$delegate().isEmpty(task);
        }
        return super.isEmpty(task);
    }

    /**
     * Two update overloads exist, one taking a list of strings and one a single string; each
     * forwards to the matching overload on the delegate with the same consumer.
     */
    public void update(eu.jaldato.osserver.task.Task task, java.util.List<java.lang.String> list, java.util.function.Consumer<ObjectMetadataDB> consumer) {
        if(bean != null) {
            this.arc$delegate().update(task, list, consumer);
            return;
        }
        super.update(task, list, consumer);
    }

    /**
     * size and printStats take no task but are forwarded the same way, so they report on the
     * contextual instance and not on the proxy.
     */
    public int size() {
        if (bean != null) {
            return arc$delegate().size();
        }
        return super.size();
    }

    public eu.jaldato.osserver.dto.ObjectMetadataDTO fetchByGuid(eu.jaldato.osserver.task.Task task, java.lang.String str) {
        if (bean != null) {
            return arc$delegate().fetchByGuid(task, str);
        }
        return super.fetchByGuid(task, str);
    }

    public void update(eu.jaldato.osserver.task.Task task, java.lang.String str, java.util.function.Consumer<ObjectMetadataDB> consumer) {
        if(bean != null) {
            this.arc$delegate().update(task, str, consumer);
            return;
        }
        super.update(task, str, consumer);
    }

    public void insert(eu.jaldato.osserver.task.Task task, eu.jaldato.osserver.dto.ObjectMetadataDTO obj) {
        if(bean != null) {
            this.arc$delegate().insert(task, obj);
            return;
        }
        super.insert(task, obj);
    }

    public void initTask(eu.jaldato.osserver.task.Task task) {
        if(bean != null) {
            this.arc$delegate().initTask(task);
            return;
        }
        super.initTask(task);
    }

    /**
     * Passes n through unchanged; any limits on n are applied by the delegate.
     */
    public java.util.List<eu.jaldato.osserver.dto.ObjectMetadataDTO> fetchReadyForStoreObjects(eu.jaldato.osserver.task.Task task, int n) {
        if (bean != null) {
            return arc$delegate().fetchReadyForStoreObjects(task, n);
        }
        return super.fetchReadyForStoreObjects(task, n);
    }

    public java.util.List<java.lang.String> cleanObjectsWithTransferringState(eu.jaldato.osserver.task.Task task) {
        if (bean != null) {
            return arc$delegate().cleanObjectsWithTransferringState(task);
        }
        return super.cleanObjectsWithTransferringState(task);
    }

    /**
     * The task and its final TaskStateType are passed through as given; the proxy does not check
     * that initTask ran first.
     */
    public void finishTask(eu.jaldato.osserver.task.Task task, eu.jaldato.osserver.enums.TaskStateType taskStateType) {
        if(bean != null) {
            this.arc$delegate().finishTask(task, taskStateType);
            return;
        }
        super.finishTask(task, taskStateType);
    }

    /**
     * Forwards to the delegate, so the returned object and its removal both come from the shared
     * instance.
     */
    public eu.jaldato.osserver.dto.ObjectMetadataDTO fetchAndRemoveByGuid(eu.jaldato.osserver.task.Task task, java.lang.String str) {
        if (bean != null) {
            return arc$delegate().fetchAndRemoveByGuid(task, str);
        }
        return super.fetchAndRemoveByGuid(task, str);
    }

    public void printStats() {
        if(bean != null) {
            this.arc$delegate().printStats();
            return;
        }
        super.printStats();
    }

}
