/*
 * Stands in for ObjectStoreWorker at injection points. Although the proxy is itself a Thread
 * object, while bean is set each overridden Thread method and each worker method runs against the
 * single worker held by the application context, not against the proxy's own thread state. For
 * example, starting or interrupting the proxy starts or interrupts the worker's thread.
 */
package eu.jaldato.osserver.worker;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.quarkus.arc.impl.Reflections;

public class ObjectStoreWorker_ClientProxy extends ObjectStoreWorker implements ClientProxy {

    private final InjectableBean bean;
    private final InjectableContext context;

    public ObjectStoreWorker_ClientProxy(String beanIdentifier) {
        ArcContainer container = Arc.container();
        this.bean = container.bean(beanIdentifier);
        // The first context registered for the bean's scope is where the delegate is looked up.
        this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    private ObjectStoreWorker arc$delegate() {
        InjectableBean bean = this.bean;
        return (ObjectStoreWorker) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    @Override
    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    @Override
    public InjectableBean arc_bean() {
        return bean;
    }

    @Override
    public void setUncaughtExceptionHandler(UncaughtExceptionHandler eh) {
        // bean is null only while the Thread and ObjectStoreWorker constructors run, before this
        // class's fields are set; calls made then act on the proxy's own thread.
        if (bean != null) {
            arc$delegate().setUncaughtExceptionHandler(eh);
        } else {
            super.setUncaughtExceptionHandler(eh);
        }
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Thread.clone is protected, so the proxy calls it by reflection on the delegate instead
        // of invoking it directly.
        return bean != null ? Reflections.invokeMethod(Thread.class, "clone", new Class<?>[] {}, arc$delegate(), new Object[] {}) : super.clone();
    }

    @Override
    public String toString() {
        return bean != null ? arc$delegate().toString() : super.toString();
    }

    @Override
    public void init() {
        // init is passed to the shared worker, the same path the startup observer uses.
        if (bean != null) {
            arc$delegate().init();
        } else {
            super.init();
        }
    }

    @Override
    public ClassLoader getContextClassLoader() {
        return bean != null ? arc$delegate().getContextClassLoader() : super.getContextClassLoader();
    }

    @Override
    public void run() {
        // Calling run on the proxy executes the worker's run body on the calling thread; start
        // gives the worker its own thread.
        if (bean != null) {
            arc$delegate().run();
        } else {
            super.run();
        }
    }

    @Override
    public UncaughtExceptionHandler getUncaughtExceptionHandler() {
        return bean != null ? arc$delegate().getUncaughtExceptionHandler() : super.getUncaughtExceptionHandler();
    }

    @Override
    public State getState() {
        return bean != null ? arc$delegate().getState() : super.getState();
    }

    @Override
    public boolean isInterrupted() {
        return bean != null ? arc$delegate().isInterrupted() : super.isInterrupted();
    }

    @Override
    public void setContextClassLoader(ClassLoader cl) {
        if (bean != null) {
            arc$delegate().setContextClassLoader(cl);
        } else {
            super.setContextClassLoader(cl);
        }
    }

    @Override
    public void interrupt() {
        if (bean != null) {
            arc$delegate().interrupt();
        } else {
            super.interrupt();
        }
    }

    @Override
    public void queueRemove() {
        if (bean != null) {
            arc$delegate().queueRemove();
        } else {
            super.queueRemove();
        }
    }

    @Override
    public void start() {
        if (bean != null) {
            // Starts the delegate's thread. The proxy's inherited thread is never started this
            // way.
            arc$delegate().start();
        } else {
            super.start();
        }
    }

    @Override
    public long getId() {
        // Returns the worker's thread id, which differs from the id the proxy object holds as its
        // own Thread.
        return bean != null ? arc$delegate().getId() : super.getId();
    }

    @Override
    public StackTraceElement[] getStackTrace() {
        return bean != null ? arc$delegate().getStackTrace() : super.getStackTrace();
    }

    @Override
    public int countStackFrames() {
        return bean != null ? arc$delegate().countStackFrames() : super.countStackFrames();
    }

}
