package net.fabricmc.loader.api;

import com.google.gson.Gson;
import java.io.*;
import java.lang.instrument.*;
import java.nio.file.Path;
import java.security.ProtectionDomain;
import java.util.*;
import net.fabricmc.api.ModInitializer;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

/** Stand-in for Fabric Loader and its Mixin service: an agent weaving the mixins that each fabric.mod.json names. */
public class FabricLoader extends MixinServiceAbstract implements IClassBytecodeProvider, IGlobalPropertyService, ClassFileTransformer {
    private static final Set<String> ENTRYPOINTS = new LinkedHashSet<>();
    private static IMixinTransformer transformer;
    private final Map<IPropertyKey, Object> properties = new HashMap<>();

    private record Mod(Map<String, List<String>> entrypoints, List<String> mixins) {}

    public static void premain(String args, Instrumentation instrumentation) throws Exception {
        MixinBootstrap.init();
        for (var url : Collections.list(ClassLoader.getSystemResources("fabric.mod.json"))) {
            Mod mod = new Gson().fromJson(new InputStreamReader(url.openStream()), Mod.class);
            // Only main entrypoints are collected; Fabric Loader also runs client and server ones.
            ENTRYPOINTS.addAll(mod.entrypoints.get("main"));
            mod.mixins.forEach(Mixins::addConfiguration);
        }
        var gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        instrumentation.addTransformer(new FabricLoader());
    }

    /**
     * Not part of Fabric Loader: initializers run only when this is called, and the cleared set
     * makes repeat calls do nothing.
     */
    public static void runEntrypoints() throws ReflectiveOperationException {
        for (String main : ENTRYPOINTS) {
            ((ModInitializer) Class.forName(main).getDeclaredConstructor().newInstance()).onInitialize();
        }
        ENTRYPOINTS.clear();
    }

    /**
     * A new instance each call, unlike Fabric Loader, which returns one shared loader.
     */
    public static FabricLoader getInstance() { return new FabricLoader(); }

    public Path getConfigDir() {
        new File("config").mkdirs();
        return Path.of("config");
    }

    public byte[] transform(ClassLoader loader, String name, Class<?> type, ProtectionDomain domain, byte[] bytes) {
        name = name.replace('/', '.');
        // Mixins are applied only to net.minecraft classes here, unlike Fabric Loader.
        return name.startsWith("net.minecraft.") ? transformer.transformClassBytes(name, name, bytes) : null;
    }

    public void offer(IMixinInternal internal) {
        if (internal instanceof IMixinTransformerFactory factory) {
            transformer = factory.createTransformer();
        }
        super.offer(internal);
    }

    public String getName() { return "Fabric"; }
    public boolean isValid() { return true; }
    public IClassProvider getClassProvider() { return null; }
    public IClassBytecodeProvider getBytecodeProvider() { return this; }
    public ITransformerProvider getTransformerProvider() { return null; }
    public IClassTracker getClassTracker() { return null; }
    public IMixinAuditTrail getAuditTrail() { return null; }
    public Collection<String> getPlatformAgents() { return List.of(); }
    public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
    public InputStream getResourceAsStream(String name) { return ClassLoader.getSystemResourceAsStream(name); }
    public ClassNode getClassNode(String name) throws IOException { return getClassNode(name, true, 0); }
    public ClassNode getClassNode(String name, boolean transform) throws IOException { return getClassNode(name, transform, 0); }

    public ClassNode getClassNode(String name, boolean transform, int flags) throws IOException {
        ClassNode node = new ClassNode();
        new ClassReader(name).accept(node, flags);
        return node;
    }

    public IPropertyKey resolveKey(String name) { return new IPropertyKey() {}; }
    public void setProperty(IPropertyKey key, Object value) { properties.put(key, value); }
    public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
    public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) properties.getOrDefault(key, defaultValue); }
    public String getPropertyString(IPropertyKey key, String defaultValue) { return getProperty(key, defaultValue); }
}
