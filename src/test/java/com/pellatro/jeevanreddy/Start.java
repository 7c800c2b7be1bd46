/*
 * Builds the activity behind one launcher entry in Robolectric, waits until every list or grid on
 * its screen has an adapter, then prints the screen as an indented tree of texts, images and list
 * items, or, for a TabActivity, one line per tab. The class name of each launcher entry is printed
 * as it is scanned, so a wrong -Dlaunch value can be corrected from the output.
 */
package com.pellatro.jeevanreddy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TabActivity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import com.example.flicker.flickrutil.FlickrBaseItem;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTabHost;

import standin.flickr.FlickrStandIn;

/**
 * Not a test: the README's start commands. Starts the launcher entry named by -Dlaunch in
 * Robolectric, from its launcher intent, and prints what its screen shows. With
 * -Dflickr.standin=FOLDER it first starts the Flickr stand-in over FOLDER on 127.0.0.1 and points
 * the gallery's REST setting at it.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void show() throws Exception {
		if (System.getProperty("flickr.standin") != null) {
			// Started before the activity, so the REST setting is in place when the gallery's
			// background task reads it.
			FlickrStandIn standIn = new FlickrStandIn(new File(System.getProperty("flickr.standin")), 0);
			System.setProperty(FlickrBaseItem.REST_URL_SETTING, standIn.restUrl());
		}
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		Intent start = null;
		for (ResolveInfo entry : RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0)) {
			System.out.println("launcher entry: " + entry.activityInfo.name);
			// Matches on the last part of the class name after a dot; if several entries match,
			// the last one wins, and if none does, start stays null and the getComponent call
			// below throws.
			if (entry.activityInfo.name.endsWith("." + System.getProperty("launch"))) {
				start = new Intent(launcher).setClassName(entry.activityInfo.packageName, entry.activityInfo.name);
			}
		}
		Class<? extends Activity> type = Class.forName(start.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(type, start).setup().get();
		View root = activity.findViewById(android.R.id.content);
		// the gallery fills its grid from a background task
		for (long end = System.currentTimeMillis() + 30000; waiting(root) && System.currentTimeMillis() < end; ) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(50);
		}
		System.out.println("== " + type.getSimpleName() + ": " + activity.getTitle());
		if (activity instanceof TabActivity) {
			// Robolectric keeps a TabActivity's tabs in a TabHost of its own, not in the layout's
			printTabs(((TabActivity) activity).getTabHost());
		} else {
			print(root, "");
		}
	}

	/** True while a list or grid on the screen has no adapter yet. */
	private static boolean waiting(View view) {
		// An AdapterView answers for itself, and its items are not searched, since their views
		// come from the adapter.
		if (view instanceof AdapterView) {
			return ((AdapterView<?>) view).getAdapter() == null;
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			if (waiting(((ViewGroup) view).getChildAt(i))) {
				return true;
			}
		}
		return false;
	}

	private static void print(View view, String indent) {
		if (view.getVisibility() == View.GONE) {
			return;
		}
		String name = view.getClass().getSimpleName();
		// Checked before ViewGroup because an AdapterView is also a ViewGroup; its items are
		// printed from fresh getView calls, one level deeper.
		if (view instanceof AdapterView) {
			AdapterView<?> list = (AdapterView<?>) view;
			System.out.println(indent + name + ", " + list.getAdapter().getCount() + " items:");
			for (int i = 0; i < list.getAdapter().getCount(); i++) {
				print(list.getAdapter().getView(i, null, list), indent + "  ");
			}
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i), indent);
			}
		} else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			// Empty TextViews, including buttons with no label, print nothing.
			System.out.println(indent + name + ": " + ((TextView) view).getText());
		} else if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
			System.out.println(indent + name + ":" + image(((ImageView) view).getDrawable()));
		}
	}

	private static void printTabs(TabHost tabs) {
		// Steps through indexes until setCurrentTab no longer moves to the index asked for, which
		// TabHost does past the last tab, or until the tab has no tag.
		for (int i = 0; ; i++) {
			tabs.setCurrentTab(i);
			if (tabs.getCurrentTab() != i || tabs.getCurrentTabTag() == null) {
				break;
			}
			ShadowTabHost.ShadowTabSpec spec = shadowOf(shadowOf(tabs).getSpecByTag(tabs.getCurrentTabTag()));
			System.out.println("tab " + (i + 1) + ": label \"" + spec.getIndicatorLabel() + "\""
					+ image(spec.getIndicatorIcon()) + ", opens " + spec.getContentAsIntent().getComponent().getShortClassName());
		}
		// Selection is reset to index 0 after the walk, and the line below reports it counting
		// from one.
		tabs.setCurrentTab(0);
		System.out.println("selected: tab " + (tabs.getCurrentTab() + 1));
	}

	private static String image(Drawable drawable) {
		if (!(drawable instanceof BitmapDrawable)) {
			// A drawable that is not a BitmapDrawable prints only " image"; no drawable prints
			// nothing.
			return drawable == null ? "" : " image";
		}
		Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
		// Size plus the centre pixel's RGB with alpha masked off: a 75 by 75 opaque red bitmap
		// prints " image 75x75 #ff0000".
		return String.format(" image %dx%d #%06x", bitmap.getWidth(), bitmap.getHeight(),
				bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2) & 0xFFFFFF);
	}
}
