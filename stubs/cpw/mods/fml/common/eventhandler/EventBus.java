// Stand-in for FML's EventBus: listeners found by annotation, called by the event's type.
package cpw.mods.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraftforge.event.ForgeSubscribe;

public class EventBus {
    private final List<Object[]> listeners = new ArrayList<Object[]>();

    /** Methods of the other side are left out, as FML strips them from the class. */
    public void register(Object target) {
        for (Method method : target.getClass().getMethods()) {
            SideOnly only = method.getAnnotation(SideOnly.class);
            if ((method.isAnnotationPresent(SubscribeEvent.class) || method.isAnnotationPresent(ForgeSubscribe.class))
                    && method.getParameterTypes().length == 1
                    && (only == null || only.value() == FMLCommonHandler.instance().getSide())) {
                listeners.add(new Object[] {target, method});
            }
        }
    }

    public boolean post(Event event) {
        // Listeners run in the order they were registered; FML's bus sorts them by priority first.
        for (Object[] listener : new ArrayList<Object[]>(listeners)) {
            Method method = (Method) listener[1];
            if (method.getParameterTypes()[0].isInstance(event)) {
                try {
                    method.invoke(listener[0], event);
                } catch (InvocationTargetException ex) {
                    throw ex.getCause() instanceof RuntimeException ? (RuntimeException) ex.getCause() : new RuntimeException(ex.getCause());
                } catch (IllegalAccessException ex) {
                    throw new RuntimeException(ex);
                }
            }
        }
        // This stub keeps no cancellation, so post always gives false; FML's bus gives whether a
        // cancelable event was canceled.
        return false;
    }
}
