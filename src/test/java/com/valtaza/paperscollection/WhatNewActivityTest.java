/*
 * Checks the news screen against PaperService data. Two rows, one with a PDF link, a description
 * and latest "true" and one with "false" in those columns, cover the row layout, title and row
 * taps, downloads, the offline dialog, the back button and the interstitial. The loading dialog
 * shows while the request waits in the queue, so a test that looks at it builds the activity
 * itself instead of calling open(). The last test calls WebAPIHelper.getValueFromNode directly on
 * a parsed element.
 */
package com.valtaza.paperscollection;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.io.StringReader;
import java.nio.file.Files;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

/** Jobs 5 to 11: the news screen, and the rules of WebAPIHelper it rests on. */
public class WhatNewActivityTest extends ServiceTest {

	static final String NEWS = "news_title\tnews_link\tnews_description\tlatest\tcat_id\tcat_check";
	/**
	 * Its news_link points at timetable.pdf on the service, so a download of this row is answered
	 * from the data folder's file of that name.
	 */
	static final String WITH_PDF = "Timetable out\t" + BASE + "timetable.pdf\tMarch exams start soon.\ttrue\t1\ttrue";
	/**
	 * Row 1 of the news tests: its "false" description keeps a title tap from opening the detail,
	 * and it shows the arrow, not the download icon.
	 */
	static final String PLAIN = "New papers\tfalse\tfalse\tfalse\t2\tfalse";

	WhatNewActivity news() throws Exception {
		serve("news", NEWS, WITH_PDF, PLAIN);
		return open(WhatNewActivity.class, null);
	}

	/**
	 * Builds a fresh row view from the list's adapter with no reused view, so each call reflects
	 * only that row's data.
	 */
	static View row(WhatNewActivity news, int position) {
		ListView list = news.findViewById(R.id.list);
		return list.getAdapter().getView(position, null, list);
	}

	@Test
	public void newsRowsShowTitleMarkerAndDownloadOrArrowAfterTheLoadingDialog() throws Exception {
		serve("news", NEWS, WITH_PDF, PLAIN);
		// Built directly rather than through open(), so the dialog can be checked before load()
		// runs the request.
		WhatNewActivity news = Robolectric.buildActivity(WhatNewActivity.class).setup().get();
		ProgressDialog loading = (ProgressDialog) ShadowDialog.getLatestDialog();
		assertTrue(loading.isShowing());
		assertEquals("Loading, Please wait...", shadowOf(loading).getMessage());
		load();
		assertFalse(loading.isShowing());

		// Row 0, whose latest is "true", must show circle_n; row 1 shows circle.
		int[] marker = { R.drawable.circle_n, R.drawable.circle };
		String[] title = { "Timetable out", "New papers" };
		for (int i = 0; i < 2; i++) {
			View row = row(news, i);
			assertEquals(title[i], ((TextView) row.findViewById(R.id.text)).getText().toString());
			assertEquals(marker[i], shadowOf(((ImageView) row.findViewById(R.id.image)).getDrawable()).getCreatedFromResId());
			assertEquals(i == 0, row.findViewById(R.id.image_download).getVisibility() == View.VISIBLE);
			assertEquals(i == 1, row.findViewById(R.id.image_arrow).getVisibility() == View.VISIBLE);
		}
	}

	@Test
	public void titleTapOpensTheDetailUnlessTheDescriptionIsFalse() throws Exception {
		WhatNewActivity news = news();
		row(news, 1).findViewById(R.id.text).performClick();
		assertNull(shadowOf(news).getNextStartedActivity());

		row(news, 0).findViewById(R.id.text).performClick();
		FullDetailActivity detail = follow(news, FullDetailActivity.class);
		assertEquals("Timetable out", ((TextView) detail.findViewById(R.id.tv_title_full)).getText().toString());
		assertEquals("March exams start soon.", ((TextView) detail.findViewById(R.id.tv_desc_full)).getText().toString());
	}

	@Test
	public void rowTapOpensThePaperListOrTheSubcategoriesOfItsCategory() throws Exception {
		WhatNewActivity news = news();
		ListView list = news.findViewById(R.id.list);
		assertRowsOpenTheirCategory(news, list);
	}

