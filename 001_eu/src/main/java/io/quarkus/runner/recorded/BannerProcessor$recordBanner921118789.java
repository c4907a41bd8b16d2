/*
 * Builds the startup banner supplier and stores it under context key proxykey4. The supplier is
 * built from the runtime quarkus.banner config mapping and the fixed text passed in. The result of
 * ConfigProvider.getConfig() is cast to SmallRyeConfig, so this step needs the runtime config that
 * doStart builds first.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.BannerRecorder;
import io.quarkus.runtime.BannerRuntimeConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class BannerProcessor$recordBanner921118789 implements StartupTask {
    @Override
    public void deploy(StartupContext $$$startupContext) {
    $$$startupContext.setCurrentBuildStepName("BannerProcessor.recordBanner");
        Object[] $$$dependencies = $quarkus$createArray();

        deploy_0($$$startupContext,$$$dependencies);
        }
    public void deploy_0( StartupContext startupContext ,Object[] $quarkus$dependencies) {
            startupContext.putValue("proxykey4", new BannerRecorder(new RuntimeValue(((SmallRyeConfig)ConfigProvider.getConfig()).getConfigMapping(BannerRuntimeConfig.class, "quarkus.banner"))).provideBannerSupplier("__  ____  __  _____   ___  __ ____  ______ \n" + " --/ __ \\/ / / / _ | / _ \\/ //_/ / / / __/ \n" + " -/ /_/ / /_/ / __ |/ , _/ ,< / /_/ /\\ \\   \n" + "--\\___\\_\\____/_/ |_/_/|_/_/|_|\\____/___/   \n"));
    }
    public Object[] $quarkus$createArray() {
        Object[] objArr = new Object[0];
        return objArr;
    }
}
