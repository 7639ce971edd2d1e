// Stand-in for Minecraft's StructureVillagePieceWeight: a piece's class, weight and limit per village.
package net.minecraft.world.gen.structure;

public class StructureVillagePieceWeight {
    public final Class<?> pieceClass;
    public final int weight, limit;

    public StructureVillagePieceWeight(Class<?> pieceClass, int weight, int limit) {
        this.pieceClass = pieceClass;
        this.weight = weight;
        this.limit = limit;
    }
}