	@Test
	public void downloadSavesTheServedPdfOnceAndCancelSavesNothing() throws Exception {
		// The service sends files of the data folder by name, so this file answers row 0's
		// timetable.pdf link.
		File served = new File(data.getRoot(), "timetable.pdf");
		Files.write(served.toPath(), "%PDF-1.1 first".getBytes());
		// The expected saved path is the link's file name with a suffix, in a Papers PDF folder of
		// external storage.
		File saved = new File(Environment.getExternalStorageDirectory(), "Papers PDF/timetable_BRIGHTLEAF.pdf");
		WhatNewActivity news = news();
		View download = row(news, 0).findViewById(R.id.image_download);

		download.performClick();
		assertEquals("You want to Download?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		// The positive button cancels the download here; the negative one, below, starts it.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		load();
		assertFalse(saved.exists());

		download.performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		load();
		assertArrayEquals(Files.readAllBytes(served.toPath()), Files.readAllBytes(saved.toPath()));

		// The served file changes, but a second download must keep the first bytes and toast that
		// the file exists.
		Files.write(served.toPath(), "%PDF-1.1 second".getBytes());
		download.performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		load();
		assertEquals("File already exist under SDCard.", ShadowToast.getTextOfLatestToast());
		assertEquals("%PDF-1.1 first", new String(Files.readAllBytes(saved.toPath())));
	}

	// Two downloads started together each save their own file; one whose file is not served is reported.
	@Test
	public void eachDownloadSavesItsOwnFileAndAFailedOneIsReported() throws Exception {
		Files.write(new File(data.getRoot(), "timetable.pdf").toPath(), "%PDF-1.1 timetable".getBytes());
		// Row 1 copies row 0 with syllabus in place of timetable, and syllabus.pdf is not written
		// yet, so its request gets a 404.
		serve("news", NEWS, WITH_PDF, WITH_PDF.replace("timetable", "syllabus"));
		WhatNewActivity news = open(WhatNewActivity.class, null);
		File papers = new File(Environment.getExternalStorageDirectory(), "Papers PDF");

		download(news, 1);
		load();
		assertEquals("Download failed : syllabus_BRIGHTLEAF.pdf", ShadowToast.getTextOfLatestToast());

		Files.write(new File(data.getRoot(), "syllabus.pdf").toPath(), "%PDF-1.1 syllabus".getBytes());
		// Both downloads are queued before load() runs either, so each task must keep its own link
		// and file name.
		download(news, 0);
		download(news, 1);
		load();
		assertEquals("%PDF-1.1 timetable", new String(Files.readAllBytes(new File(papers, "timetable_BRIGHTLEAF.pdf").toPath())));
		assertEquals("%PDF-1.1 syllabus", new String(Files.readAllBytes(new File(papers, "syllabus_BRIGHTLEAF.pdf").toPath())));
	}

	static void download(WhatNewActivity news, int position) {
		row(news, position).findViewById(R.id.image_download).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
	}

	@Test
	public void offlineDialogOpensSettingsOrCloses() {
		ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// No active network makes ConnectionDetector report offline, which the screen answers with
		// the "Internet!" dialog.
		shadowOf(connectivity).setActiveNetworkInfo(null);

		WhatNewActivity news = open(WhatNewActivity.class, null);
		assertEquals("Internet!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
		// The positive button starts the system settings screen and finishes; the negative one
		// only finishes.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		load();
		assertEquals(Settings.ACTION_SETTINGS, shadowOf(news).getNextStartedActivity().getAction());
		assertTrue(news.isFinishing());

		news = open(WhatNewActivity.class, null);
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		load();
		assertNull(shadowOf(news).getNextStartedActivity());
		assertTrue(news.isFinishing());
	}

	@Test
	public void backButtonClosesTheScreen() throws Exception {
		WhatNewActivity news = news();
		news.findViewById(R.id.back_btn).performClick();
		assertTrue(news.isFinishing());
	}

	@Test
	public void interstitialIsShownOnceLoaded() throws Exception {
		news();
		// The ad class logs once per show() under this tag, so one entry means the interstitial
		// was shown once after loading.
		assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
	}

	@Test
	public void noNewsOrNoServiceLeavesTheListWithoutRows() throws Exception {
		// A header without rows gives an empty response, and the list gets no adapter at all.
		serve("news", NEWS);
		assertNull(((ListView) open(WhatNewActivity.class, null).findViewById(R.id.list)).getAdapter());

		// With the service stopped the request fails, and the loading dialog must still be
		// dismissed.
		stopService();
		WhatNewActivity news = open(WhatNewActivity.class, null);
		assertNull(((ListView) news.findViewById(R.id.list)).getAdapter());
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void valueJoinsAllTextOfItsElementAndIsEmptyWhenTheElementIsMissing() throws Exception {
		// The title is split into text and CDATA nodes; getValueFromNode must join them, and give
		// an empty string for the missing latest element.
		Element news = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(
				new StringReader("<news><news_title>Maths <![CDATA[& Physics]]> 2025</news_title></news>")))
				.getDocumentElement();
		assertEquals("Maths & Physics 2025", new WebAPIHelper().getValueFromNode(news, "news_title"));
		assertEquals("", new WebAPIHelper().getValueFromNode(news, "latest"));
	}

}
