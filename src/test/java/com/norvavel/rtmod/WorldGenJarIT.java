/*
 * Opens the first file in target whose name matches rtmod-*.jar and asserts that the jar holds
 * twelve generated JSON files: a configured feature, a placed feature and an add_ biome modifier
 * for each of four ores, all under data/rtmod. It also asserts that no entry sits under net/ or
 * top/.
 */
package com.norvavel.rtmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.jar.JarFile;
import java.util.zip.ZipEntry;

import org.junit.jupiter.api.Test;

/** Run by failsafe on the packaged jar: the data run's files are in it, the stand-in host is not. */
class WorldGenJarIT {
    @Test
    void theJarCarriesTheGeneratedWorldGenAndNoStandIn() throws IOException {
        Path jar;
        try (var files = Files.list(Path.of("target"))) {
            // findFirst takes whichever match the directory listing yields first. An empty target
            // folder, or no match, throws NoSuchElementException.
            jar = files.filter(file -> file.getFileName().toString().matches("rtmod-.*\\.jar")).findFirst().orElseThrow();
        }
        try (JarFile file = new JarFile(jar.toFile())) {
            List<String> names = file.stream().map(ZipEntry::getName).toList();
            for (String folder : List.of("worldgen/configured_feature/", "worldgen/placed_feature/", "forge/biome_modifier/add_")) {
                for (String ore : List.of("star_ore", "hisui_ore", "silver_ore", "platinum_ore")) {
                    String name = "data/rtmod/" + folder + ore + ".json";
                    assertTrue(names.contains(name), name);
                }
            }
            // Comparing against an empty list makes a failure print every stray entry, not just a
            // count.
            assertEquals(List.of(), names.stream().filter(name -> name.startsWith("net/") || name.startsWith("top/")).toList());
        }
    }
}
