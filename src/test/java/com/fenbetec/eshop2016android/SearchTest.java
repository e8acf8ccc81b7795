/*
 * Drives the search screen under Robolectric from the home screen that start() opens before each
 * test. Each search types a text, taps the button, and collects the product list that the search
 * screen starts as it closes itself. The search history is kept between openings of the screen, so
 * one test can read what an earlier search left. The @After hook drains the app's background work
 * so that no search reaches the next test.
 */
package com.fenbetec.eshop2016android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;

import com.fenbetec.eshop2016android.Activity.CatePageActivity;
import com.fenbetec.eshop2016android.Activity.MainPage;
import com.fenbetec.eshop2016android.Activity.SearchActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    private MainPage home;

    /** The app's background work ends with the test, so that none of it reaches the next one. */
    @After
    public void letTheAppsWorkFinish() {
        AppRun.finishBackgroundWork();
    }

    @Before
    public void start() {
        home = AppRun.start();
    }

    /** The search screen, opened from the home screen's toolbar. */
    private SearchActivity openSearch() {
        home.findViewById(R.id.search).performClick();
        // The click only records an intent; nextStarted takes the intent the home started, and
        // open builds the activity from it.
        return AppRun.open(SearchActivity.class, AppRun.nextStarted(home));
    }

    /** Searches for the text and returns the product list that the search opens. */
    private CatePageActivity search(SearchActivity screen, String text) {
        AppRun.type(screen, R.id.Search_editText, text);
        screen.findViewById(R.id.Search_Btn).performClick();
        Intent results = AppRun.nextStarted(screen);
        // The search screen closes as it opens the results, so each further search needs a new
        // openSearch().
        assertTrue(screen.isFinishing());
        return AppRun.open(CatePageActivity.class, results);
    }

    /**
     * The history texts in the order the list shows them.
     */
    private static java.util.List<String> history(SearchActivity screen) {
        return AppRun.shown(screen.findViewById(R.id.Search_HistoryList));
    }

    @Test
    public void aSearchListsItsProductsAndIsKeptToSearchAgain() {
        CatePageActivity results = search(openSearch(), "tee");
        assertEquals(Arrays.asList("圆领T恤", "罗纹T恤"), CategoryTest.names(results));

        SearchActivity again = openSearch();
        assertEquals(Collections.singletonList("tee"), history(again));
        ListView rows = again.findViewById(R.id.Search_HistoryList);
        // Tapping a kept row runs its search again without typing, so the same two products must
        // come back.
        CategoryTest.tapRow(rows, 0);
        CatePageActivity second = AppRun.open(CatePageActivity.class, AppRun.nextStarted(again));
        assertEquals(Arrays.asList("圆领T恤", "罗纹T恤"), CategoryTest.names(second));
    }

    @Test
    public void historyRowsAreDeletedOrClearedAndAnEmptySearchIsNotKept() {
        search(openSearch(), "tee");
        search(openSearch(), "dress");
        // An empty search still opens a product list, since search() asserts both the start and
        // the finish, but it must not be added to the history.
        search(openSearch(), "");
        SearchActivity screen = openSearch();
        java.util.List<String> kept = history(screen);
        // Compared as sets, so the order of the rows is not fixed here; the delete step below
        // relies on kept's own order instead.
        assertEquals(new java.util.HashSet<>(Arrays.asList("dress", "tee")), new java.util.HashSet<>(kept));
        ListView rows = screen.findViewById(R.id.Search_HistoryList);
        // The adapter builds row 0 with its delete button, and clicking it removes the first entry
        // shown, so only kept's second entry (subList(1, 2)) should remain.
        rows.getAdapter().getView(0, null, rows).findViewById(R.id.Search_item_delBtn).performClick();
        assertEquals(kept.subList(1, 2), history(screen));
        screen.findViewById(R.id.Search_ClearBtn).performClick();
        assertEquals(Collections.emptyList(), history(screen));
        // A newly opened search screen is also empty, which shows that clearing removed the kept
        // history and not just the rows.
        assertEquals(Collections.emptyList(), history(openSearch()));
    }
}
