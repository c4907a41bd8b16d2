/*
 * Prepares the startup banner supplier. The task reads the mapping under the "quarkus.banner"
 * prefix, wraps it in a RuntimeValue for a new BannerRecorder, and stores the supplier built from
 * a fixed text block under proxykey59.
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


    public BannerProcessor$recordBanner921118789() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("BannerProcessor.recordBanner");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        BannerRuntimeConfig bannerConfig = null;
        bannerConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(BannerRuntimeConfig.class, "quarkus.banner");
        RuntimeValue bannerConfigValue = null;
        bannerConfigValue = new RuntimeValue(bannerConfig);
        BannerRecorder recorder = null;
        recorder = new BannerRecorder(bannerConfigValue);
        Object bannerSupplier = null;
        // The literal goes to the recorder as written. Each "\\" is a single backslash in the
        // text, and each "\n" ends one of its four lines.
        bannerSupplier = recorder.provideBannerSupplier("__  ____  __  _____   ___  __ ____  ______ \n --/ __ \\/ / / / _ | / _ \\/ //_/ / / / __/ \n -/ /_/ / /_/ / __ |/ , _/ ,< / /_/ /\\ \\   \n--\\___\\_\\____/_/ |_/_/|_/_/|_|\\____/___/   \n");
        context.putValue("proxykey59", bannerSupplier);

    }

    public Object[] $quarkus$createArray()
    {
        return new Object[]
          { };
    }
}
