package valvadex.ai_Bordalor.Cube_Timer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.Host;
import com.google.appinventor.components.runtime.TinyDB;
import org.junit.Before;
import org.junit.Test;

public class StatsTest {
    private final Host host = new Host("valvadex.ai_Bordalor.Cube_Timer");

    @Before
    public void freshPhone() {
        Form.screens.clear();
        Form.events.clear();
        TinyDB.store.clear();
    }

    @Test
    public void opensAndShowsItsComponents() throws Throwable {
        host.open("Stats", "");
        String shown = host.show();
        assertTrue(shown, shown.startsWith("Stats\n"));
        assertTrue(shown, shown.contains("ListView_Tempos (ListView) Elements=[]"));
        assertTrue(shown, shown.contains("Label_Media (Label) Text=Melhor média de 5: -- | Média atual de 5: --"));
    }
}
