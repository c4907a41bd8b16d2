/*
 * Forwards every ArchivedBackupQueryUseCase call to the current contextual instance of a bean,
 * which is found by its identifier in the Arc container. The constructor resolves the bean and one
 * context for its scope just once. Each call then asks that context for the instance, so the proxy
 * holds no business state of its own.
 */
package eu.jaldato.pelnovo.api.backup.archived;

import eu.jaldato.pelnovo.api.access.rbac.cache.RbacPrivilegeCacheInstance;
import eu.jaldato.pelnovo.api.backup.archived.dto.ArchivedBackupListRequest;
import eu.jaldato.pelnovo.api.backup.archived.dto.ArchivedBackupStatsDto;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

/*
 * WARNING! This class is generated. Do not modify.
 */
public class ArchivedBackupQueryRouter_ProducerMethod_archivedBackupQuery_qlasdJ7SyYUgsks3OrKKQQBhA08_ClientProxy implements ArchivedBackupQueryUseCase, ClientProxy {

    private final InjectableBean bean;
    private final InjectableContext context;

    public ArchivedBackupQueryRouter_ProducerMethod_archivedBackupQuery_qlasdJ7SyYUgsks3OrKKQQBhA08_ClientProxy(String beanIdentifier) {
        ArcContainer container = Arc.requireContainer();
        InjectableBean bean = container.bean(beanIdentifier);
        this.bean = bean;
        // Only the first context registered for the bean's scope is kept, and every later delegate
        // lookup goes through it.
        this.context = container.getContexts(bean.getScope()).get(0);
    }


    private ArchivedBackupQueryUseCase arc$delegate() {
        // The delegate is fetched again on each call and never stored in a field, so toString and
        // getArchivedBackupStatistics both reach whatever instance the context holds at that
        // moment.
        return (ArchivedBackupQueryUseCase) ClientProxies.getSingleContextDelegate(context, bean);
    }

    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    public ArchivedBackupStatsDto getArchivedBackupStatistics(ArchivedBackupListRequest arg0,RbacPrivilegeCacheInstance arg1) {
        return arc$delegate().getArchivedBackupStatistics(arg0,arg1);
    }

    public String toString() {
        return arc$delegate().toString();
    }

}
