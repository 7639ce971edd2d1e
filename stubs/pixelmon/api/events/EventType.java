// Stand-in for Pixelmon's EventType: the battle and capture events the code reacts to.
package pixelmon.api.events;

public enum EventType {
    BeatTrainer, BeatWildPokemon, CapturePokemon
}
