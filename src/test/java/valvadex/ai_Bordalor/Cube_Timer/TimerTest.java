/*
 * Drives the Timer screen through events fired on host and checks what it leaves in TinyDB and on
 * its components. The tests cover making profiles through Notifier1's text dialog, picking a
 * profile, starting and stopping the watch by tap, long press or accelerometer, and the
 * competition mode chosen by the start value. Solves are read back with tempos(), newest first,
 * each as a pair of time and penalty.
 */
package valvadex.ai_Bordalor.Cube_Timer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Form;
import java.util.List;
import java.util.Map;
import org.junit.Test;

public class TimerTest extends Phone {
    /**
     * Colors compare as the decimal text of the int. The high alpha byte makes both values
     * negative, so RED is "-65536" and GREEN is "-16711936".
     */
    private static final String RED = String.valueOf(0xFFFF0000);
    private static final String GREEN = String.valueOf(0xFF00FF00);

    private Object tempos(String profile) {
        // A profile that was never stored reads as an empty map, so this gives null.
        return ((Map<?, ?>) db.GetValue(profile, Map.of())).get("tempos");
    }

    @Test
    public void newProfileIsA3X3ProfileAndTheDefault() throws Throwable {
        host.open("Timer", "");
        host.fire("Button_Perfil", "Click");
        assertEquals("text dialog Novo perfil: Nome do novo perfil (or Cancelar)", property("Notifier1", "Message"));
        host.fire("Notifier1", "AfterTextInput", "Rapido");
        assertEquals(List.of("Rapido"), db.GetValue("perfis", ""));
        assertEquals(Map.of("type", "3X3", "tempos", List.of()), db.GetValue("Rapido", ""));
        assertEquals("Rapido", db.GetValue("default", ""));
    }

    @Test
    public void aNameThatIsAlreadyAProfileKeepsItsSolvesAndBecomesTheDefault() throws Throwable {
        host.open("Timer", "");
        // Answers the dialog without clicking Button_Perfil first. Two taps then record one solve
        // for Rapido before Lento is made and Rapido is named again.
        host.fire("Notifier1", "AfterTextInput", "Rapido");
        host.fire("Button_Tempo", "Click");
        host.fire("Button_Tempo", "Click");
        host.fire("Notifier1", "AfterTextInput", "Lento");
        host.fire("Notifier1", "AfterTextInput", "Rapido");
        assertEquals(List.of("Rapido", "Lento"), db.GetValue("perfis", ""));
        assertEquals(1, ((List<?>) tempos("Rapido")).size());
        assertEquals("Rapido", db.GetValue("default", ""));
    }

    @Test
    public void cancelOrAStartValueCreatesNoProfile() throws Throwable {
        host.open("Timer", "");
        host.fire("Notifier1", "AfterTextInput", "Cancelar");
        // With a start value the screen is in competition mode, and answering the dialog there
        // creates no profile either. "none" is the fallback that shows a tag was never stored.
        host.open("Timer", "100000,1234");
        host.fire("Notifier1", "AfterTextInput", "Rapido");
        assertEquals("none", db.GetValue("perfis", "none"));
        assertEquals("none", db.GetValue("Rapido", "none"));
    }

    @Test
    public void profileListMarksTheDefaultAndAPickMakesItTheDefaultOnlyWhenStopped() throws Throwable {
        host.open("Timer", "");
        host.fire("Notifier1", "AfterTextInput", "Rapido");
        host.fire("Notifier1", "AfterTextInput", "Lento");
        host.fire("ListPicker_Perfis", "BeforePicking");
        assertEquals("[Rapido (3X3), Lento (3X3) ✅]", property("ListPicker_Perfis", "Elements"));
        // SelectionIndex 1 picks Rapido. While the first tap has the watch running, AfterPicking
        // leaves Lento the default; the same pick takes effect only after the second tap stops the
        // watch.
        host.fire("ListPicker_Perfis", "SelectionIndex", 1);
        host.fire("Button_Tempo", "Click");
        host.fire("ListPicker_Perfis", "AfterPicking");
        assertEquals("Lento", db.GetValue("default", ""));
        host.fire("Button_Tempo", "Click");
        host.fire("ListPicker_Perfis", "AfterPicking");
        assertEquals("Rapido", db.GetValue("default", ""));
    }

