package valvadex.ai_Bordalor.Cube_Timer;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.Host;
import com.google.appinventor.components.runtime.TinyDB;
import com.google.youngandroid.runtime;
import gnu.mapping.SimpleSymbol;
import java.util.Objects;
import org.junit.Before;

/** A fresh phone for each test: no open screen, no queued event, empty storage. */
public abstract class Phone {
    final Host host = new Host("valvadex.ai_Bordalor.Cube_Timer");
    final TinyDB db = new TinyDB();

    @Before
    public void freshPhone() {
        Form.screens.clear();
        Form.events.clear();
        TinyDB.store.clear();
    }

    /** A property of a component of the topmost open screen that has it, as the phone shows it. */
    String property(String component, String property) throws Throwable {
        Object found = Form.screens.stream().map(screen -> screen.environment.get(new SimpleSymbol(component))).filter(Objects::nonNull).findFirst().orElseThrow();
        return runtime.getDisplayRepresentation(runtime.invoke(found, property));
    }

    Object global(String name) {
        return Form.current().globals.get(new SimpleSymbol(name));
    }
}
