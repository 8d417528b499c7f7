/*
 * Drives the start screen and the category, subcategory and paper lists against PaperService. Each
 * test writes the .tsv rows the service answers from, opens a screen with open(), which runs its
 * queued load, and checks the rows or the intent a tap started.
 */
package com.valtaza.paperscollection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Jobs 1 to 4: the start, the main menu, the category, subcategory and paper lists. */
public class MenuAndListsTest extends ServiceTest {

	// The README's start command: the launcher activity on the sample data of stubs/.
	@Test
	public void startOpensTheMenuWhoseButtonsOpenTheirScreens() throws Exception {
		// Swaps the per-test data folder for stubs/data, whose categories are expected to read
		// "Board Papers" and "Entrance Exams".
		startService(new File("stubs/data"));
		Context context = RuntimeEnvironment.getApplication();
		// The screen comes from the package's launch intent, so this checks the launcher the
		// manifest names.
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Activity menu = open(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch);
		Button papers = menu.findViewById(R.id.btn_paper);
		Button news = menu.findViewById(R.id.btn_what_new);
		System.out.println("Start screen: " + menu.getClass().getSimpleName() + " [" + papers.getText() + "] ["
				+ news.getText() + "]" + (ShadowToast.getLatestToast() == null ? "" : " Toast: " + ShadowToast.getTextOfLatestToast()));
		assertTrue(menu instanceof MainMenuActivity);
		// No toast means the status request on stubs/data answered "true".
		assertNull(ShadowToast.getLatestToast());
		papers.performClick();
		assertEquals(Arrays.asList("Board Papers", "Entrance Exams"), rows(follow(menu, MainActivity.class).findViewById(R.id.list)));
		news.performClick();
		assertEquals(WhatNewActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void statusOtherThanTrueShowsTheServiceError() throws Exception {
		// status.php puts the first row's columns directly under root, so status is "false" and
		// the toast shows the error column, read from Constant.error.
		serve("status", "status\terror", "false\tService closed for upkeep");
		open(MainMenuActivity.class, null);
		assertEquals("Service closed for upkeep", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void categoryTapOpensItsPaperListOrItsSubcategories() throws Exception {
		// Row 1 has cat_check true and row 2 false, which assertRowsOpenTheirCategory expects to
		// open the paper list and the subcategories.
		serve("category", "cat_id\tcat_name\tcat_check", "1\tBoard\ttrue", "2\tEntrance\tfalse");
		MainActivity categories = open(MainActivity.class, null);
		ListView list = categories.findViewById(R.id.list);
		assertEquals(Arrays.asList("Board", "Entrance"), rows(list));

		assertRowsOpenTheirCategory(categories, list);
	}

	@Test
	public void subcategoriesOfTheChosenCategoryOpenTheirPaperList() throws Exception {
		// Only rows with cat_id 2 match the query, so Law is dropped and Medical becomes position
		// 1.
		serve("sub_category", "cat_id\tsub_cat_id\tsub_cat_name", "2\t21\tEngineering", "3\t31\tLaw", "2\t22\tMedical");
		Subcategory subcategories = open(Subcategory.class,
				new Intent(RuntimeEnvironment.getApplication(), Subcategory.class).putExtra("cat_name", "2"));
		ListView list = subcategories.findViewById(R.id.list1);
		assertEquals(Arrays.asList("Engineering", "Medical"), rows(list));

		list.performItemClick(null, 1, 0);
		Intent paperlist = shadowOf(subcategories).getNextStartedActivity();
		assertEquals(Paperlist.class.getName(), paperlist.getComponent().getClassName());
		// The tap passes Medical's sub_cat_id, 22, rather than its position.
		assertEquals("22", paperlist.getStringExtra("cat_sub_name"));
		assertTrue(paperlist.getBooleanExtra("check", false));
	}

	@Test
	public void paperListShowsSubjectHeadersAndPapersInOrder() throws Exception {
		// With check true the query is sub_cat_id=21, so the Maths row, which has only a cat_id,
		// is dropped and the rest group into Chemistry and Biology in served order.
		serve("paperlist", "cat_id\tsub_cat_id\tsubject\tpaper_name\tpdf",
				"1\t\tMaths\tMaths 2024\tm.pdf", "\t21\tChemistry\tChemistry 2024\tc.pdf",
				"\t21\tChemistry\tChemistry 2025\tc2.pdf", "\t21\tBiology\tBiology 2025\tb.pdf");
		ListView list = open(Paperlist.class, new Intent(RuntimeEnvironment.getApplication(), Paperlist.class)
				.putExtra("cat_sub_name", "21").putExtra("check", true)).findViewById(R.id.list_paper);
		assertEquals(Arrays.asList("Chemistry", "Chemistry 2024", "Chemistry 2025", "Biology", "Biology 2025"), rows(list));
		// Position 0 is the Chemistry header, bold; position 1 its first paper, plain.
		assertEquals(Typeface.BOLD, ((TextView) list.getAdapter().getView(0, null, list)).getTypeface().getStyle());
		assertEquals(Typeface.NORMAL, ((TextView) list.getAdapter().getView(1, null, list)).getTypeface().getStyle());
	}

	@Test
	public void paperListOfACategoryWithoutPapersHasNoRows() throws Exception {
		// The only row has sub_cat_id 1 and an empty cat_id, so the cat_id=1 query matches nothing
		// and the adapter has zero rows.
		serve("paperlist", "cat_id\tsub_cat_id\tsubject\tpaper_name\tpdf", "\t1\tMaths\tMaths 2024\tm.pdf");
		ListView list = open(Paperlist.class, new Intent(RuntimeEnvironment.getApplication(), Paperlist.class)
				.putExtra("cat_sub_name", "1").putExtra("check", false)).findViewById(R.id.list_paper);
		assertEquals(0, list.getAdapter().getCount());
	}

}
