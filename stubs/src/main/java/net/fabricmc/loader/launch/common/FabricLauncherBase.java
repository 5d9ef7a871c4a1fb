// Stand-in for Fabric Loader's FabricLauncherBase: a development launch is -Dfabric.development=true.
package net.fabricmc.loader.launch.common;

public class FabricLauncherBase {
    private static final FabricLauncherBase LAUNCHER = new FabricLauncherBase();

    public static FabricLauncherBase getLauncher() { return LAUNCHER; }

    public boolean isDevelopment() { return Boolean.getBoolean("fabric.development"); }
}
