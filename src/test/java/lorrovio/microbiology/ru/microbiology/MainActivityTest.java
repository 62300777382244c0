/*
 * Robolectric tests of the topic list screen, each starting it fresh through Start.launch. They
 * check the toolbar title and the 56 numbered rows, narrowing by filter text, the topic index sent
 * on a tap and the text the topic screen then shows. The tap helper clicks a row and returns the
 * recorded intent once it has checked that the intent targets ViewActivity.
 */
package lorrovio.microbiology.ru.microbiology;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private Activity main;
    private ListView list;

    @Before
    public void launch() throws Exception {
        main = Start.launch();
        list = main.findViewById(R.id.listView);
    }

    @Test
    public void opensWithTitleAndTopicsInOrder() {
        assertEquals("Микробиология", ((Toolbar) main.findViewById(R.id.toolbar)).getTitle());
        assertEquals(56, list.getCount());
        for (int i = 0; i < 56; i++) {
            // Each row's first space-separated word is its 1-based number with a dot, so row 0
            // begins "1.".
            assertEquals(i + 1 + ".", list.getItemAtPosition(i).toString().split(" ")[0]);
        }
    }

    @Test
    public void filterNarrowsRows() {
        Start.type(list, "Туберкулез");
        assertEquals(2, list.getCount());
        // The first match is topic 40, so rows keep their original order when filtered.
        assertEquals("40. Туберкулез", list.getItemAtPosition(0));
        Start.type(list, "Холера");
        // A term that matches no title leaves the list empty.
        assertEquals(0, list.getCount());
    }

    @Test
    public void tapSendsTopicIndex() {
        assertEquals("0", tap(0).getStringExtra("defStrID"));
        assertEquals("55", tap(55).getStringExtra("defStrID"));
        Start.type(list, "Туберкулез");
        // Row 0 of the filtered list is topic 40, so the extra carries its unfiltered index 39,
        // not the row position 0.
        assertEquals("39", tap(0).getStringExtra("defStrID"));
    }

    @Test
    public void topicScreenShowsTappedTopicsText() throws Exception {
        Activity topic = Start.open(tap(8));
        // Row 8 is the ninth topic, and its entry in the lectures array reads "Лекция 9".
        assertEquals("Лекция 9", ((TextView) topic.findViewById(R.id.textView)).getText().toString());
    }

    private Intent tap(int row) {
        list.performItemClick(null, row, 0);
        // Robolectric records the started intent instead of running the activity, so the test
        // reads it here.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ViewActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
