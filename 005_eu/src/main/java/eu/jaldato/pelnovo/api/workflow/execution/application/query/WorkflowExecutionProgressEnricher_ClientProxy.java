/*
 * Forwards enrich and toString from the injected enricher to the application-scoped contextual
 * instance, which the container resolves again on every call. The bean and context come from the
 * identifier passed to the constructor. The bean field is null only while the superclass
 * constructor runs, and in that window calls fall back to the inherited code on the proxy itself.
 */
package eu.jaldato.pelnovo.api.workflow.execution.application.query;

import eu.jaldato.pelnovo.api.workflow.execution.application.query.dto.WorkflowExecutionResponseDto;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

public class WorkflowExecutionProgressEnricher_ClientProxy extends WorkflowExecutionProgressEnricher implements ClientProxy{ private final InjectableBean bean;private final InjectableContext context;public WorkflowExecutionProgressEnricher_ClientProxy(String beanIdentifier){ArcContainer container = Arc.requireContainer();InjectableBean bean = container.bean(beanIdentifier);this.bean = bean;this.context = (InjectableContext)container.getContexts(bean.getScope()).get(0);
}private WorkflowExecutionProgressEnricher arc$delegate(){return(WorkflowExecutionProgressEnricher)ClientProxies.getApplicationScopedDelegate(this.context, this.bean);}public Object arc_contextualInstance(){return this.arc$delegate();}public WorkflowExecutionResponseDto enrich(WorkflowExecutionResponseDto workflow){if(bean == null){return super.enrich(workflow);}else {return this.arc$delegate().enrich(workflow);}}public InjectableBean arc_bean(){return this.bean;}public String toString(){if(bean == null){return super.toString();}else {return this.arc$delegate().toString();}}
}
