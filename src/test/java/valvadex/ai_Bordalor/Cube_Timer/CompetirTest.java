/*
 * Drives the Competir screen, and through it Timer, against a live CompetitionServer, using
 * Phone's fresh host and storage. Before each test a server starts on a free port, its URL is
 * built, and the id 1234 is stored. openCompetir then opens Competir and sets its server global to
 * that URL before running it. The get helper plays other users or earlier sessions by calling the
 * server's pages directly. Each test fires component events and checks displayed properties,
 * globals, TinyDB and server replies.
 */
package valvadex.ai_Bordalor.Cube_Timer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.appinventor.components.runtime.Form;
import com.sun.net.httpserver.HttpServer;
import competition.CompetitionServer;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class CompetirTest extends Phone {
    private HttpServer server;
    private String servidor;

    @Before
    public void startServer() throws Exception {
        // JUnit 4 runs Phone's @Before before this one, so the id stored here survives the storage
        // reset; port 0 is passed, so the URL takes the port actually bound from getAddress.
        server = CompetitionServer.start(0);
        servidor = "http://localhost:" + server.getAddress().getPort() + "/";
        db.StoreValue("id", 1234);
    }

    @After
    public void stopServer() {
        // stop(0) waits for no exchange; with a new server per test, each test's first competition
        // gets code 100000.
        server.stop(0);
    }

    /** Opens Competir as the phone does, with servidor pointed at this test's server. */
    private void openCompetir() throws Throwable {
        Form.open("valvadex.ai_Bordalor.Cube_Timer.Competir", "");
        Form.current().globals.put(Competir.Lit15, servidor);
        host.run();
    }

    /** What another user or an earlier session asks of the server. */
    private String get(String page) throws Exception {
        // Reads the whole reply as UTF-8; try-with-resources closes the stream even when the read
        // fails.
        try (InputStream body = new URL(servidor + page).openStream()) {
            return new String(body.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void profileListDefaultsTheTypeAndAPickBecomesTheDefault() throws Throwable {
        db.StoreValue("perfis", List.of("Rapido", "Velho"));
        db.StoreValue("Rapido", Map.of("type", "4X4", "tempos", List.of()));
        db.StoreValue("Velho", Map.of("tempos", List.of()));
        db.StoreValue("default", "Velho");
        openCompetir();
        host.fire("ListPicker_Perfis", "BeforePicking");
        // A profile without a type is shown as 3X3, and the default one is marked with ✅.
        assertEquals("[Rapido (4X4), Velho (3X3) ✅]", property("ListPicker_Perfis", "Elements"));
        host.fire("ListPicker_Perfis", "SelectionIndex", 1);
        host.fire("ListPicker_Perfis", "AfterPicking");
        // Index 1 is the first stored name, so Rapido becomes the default.
        assertEquals("Rapido", db.GetValue("default", ""));
    }

    @Test
    public void myCompetitionsAreListedWithMyTimeOrDashes() throws Throwable {
        get("createNComp.php?type=4X4&id=1234");
        get("addNTimeComp.php?code=100000&id=1234&time=12.5");
        get("createNComp.php?type=2X2&id=9999");
        // 100000 belongs to 1234 with time 12.5; 100001 was created by 9999.
        openCompetir();
        // Only competitions tied to id 1234 are listed when the screen opens.
        assertEquals("[4X4 - Seu tempo: 12.5]", property("ListView_Comps", "Elements"));
        get("getNComp.php?code=100001&id=1234");
        // After 1234 has fetched 100001 on the server, Button_Obter reloads the list.
        host.fire("Button_Obter", "Click");
        // A competition without a time for this id shows -- in place of the time.
        assertEquals("[4X4 - Seu tempo: 12.5, 2X2 - Seu tempo: --]", property("ListView_Comps", "Elements"));
    }

    @Test
    public void createMakesACompetitionOfTheDefaultTypeAndOpensTheTimerForIt() throws Throwable {
        db.StoreValue("default", "Grande");
        db.StoreValue("Grande", Map.of("type", "5X5", "tempos", List.of()));
        openCompetir();
        host.fire("Button_Criar", "Click");
        assertTrue(Form.current() instanceof Timer);
        // Competir opens Timer with the start value "code,id", which Timer$Initialize splits so
        // competicao becomes 100000.
        assertEquals("100000,1234", Form.current().startValue);
        assertEquals("100000", global("competicao"));
        // The whole reply is the failure message, so a mismatch shows what the server stored.
        assertTrue(get("getNComps.php?id=1234"), get("getNComps.php?id=1234").contains("\"type\":\"5X5\""));
    }

    @Test
    public void aStopInTheTimerSubmitsTheTimeAndTheListShowsIt() throws Throwable {
        openCompetir();
        host.fire("Button_Criar", "Click");
        // The first click starts the watch and the second stops it; in a competition parar closes
        // Timer with the time, returning to Competir.
        host.fire("Button_Tempo", "Click");
        host.fire("Button_Tempo", "Click");
        assertTrue(Form.current() instanceof Competir);
        // The regex keeps the number after "1234": in the server's JSON, the time stored for this
        // id, so no fixed time is needed.
        String tempo = get("getNComp.php?code=100000&id=1").replaceAll(".*\"1234\":([0-9.]+).*", "$1");
        assertEquals("[3X3 - Seu tempo: " + tempo + "]", property("ListView_Comps", "Elements"));
        assertEquals("alert: Código da competição: 100000", property("Notifier1", "Message"));
    }

    @Test
    public void joiningByCodeAddsTheCompetitionAndOpensTheTimer() throws Throwable {
        get("createNComp.php?type=4X4&id=9999");
        openCompetir();
        host.fire("Button_Adicionar", "Click");
        assertEquals("text dialog Adicionar competição: Código da competição (or Cancelar)", property("Notifier2", "Message"));
        // 100000 was created by 9999, so joining lists it with no time yet.
        host.fire("Notifier2", "AfterTextInput", 100000);
        assertTrue(Form.current() instanceof Timer);
        assertEquals("100000,1234", Form.current().startValue);
        assertEquals("[4X4 - Seu tempo: --]", property("ListView_Comps", "Elements"));
    }

    @Test
    public void aCompetitionInTheListOrWithMyTimeIsNotAddedTwice() throws Throwable {
        get("createNComp.php?type=4X4&id=1234");
        openCompetir();
        // 100000 was created by 1234 and is already in the list.
        host.fire("Notifier2", "AfterTextInput", 100000);
        assertEquals("alert: Já adicionada", property("Notifier1", "Message"));
        get("createNComp.php?type=2X2&id=9999");
        get("addNTimeComp.php?code=100001&id=1234&time=20");
        // 100001 is not in the list, but 1234 already has a time there; it is refused the same
        // way, and Timer does not open.
        host.fire("Notifier2", "AfterTextInput", 100001);
        assertEquals("alert: Já adicionada", property("Notifier1", "Message"));
        assertTrue(Form.current() instanceof Competir);
        assertEquals("[4X4 - Seu tempo: --]", property("ListView_Comps", "Elements"));
    }

    @Test
    public void changingMyIdRenamesItOnTheServerAndKeepsIt() throws Throwable {
        get("createNComp.php?type=4X4&id=1234");
        openCompetir();
        host.fire("Button_Nome", "Click");
        assertEquals("text dialog Mudar id: Novo id (4 algarismos) (or Cancelar)", property("Notifier1", "Message"));
        host.fire("Notifier1", "AfterTextInput", 4321);
        assertEquals("alert: Novo id: 4321", property("Notifier1", "Message"));
        assertEquals("4321", global("id"));
        assertEquals("4321", db.GetValue("id", ""));
        // The old id no longer has any competition on the server.
        assertEquals("[]", get("getNComps.php?id=1234"));
        assertTrue(get("getNComps.php?id=4321").contains("4X4"));
    }

    @Test
    public void anIdOfTheWrongLengthOrWithLettersIsRefusedBeforeAnyRequest() throws Throwable {
        openCompetir();
        // Three digits, five digits and a letter: each must be refused.
        for (Object id : new Object[]{123, 12345, "12a4"}) {
            host.fire("Notifier1", "AfterTextInput", id);
            assertEquals("alert: Id inválido", property("Notifier1", "Message"));
            // accao keeps its listing value, so no id-change request was started.
            assertEquals("Obter_Competições", global("accao"));
        }
        // The id stays the Integer 1234 stored in startServer, unlike the String a successful
        // change stores.
        assertEquals(1234, global("id"));
    }

    @Test
    public void serverErrorsAreAlerted() throws Throwable {
        get("createNComp.php?type=4X4&id=9999");
        openCompetir();
        // 999999 is not a code this server assigned.
        host.fire("Notifier2", "AfterTextInput", 999999);
        assertEquals("alert: Competição não encontrada", property("Notifier1", "Message"));
        // Competir.Lit14 is set to the existing code 100000, so only the time "abc" is at fault.
        Form.current().globals.put(Competir.Lit14, 100000);
        host.fire("Competir", "OtherScreenClosed", "Timer", "abc");
        assertEquals("alert: Tempo inválido", property("Notifier1", "Message"));
        // 9999 is the id that created 100000.
        host.fire("Notifier1", "AfterTextInput", 9999);
        assertEquals("alert: Id já usado", property("Notifier1", "Message"));
    }
}