    @Test
    public void tapsStartAndStopTheWatchAndTheSolveIsRecordedFirst() throws Throwable {
        host.open("Timer", "");
        host.fire("Notifier1", "AfterTextInput", "Rapido");
        host.fire("Button_Tempo", "Click");
        assertEquals(GREEN, property("Button_Tempo", "BackgroundColor"));
        // The 20 ms sleep makes the stored time, in seconds, at least 0.02. The solve goes in at
        // index 0 with an empty penalty, and the button shows that same time.
        Thread.sleep(20);
        host.fire("Button_Tempo", "Click");
        assertEquals(RED, property("Button_Tempo", "BackgroundColor"));
        List<?> first = (List<?>) ((List<?>) tempos("Rapido")).get(0);
        assertTrue(first.toString(), ((Number) first.get(0)).doubleValue() >= 0.02 && first.get(1).equals(""));
        assertEquals(property("Button_Tempo", "Text"), String.valueOf(first.get(0)));
        host.fire("Button_Tempo", "LongClick");
        // After two long presses there are two solves, with the first pushed to index 1, so a new
        // solve went in front of it.
        host.fire("Button_Tempo", "LongClick");
        assertEquals(2, ((List<?>) tempos("Rapido")).size());
        assertEquals(first, ((List<?>) tempos("Rapido")).get(1));
    }

    @Test
    public void aTapDoesNothingWhenItsGlobalIsFalse() throws Throwable {
        host.open("Timer", "");
        // With Lit16 false the tap leaves the watch stopped (red). With Lit16 true and Lit15
        // false, the watch ends running after a tap and a long press, so the long press did not
        // stop it.
        Form.current().globals.put(Timer.Lit16, Boolean.FALSE);
        host.fire("Button_Tempo", "Click");
        assertEquals(RED, property("Button_Tempo", "BackgroundColor"));
        Form.current().globals.put(Timer.Lit16, Boolean.TRUE);
        Form.current().globals.put(Timer.Lit15, Boolean.FALSE);
        host.fire("Button_Tempo", "Click");
        host.fire("Button_Tempo", "LongClick");
        assertEquals(GREEN, property("Button_Tempo", "BackgroundColor"));
    }

    @Test
    public void layingThePhoneFlatStopsARunningSolveWithinInclusiveBounds() throws Throwable {
        host.open("Timer", "");
        host.fire("Notifier1", "AfterTextInput", "Rapido");
        host.fire("AccelerometerSensor1", "AccelerationChanged", 0, 0, 9.8);
        assertEquals(RED, property("Button_Tempo", "BackgroundColor"));
        host.fire("Button_Tempo", "Click");
        // An x of 2.5 or a y of -2.01 is not flat enough to stop the watch. While the Button under
        // Lit100 is disabled, a flat reading is ignored too. Once it is enabled, x 2 and y -2 stop
        // the watch, so the bound of 2 is inclusive and exactly one solve is kept.
        host.fire("AccelerometerSensor1", "AccelerationChanged", 2.5, 0, 9.5);
        host.fire("AccelerometerSensor1", "AccelerationChanged", 0, -2.01, 9.5);
        assertEquals(GREEN, property("Button_Tempo", "BackgroundColor"));
        ((Button) Form.current().environment.get(Timer.Lit100)).Enabled(false);
        host.fire("AccelerometerSensor1", "AccelerationChanged", 0, 0, 9.8);
        assertEquals(GREEN, property("Button_Tempo", "BackgroundColor"));
        ((Button) Form.current().environment.get(Timer.Lit100)).Enabled(true);
        host.fire("AccelerometerSensor1", "AccelerationChanged", 2, -2, 9.5);
        assertEquals(RED, property("Button_Tempo", "BackgroundColor"));
        assertEquals(1, ((List<?>) tempos("Rapido")).size());
    }

    @Test
    public void inACompetitionAStopClosesTheScreenInsteadOfRecording() throws Throwable {
        // Stats is opened first so that closing Timer leaves it on top. The first number of the
        // start value becomes the competicao global, as text.
        host.open("Stats", "");
        host.open("Timer", "100000,1234");
        assertEquals("100000", global("competicao"));
        host.fire("Button_Tempo", "Click");
        host.fire("Button_Tempo", "Click");
        assertTrue(Form.current() instanceof Stats);
        assertEquals("none", db.GetValue("perfis", "none"));
    }

    @Test
    public void aStartValueThatIsNotTwoNumbersIsNoCompetition() throws Throwable {
        // If either part of the start value fails to read as a number, competicao stays empty and
        // the screen runs in normal mode.
        host.open("Timer", "abc,1234");
        assertEquals("", global("competicao"));
        host.open("Timer", "100000,x");
        assertEquals("", global("competicao"));
        // The pick is read at AfterPicking, so it uses the profile list stored after
        // SelectionIndex was set.
        host.fire("ListPicker_Perfis", "SelectionIndex", 1);
        db.StoreValue("perfis", List.of("Rapido"));
        host.fire("ListPicker_Perfis", "AfterPicking");
        assertEquals("Rapido", db.GetValue("default", ""));
    }
}
