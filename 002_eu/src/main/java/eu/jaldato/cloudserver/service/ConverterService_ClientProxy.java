package eu.jaldato.cloudserver.service;

import eu.jaldato.cloudserver.task.Task;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.io.IOException;
import java.nio.file.Path;
import java.util.List;

/**
 * The ConverterService_ClientProxy class serves as a client proxy for the ConverterService.
 * It implements the ClientProxy interface to manage the interaction with the underlying bean
 * and handle lazy loading of the target service instance.
 * This class extends the ConverterService and overrides its methods to provide the actual logic,
 * delegating to the instance of the ConverterService.
 * It is designed for use within the Quarkus Arc framework, providing a convenient way to access
 * the service through a client proxy.
 *
 * @see ConverterService
 * @see InjectableBean
 * @see ClientProxy
 */
public class ConverterService_ClientProxy extends ConverterService implements ClientProxy
{
    /**
     * The injectable bean associated with this client proxy. This holds the metadata
     * for the ConverterService bean and is used to resolve its instance.
     */
    private final InjectableBean bean;

    /**
     * The injectable context associated with this client proxy. This context manages the
     * lifecycle of the bean and retrieves instances of the bean when needed.
     */
    private final InjectableContext context;

    /**
     * Constructor for ConverterService_ClientProxy.
     * Initializes the proxy with the specified bean ID, injecting the necessary components.
     *
     * @param beanId The identifier for the bean this proxy represents.
     */
    public ConverterService_ClientProxy(String beanId)
    {
        // Requires a running ArC container. Building the proxy before that throws.
        ArcContainer container = Arc.requireContainer();
        this.bean = container.bean(beanId);
        // Uses the first context registered for application scope.
        this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    /**
     * Delegates the instance of the ConverterService from the underlying context.
     * This method is responsible for obtaining the actual instance of the ConverterService
     * managed by the bean context.
     *
     * @return The actual instance of the ConverterService.
     */
    private ConverterService arc$delegate()
    {
        // Resolved on each call. The ConverterService is created on first use through the bean's
        // create.
        return (ConverterService) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    /**
     * Returns the contextual instance of the bean.
     * Required by the ClientProxy interface to provide access to the underlying instance.
     *
     * @return The delegate instance of ConverterService.
     */
    @Override
    public Object arc_contextualInstance()
    {
        return arc$delegate();
    }

    /**
     * Returns the injectable bean associated with this proxy.
     * This method is used to retrieve the bean context information.
     *
     * @return The injectable bean instance.
     */
    @Override
    public InjectableBean arc_bean()
    {
        return bean;
    }

    /**
     * Returns a string representation of the proxy.
     * If the bean is null, it delegates to the superclass's toString method.
     *
     * @return The string representation of the proxy.
     */
    @Override
    public String toString()
    {
        // bean is assigned after the ConverterService super constructor returns. It is null only
        // for calls made during that constructor.
        if (bean == null)
        {
            return super.toString();
        }
        return arc$delegate().toString();
    }

    /**
     * Converts the given file if its type is convertible.
     * If the bean is null, it delegates the task to the superclass implementation.
     *
     * @param task The task whose service feature decides the conversion.
     * @param generatedOutputFilename The path of the file to convert.
     * @param protectedObjectsPaths The file passed on to the converter.
     * @param destinationFilePath The list of paths passed on to the converter.
     * @param protectedObjectsGUID The GUID of the protected object to be processed.
     * @return The path to the processed file.
     * @throws IOException If an I/O error occurs during the processing.
     */
    @Override
    public String ProcessConvertibleFiles(Task task, String generatedOutputFilename, Path protectedObjectsPaths, List destinationFilePath, String protectedObjectsGUID) throws IOException
    {
        if (bean == null)
        {
            return super.ProcessConvertibleFiles( task,  generatedOutputFilename,  protectedObjectsPaths,  destinationFilePath,  protectedObjectsGUID);
        }
        // Arguments keep their positions: the file to convert, the metadata path, the list, and
        // the protected object guid, in the order ConverterService.ProcessConvertibleFiles takes
        // them.
        return arc$delegate().ProcessConvertibleFiles( task,  generatedOutputFilename,  protectedObjectsPaths,  destinationFilePath,  protectedObjectsGUID);
    }
}
