// Stand-in for FML's VillagerRegistry: extra village pieces that the village generator asks for.
package cpw.mods.fml.common.registry;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.world.gen.structure.ComponentVillageStartPiece;
import net.minecraft.world.gen.structure.StructureVillagePieceWeight;

public class VillagerRegistry {
    private static final VillagerRegistry INSTANCE = new VillagerRegistry();
    private final List<IVillageCreationHandler> handlers = new ArrayList<IVillageCreationHandler>();

    public interface IVillageCreationHandler {
        StructureVillagePieceWeight getVillagePieceWeight(Random random, int size);

        Class<?> getComponentClass();

        @SuppressWarnings("rawtypes")
        Object buildComponent(StructureVillagePieceWeight villagePiece, ComponentVillageStartPiece startPiece, List pieces, Random random, int x, int y, int z, int facing, int type);
    }

    public static VillagerRegistry instance() { return INSTANCE; }

    public void registerVillageCreationHandler(IVillageCreationHandler handler) {
        handlers.add(handler);
    }

    /** The generator's first question: the weight of each registered piece for a village. */
    public static List<StructureVillagePieceWeight> getVillagePieceWeights(Random random, int size) {
        List<StructureVillagePieceWeight> weights = new ArrayList<StructureVillagePieceWeight>();
        for (IVillageCreationHandler handler : INSTANCE.handlers) weights.add(handler.getVillagePieceWeight(random, size));
        return weights;
    }

    /** The second: build the chosen piece at a place and facing; null when it does not fit. */
    @SuppressWarnings("rawtypes")
    public static Object buildComponent(StructureVillagePieceWeight piece, ComponentVillageStartPiece start, List pieces, Random random, int x, int y, int z, int facing, int type) {
        for (IVillageCreationHandler handler : INSTANCE.handlers) {
            if (handler.getComponentClass() == piece.pieceClass) return handler.buildComponent(piece, start, pieces, random, x, y, z, facing, type);
        }
        return null;
    }
}
