/*
 * Holds the client settings as public fields, stored as pretty-printed JSON in rype.json under the
 * Fabric config directory and read and written through Gson. load creates and saves a default file
 * when none exists, and falls back to defaults when the file cannot be read or parsed. Every
 * config that load returns or save writes has first passed through normalize, so callers may edit
 * fields freely and call save afterwards.
 */
package com.prideno.client.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.prideno.RypeMod;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.loader.api.FabricLoader;

@Environment(EnvType.CLIENT)
public class RypeConfig {

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final Path CONFIG_PATH = FabricLoader.getInstance().getConfigDir().resolve("rype.json");

    public String renameText = "";
    public int hotbarSlot = 1;
    public double renameDelaySeconds = 1.0;
    public double auctionSellDelaySeconds = 1.0;
    public String auctionSellPrice = "1";

    public static RypeConfig load() {
        // A missing file is written out at once with default values, so later saves overwrite an
        // existing file.
        if (!Files.exists(CONFIG_PATH)) {
            RypeConfig config = new RypeConfig();
            config.save();
            return config;
        }

        try (Reader reader = Files.newBufferedReader(CONFIG_PATH)) {
            RypeConfig config = GSON.fromJson(reader, RypeConfig.class);
            // Gson yields null for an empty file, which maps to defaults; because the class has an
            // implicit no-arg constructor, fields absent from the JSON keep their initializer
            // values.
            return config != null ? config.normalize() : new RypeConfig().normalize();
        } catch (IOException | JsonParseException exception) {
            RypeMod.LOGGER.error("Failed to load config, using defaults.", exception);
            return new RypeConfig().normalize();
        }
    }

    public void save() {
        // Normalizing first keeps out-of-range values off disk; a write failure is only logged,
        // and the in-memory object stays in use.
        normalize();
        try {
            Files.createDirectories(CONFIG_PATH.getParent());
            try (Writer writer = Files.newBufferedWriter(CONFIG_PATH)) {
                GSON.toJson(this, writer);
            }
        } catch (IOException exception) {
            RypeMod.LOGGER.error("Failed to save config.", exception);
        }
    }

    public RypeConfig normalize() {
        // The slot is pinned to 1..9, so 0 becomes 1 and 12 becomes 9; both delays are pinned to
        // 0.1..10.0 seconds.
        this.hotbarSlot = Math.clamp(this.hotbarSlot, 1, 9);
        this.renameDelaySeconds = Math.clamp(this.renameDelaySeconds, 0.1d, 10.0d);
        this.auctionSellDelaySeconds = Math.clamp(this.auctionSellDelaySeconds, 0.1d, 10.0d);
        if (this.renameText == null) {
            this.renameText = "";
        }
        // A blank price such as "  " resets to "1", while non-numeric text is left as it is.
        if (this.auctionSellPrice == null || this.auctionSellPrice.isBlank()) {
            this.auctionSellPrice = "1";
        }
        return this;
    }
}
