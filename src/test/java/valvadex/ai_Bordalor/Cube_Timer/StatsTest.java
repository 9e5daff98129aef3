/*
 * Checks the Stats screen against solves written straight into TinyDB. Each test stores 3X3
 * profiles with profile(), opens Stats through host, and reads component properties back. The
 * expected texts fix how solves are sorted and marked for +2 and DNF, the stored order they also
 * appear in, and how the best and current averages of five come out.
 */
package valvadex.ai_Bordalor.Cube_Timer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Test;

public class StatsTest extends Phone {
    /** Stores a 3X3 profile whose solves, newest first, are pairs of time and penalty. */
    private void profile(String name, Object... solves) {
        List<Object> tempos = new ArrayList<>();
        // Reads the arguments two at a time, so an odd count fails at solves[i + 1] with an array
        // index error.
        for (int i = 0; i < solves.length; i += 2) {
            tempos.add(List.of(solves[i], solves[i + 1]));
        }
        // Copies the stored list so that each call appends to the profiles already there. The
        // profile stored last becomes the default, and the later opens in a test rely on that.
        List<Object> perfis = new ArrayList<>((List<?>) db.GetValue("perfis", List.of()));
        perfis.add(name);
        db.StoreValue("perfis", perfis);
        db.StoreValue(name, Map.of("type", "3X3", "tempos", tempos));
        db.StoreValue("default", name);
    }

    @Test
    public void opensAndShowsItsComponents() throws Throwable {
        host.open("Stats", "");
        String shown = host.show();
        assertTrue(shown, shown.startsWith("Stats\n"));
        assertTrue(shown, shown.contains("ListView_Tempos (ListView) Elements=[]"));
        assertTrue(shown, shown.contains("Label_Media (Label) Text=Melhor média de 5: -- | Média atual de 5: --"));
    }

    @Test
    public void initializeShowsTheDefaultProfileSortedAsRecordedAndAveraged() throws Throwable {
        profile("Rapido", 10, "", 12, "+2", 9, "DNF", 8, "", 12.5, "");
        host.open("Stats", "");
        // In the sorted list, 12 with +2 shows as 14+ and DNF sorts after every time, while
        // Label_Tempos keeps the stored order. The average drops the best time (8) and the DNF as
        // the worst, giving (10 + 12.5 + 14) / 3 = 12.166666666666666.
        assertEquals("[8, 10, 12.5, 14+, DNF]", property("ListView_Tempos", "Elements"));
        assertEquals("10 14 DNF 8 12.5", property("Label_Tempos", "Text"));
        assertEquals("Melhor média de 5: 12.166666666666666 | Média atual de 5: 12.166666666666666", property("Label_Media", "Text"));
    }

    @Test
    public void bestAverageIsTheLowestWindowOfFive() throws Throwable {
        profile("Longo", 20, "", 20, "", 20, "", 20, "", 20, "", 10, "", 10, "", 10, "", 10, "", 10, "", 15, "", 15, "", 15, "", 15, "", 15, "");
        host.open("Stats", "");
        // There are fifteen solves, newest first: five 20s, then five 10s, then five 15s. The five
        // 10s are the lowest window, giving 10, while the current average uses the five newest,
        // the 20s.
        assertEquals("Melhor média de 5: 10 | Média atual de 5: 20", property("Label_Media", "Text"));
    }

    @Test
    public void averageIsDashesForTooFewSolvesOrTwoDnf() throws Throwable {
        profile("Curto", 10, "", 11, "");
        host.open("Stats", "");
        assertEquals("Melhor média de 5: -- | Média atual de 5: --", property("Label_Media", "Text"));
        profile("Azar", 10, "", 9, "DNF", 11, "", 12, "DNF", 13, "");
        host.open("Stats", "");
        // Two DNFs among five solves leave no average at all.
        assertEquals("Melhor média de 5: -- | Média atual de 5: --", property("Label_Media", "Text"));
        profile("Tres", 13, "", 11, "+2", 10, "");
        host.open("Stats", "");
        // Three solves give a current average but no best one. Dropping the best and worst of 13,
        // 13 (11 with +2) and 10 leaves 13, which is not their mean of 12.
        assertEquals("Melhor média de 5: -- | Média atual de 5: 13", property("Label_Media", "Text"));
    }

    @Test
    public void pickingAProfileListsThemMarksTheDefaultAndShowsThePick() throws Throwable {
        profile("Rapido", 10, "");
        profile("Lento", 30, "", 31, "DNF");
        host.open("Stats", "");
        host.fire("ListPicker_Perfis", "BeforePicking");
        // Profiles appear in stored order with their type, and Lento, stored last and so the
        // default, carries the mark. SelectionIndex is 1-based, so 1 picks Rapido.
        assertEquals("[Rapido (3X3), Lento (3X3) ✅]", property("ListPicker_Perfis", "Elements"));
        host.fire("ListPicker_Perfis", "SelectionIndex", 1);
        host.fire("ListPicker_Perfis", "AfterPicking");
        assertEquals("Rapido", db.GetValue("default", ""));
        assertEquals("[10]", property("ListView_Tempos", "Elements"));
        assertEquals("10", property("Label_Tempos", "Text"));
    }
}
