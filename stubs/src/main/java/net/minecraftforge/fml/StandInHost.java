// Stand-in for the host, not its code.
package net.minecraftforge.fml;

import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataGenerator;
import net.minecraft.locale.Language;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

import top.theillusivec4.curios.api.CuriosApi;

/**
 * Loads the mod as Forge does, as a client: reads META-INF/mods.toml, constructs the @Mod class with its mod bus,
 * registers the @Mod.EventBusSubscriber classes, fires registration, attributes and renderers, then loads the data.
 * Run plainly it prints what was registered; with "data DIR" it runs the data generators into DIR.
 */
public final class StandInHost {
    private static String modId;
    private static IEventBus modBus;
    private static MinecraftServer server;

    public static void main(String[] args) throws IOException {
        if (args.length == 2 && args[0].equals("data")) {
            runData(Path.of(args[1]));
            return;
        }
        load();
        for (ForgeRegistry<?> registry : ForgeRegistries.ALL) {
            System.out.println(registry.getRegistryKey().location() + ": "
                    + registry.getKeys().stream().filter(id -> id.getNamespace().equals(modId)).toList());
        }
        for (ResourceLocation id : ForgeRegistries.CREATIVE_MODE_TABS.getKeys()) {
            CreativeModeTab tab = ForgeRegistries.CREATIVE_MODE_TABS.getValue(id);
            System.out.println("Tab " + id + " \"" + tab.getDisplayName().getString() + "\", icon " + tab.getIconItem() + ":");
            tab.getDisplayItems().forEach(stack -> System.out.println("  " + ForgeRegistries.ITEMS.getKey(stack.getItem())));
        }
    }

    /** Loads the mod once per JVM, as the game does once per run, and gives the server holding its data. */
    public static synchronized MinecraftServer load() throws IOException {
        if (server != null) { return server; }
        URL toml = StandInHost.class.getClassLoader().getResource("META-INF/mods.toml");
        if (toml == null) { throw new IllegalStateException("No META-INF/mods.toml on the class path"); }
        Path root;
        try {
            root = Path.of(toml.toURI()).getParent().getParent();
        } catch (URISyntaxException e) {
            throw new IOException(e);
        }
        Matcher id = Pattern.compile("\\[\\[mods]][^\\[]*?modId\\s*=\\s*\"([^\"]+)\"")
                .matcher(Files.readString(root.resolve("META-INF/mods.toml")));
        modId = id.find() ? id.group(1) : "";

        List<Class<?>> classes = scan(root);
        modBus = new EventBus();
        new FMLJavaModLoadingContext(modBus);
        Class<?> modClass = classes.stream()
                .filter(c -> c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modId))
                .findFirst().orElseThrow(() -> new IllegalStateException("No @Mod(\"" + modId + "\") class"));
        try {
            modClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Failed to construct " + modClass.getName(), e);
        }
        for (Class<?> subscriber : classes) {
            Mod.EventBusSubscriber annotation = subscriber.getAnnotation(Mod.EventBusSubscriber.class);
            // Subscribers must name this mod's id here; Forge gives a subscriber with no modid to
            // the mod that contains it.
            if (annotation != null && annotation.modid().equals(modId) && Arrays.asList(annotation.value()).contains(Dist.CLIENT)) {
                (annotation.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(subscriber);
            }
        }
        for (ForgeRegistry<?> registry : ForgeRegistries.ALL) { modBus.post(new RegisterEvent(registry)); }
        modBus.post(new EntityAttributeCreationEvent(DefaultAttributes.SUPPLIERS));
        modBus.post(new EntityRenderersEvent.RegisterRenderers());

        Map<String, String> names = new HashMap<>();
        MinecraftServer.readJson(root.resolve("assets"), "lang").forEach((file, json) -> {
            // Only the en_us file is read, whatever locale Forge would pick.
            if (file.getPath().equals("en_us")) {
                json.entrySet().forEach(entry -> names.put(entry.getKey(), entry.getValue().getAsString()));
            }
        });
        Language.load(names);
        server = new MinecraftServer(root);
        CuriosApi.load(server.readJson("curios/slots"), server.readJson("curios/entities"));
        return server;
    }

    /** Forge's data run: GatherDataEvent on the mod bus, then every provider added writes under the folder. */
    public static void runData(Path output) throws IOException {
        load();
        DataGenerator generator = new DataGenerator(output);
        // The lookup provider here overrides nothing, and server data is always included, whereas
        // Forge builds the lookup from the registries and takes the flag from the run's arguments.
        modBus.post(new GatherDataEvent(generator, CompletableFuture.completedFuture(new HolderLookup.Provider() { }), true));
        generator.run();
    }

    private static List<Class<?>> scan(Path root) throws IOException {
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(p -> p.toString().endsWith(".class")).toList()) {
                String name = root.relativize(file).toString().replace('\\', '/').replace('/', '.').replaceAll("\\.class$", "");
                try {
                    classes.add(Class.forName(name, false, StandInHost.class.getClassLoader()));
                } catch (ClassNotFoundException e) {
                    throw new IOException(e);
                }
            }
        }
        return classes;
    }
}
