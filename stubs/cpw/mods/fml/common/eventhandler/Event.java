// Stand-in for FML's Event: the base of everything posted on the bus.
package cpw.mods.fml.common.eventhandler;

public class Event {
}
