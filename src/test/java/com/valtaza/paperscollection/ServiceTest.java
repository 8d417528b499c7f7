package com.valtaza.paperscollection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import webservice.PaperService;

/**
 * Runs the app's screens against the web service stand-in, on data each test writes. Background
 * work of AsyncTasks waits in a queue until load() runs it, so a test sees a screen while loading.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServiceTest {

	static final String BASE = "http://www.brightleaf.example/webservice/studentinfo/service/";

	@Rule
	public TemporaryFolder data = new TemporaryFolder();

	private final List<Runnable> background = new ArrayList<Runnable>();
	HttpServer server;

	@Before
	public void startService() throws IOException {
		ShadowPausedAsyncTask.overrideExecutor(background::add);
		startService(data.getRoot());
	}

	// The app keeps its URLs: the JVM's HTTP proxy setting sends them to the stand-in.
	void startService(File folder) throws IOException {
		stopService();
		server = PaperService.start(0, folder);
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
	}

	@After
	public void stopService() {
		if (server != null) {
			server.stop(0);
			server = null;
		}
	}

	// Writes NAME.tsv for NAME.php: a line of element names, then a line per row.
	void serve(String name, String... lines) throws IOException {
		Files.write(new File(data.getRoot(), name + ".tsv").toPath(), Arrays.asList(lines));
	}

	// Runs what waits on the main thread (a dialog's button click among it), then each waiting
	// background work and what it posted back.
	void load() {
		shadowOf(Looper.getMainLooper()).idle();
		while (!background.isEmpty()) {
			background.remove(0).run();
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	<T extends Activity> T open(Class<T> screen, Intent intent) {
		T activity = Robolectric.buildActivity(screen, intent).setup().get();
		load();
		return activity;
	}

	// Checks that the screen started the given one, and opens it with the intent it was given.
	<T extends Activity> T follow(Activity from, Class<T> screen) {
		Intent next = shadowOf(from).getNextStartedActivity();
		assertEquals(screen.getName(), next.getComponent().getClassName());
		return open(screen, next);
	}

	// Row 0, of category 1 with cat_check "true", opens its paper list; row 1, of category 2, its
	// subcategories.
	static void assertRowsOpenTheirCategory(Activity screen, ListView list) {
		list.performItemClick(null, 0, 0);
		Intent paperlist = shadowOf(screen).getNextStartedActivity();
		assertEquals(Paperlist.class.getName(), paperlist.getComponent().getClassName());
		assertEquals("1", paperlist.getStringExtra("cat_sub_name"));
		assertFalse(paperlist.getBooleanExtra("check", true));

		list.performItemClick(null, 1, 0);
		Intent subcategory = shadowOf(screen).getNextStartedActivity();
		assertEquals(Subcategory.class.getName(), subcategory.getComponent().getClassName());
		assertEquals("2", subcategory.getStringExtra("cat_name"));
		assertEquals("2", Constant.cat_id);
	}

	static List<String> rows(ListView list) {
		List<String> texts = new ArrayList<String>();
		ListAdapter adapter = list.getAdapter();
		for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
			texts.add(((TextView) adapter.getView(i, null, list)).getText().toString());
		}
		return texts;
	}

}
