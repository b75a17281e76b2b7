/*
 * Calls each client entrypoint named in fabric.mod.json; main weaves mixins into compiled class
 * files ahead of time, unlike Fabric, which weaves as classes load.
 */
package net.fabricmc.loader;

import java.io.*;
import java.nio.file.*;
import java.util.*;

import com.google.gson.*;

import net.fabricmc.api.ClientModInitializer;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.mixin.transformer.throwables.IllegalClassLoadError;
import org.spongepowered.asm.service.*;

// Stand-in for the loader: weaves the mixins (main) and starts the client entrypoints.
public class ModLoader extends MixinServiceAbstract implements IClassBytecodeProvider {

    private static JsonObject metadata() {
        return new JsonParser().parse(new InputStreamReader(ModLoader.class.getResourceAsStream("/fabric.mod.json"))).getAsJsonObject();
    }

    public static void startClient() throws ReflectiveOperationException {
        for (JsonElement name : metadata().getAsJsonObject("entrypoints").getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitializeClient();
        }
    }

    // Weaves the classes under args[0] into args[1].
    public static void main(String[] args) throws Exception {
        System.setProperty("mixin.service", ModLoader.class.getName());
        MixinBootstrap.init();
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        metadata().getAsJsonArray("mixins").forEach(config -> Mixins.addConfiguration(config.getAsString()));
        IMixinTransformer transformer = ((ModLoader) MixinService.getService()).getInternal(IMixinTransformerFactory.class).createTransformer();
        Path in = Path.of(args[0]);
        for (Path file : (Iterable<Path>) Files.walk(in).filter(f -> f.toString().endsWith(".class"))::iterator) {
            String relative = in.relativize(file).toString(), name = relative.replace(".class", "").replace('/', '.');
            byte[] woven;
            try {
                woven = transformer.transformClassBytes(name, name, Files.readAllBytes(file));
            } catch (IllegalClassLoadError mixinItself) {
                continue;
            }
            Path out = Path.of(args[1], relative);
            Files.createDirectories(out.getParent());
            Files.write(out, woven);
        }
    }

    public String getName() { return "ModLoader"; }
    public boolean isValid() { return true; }
    public Phase getInitialPhase() { return Phase.DEFAULT; }
    public IClassProvider getClassProvider() { return null; }
    public IClassBytecodeProvider getBytecodeProvider() { return this; }
    public ITransformerProvider getTransformerProvider() { return null; }
    public IClassTracker getClassTracker() { return null; }
    public IMixinAuditTrail getAuditTrail() { return null; }
    public Collection<String> getPlatformAgents() { return List.of(); }
    public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
    public InputStream getResourceAsStream(String name) { return getClass().getClassLoader().getResourceAsStream(name); }
    /**
     * These overloads ignore the transform flag and always read untransformed bytes with flags 0.
     */
    public ClassNode getClassNode(String name) throws IOException { return getClassNode(name, true, 0); }
    public ClassNode getClassNode(String name, boolean transform) throws IOException { return getClassNode(name, true, 0); }

    public ClassNode getClassNode(String name, boolean transform, int flags) throws IOException {
        ClassNode node = new ClassNode();
        new ClassReader(getResourceAsStream(name.replace('.', '/') + ".class")).accept(node, flags);
        return node;
    }
}
