// Stand-in for the host, not its code.
package net.minecraft.world.level.levelgen.feature.configurations;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTest;
import net.minecraftforge.registries.ForgeRegistries;

public class OreConfiguration implements FeatureConfiguration {
    private final List<TargetBlockState> targetStates;
    private final int size;
    private final float discardChanceOnAirExposure;

    public OreConfiguration(List<TargetBlockState> targetStates, int size) {
        this.targetStates = targetStates;
        // Size is not range-checked here, while Minecraft's codec rejects sizes outside 0 to 64.
        this.size = size;
        this.discardChanceOnAirExposure = 0.0F;
    }

    public static TargetBlockState m_161021_(RuleTest target, BlockState state) {
        return new TargetBlockState(target, state);
    }

    @Override
    public JsonElement toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("discard_chance_on_air_exposure", discardChanceOnAirExposure);
        json.addProperty("size", size);
        JsonArray targets = new JsonArray();
        for (TargetBlockState target : targetStates) {
            JsonObject state = new JsonObject();
            // Only the block name is written, so a crop's age is lost, whereas Minecraft's block
            // state codec also writes a Properties object.
            state.addProperty("Name", ForgeRegistries.BLOCKS.getKey(target.state.m_60734_()).toString());
            JsonObject entry = new JsonObject();
            entry.add("state", state);
            entry.add("target", target.target.toJson());
            targets.add(entry);
        }
        json.add("targets", targets);
        return json;
    }

    public static class TargetBlockState {
        private final RuleTest target;
        private final BlockState state;

        private TargetBlockState(RuleTest target, BlockState state) {
            this.target = target;
            this.state = state;
        }
    }
}
