/*
 * Loads the native FusionSphere SDK wrapper once, in a static initializer, and exposes it as the
 * shared api binding for FusionComputeSDK calls. The library is extracted from the classpath,
 * moved into the product directory and loaded by JNA from there.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.sdk;

import com.sun.jna.Native;
import com.sun.jna.NativeLibrary;

import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.shared.newnodepathfeature.NewNodePathRouter;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class FusionComputeApi {
    private static final Logger LOGGER = LogManager.getLogger();
    private static final String FUSION_SPHERE_SDK_LIB = "libFusionSphereSDKWrapper.so";
    private static final String PELNOVO_DIR = NewNodePathRouter.createProd().createByToggle();

    public static final FusionComputeSDK api;

    static {
        try {
            System.setProperty("jna.library.path", PELNOVO_DIR);
            File tmpFile = Native.extractFromResourcePath("/" + FUSION_SPHERE_SDK_LIB);
            // REPLACE_EXISTING overwrites any copy already in the directory instead of failing.
            Files.move(tmpFile.toPath(), Paths.get(PELNOVO_DIR, FUSION_SPHERE_SDK_LIB), StandardCopyOption.REPLACE_EXISTING);
            NativeLibrary.addSearchPath(FUSION_SPHERE_SDK_LIB, PELNOVO_DIR);
            api = Native.loadLibrary(FUSION_SPHERE_SDK_LIB, FusionComputeSDK.class);
        } catch (UnsatisfiedLinkError | IOException e) {
            LOGGER.error(e.getMessage());
            // An exception thrown from a static initializer becomes ExceptionInInitializerError on
            // first use, and later uses of the class fail with NoClassDefFoundError.
            throw new ExternalAPIException("unable to load FusionSphere SDK");
        }
    }
}
