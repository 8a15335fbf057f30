package com.norvavel.rtmod;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

import net.minecraftforge.fml.StandInHost;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class WorldGenTest {
    @TempDir
    Path output;

    /** Each file in the folder, in name order, as its JSON with the quotes dropped. */
    private List<String> written(String folder) throws IOException {
        // If the run did not create this folder, Files.list throws NoSuchFileException and the
        // test fails here.
        try (Stream<Path> files = Files.list(output.resolve("data/rtmod/" + folder))) {
            // Sorting the paths gives name order, so each expected list runs hisui, platinum,
            // silver, star.
            return files.sorted().map(file -> {
                try {
                    JsonObject json = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
                    // Each entry is the file name, a space, then the compact JSON with every
                    // double quote removed, e.g. star_ore.json {type:minecraft:ore,...}.
                    return file.getFileName() + " " + json.toString().replace("\"", "");
                } catch (IOException e) {
                    // A lambda passed to map cannot throw the checked IOException from readString,
                    // so it is rethrown unchecked.
                    throw new IllegalStateException(e);
                }
            }).toList();
        }
    }

    private static String ore(String size, String... targets) {
        // A parsed Gson number keeps its written text. The file must therefore contain 0.0
        // exactly, and size is passed in as text for the same reason.
        return "{type:minecraft:ore,config:{discard_chance_on_air_exposure:0.0,size:" + size + ",targets:[" + String.join(",", targets) + "]}}";
    }

    private static String target(String block, String tag) {
        // The tag argument is only the prefix: target("deepslate_silver_ore", "deepslate") expects
        // tag:minecraft:deepslate_ore_replaceables.
        return "{state:{Name:rtmod:" + block + "},target:{predicate_type:minecraft:tag_match,tag:minecraft:" + tag + "_ore_replaceables}}";
    }

    private static String placed(String feature, int count, int min, int max) {
        // Modifiers are compared in list order: count, in_square, a uniform height range, then
        // biome. For example, placed("star_ore", 15, 80, 180) expects count 15 with absolute
        // heights 80 to 180 inclusive.
        return "{feature:rtmod:" + feature + ",placement:[{type:minecraft:count,count:" + count + "},{type:minecraft:in_square},"
                + "{type:minecraft:height_range,height:{type:minecraft:uniform,max_inclusive:{absolute:" + max + "},min_inclusive:{absolute:"
                + min + "}}},{type:minecraft:biome}]}";
    }

    private static String modifier(String tag, String feature) {
        // biomes is one tag string starting with #, and features is one id, not a list.
        return "{type:forge:add_features,biomes:#minecraft:" + tag + ",features:rtmod:" + feature + ",step:underground_ores}";
    }

    @Test
    void datagenWritesTheOreFeaturesPlacementsAndBiomeModifiers() throws IOException {
        StandInHost.runData(output);
        assertEquals(List.of("hisui_ore.json " + ore("5", target("hisui_ore", "stone")),
                "platinum_ore.json " + ore("4", target("deepslate_platinum_ore", "deepslate")),
                "silver_ore.json " + ore("7", target("silver_ore", "stone"), target("deepslate_silver_ore", "deepslate")),
                "star_ore.json " + ore("8", target("star_ore", "stone"))), written("worldgen/configured_feature"));
        assertEquals(List.of("hisui_ore.json " + placed("hisui_ore", 6, -32, 32), "platinum_ore.json " + placed("platinum_ore", 5, -64, -20),
                "silver_ore.json " + placed("silver_ore", 10, -32, 64), "star_ore.json " + placed("star_ore", 15, 80, 180)),
                written("worldgen/placed_feature"));
        // Biome modifier files carry an add_ prefix that the configured and placed feature files
        // lack.
        assertEquals(List.of("add_hisui_ore.json " + modifier("is_jungle", "hisui_ore"),
                "add_platinum_ore.json " + modifier("is_overworld", "platinum_ore"),
                "add_silver_ore.json " + modifier("is_overworld", "silver_ore"),
                "add_star_ore.json " + modifier("is_mountain", "star_ore")), written("forge/biome_modifier"));
    }
}
