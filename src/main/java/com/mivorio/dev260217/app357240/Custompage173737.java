package com.mivorio.dev260217.app357240;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Activity that shows one page in a WebView, with the action bar, ads and analytics around it.
 */
public class Custompage173737 extends SherlockActivity {

	private static ThemeProvider themeProvider = new ThemeProvider();

	private MenuItem refreshItem;

	int actionBarStyle = -1;
	private int spareIndex = -1;

	boolean activeFlag = true;
	boolean showProgressOnMenu = false;
	boolean geolocationEnabled = false;
	private boolean zoomEnabled = true;

	WebView webView;

	// Calls a no-argument WebView method by reflection, ignoring any failure.
	private void invokeWebViewMethod(String name) {
		// getMethod finds only public methods and looks them up at run time. Where WebView has no
		// method by this name, the call does nothing. Exceptions thrown inside the method are
		// swallowed as well.
		if (webView != null) {
			try {
				Method method = WebView.class.getMethod(name);
				method.invoke(webView);
			} catch (NoSuchMethodException e) {
			} catch (IllegalAccessException e) {
			} catch (InvocationTargetException e) {
			}
		}
	}

	// Called at the start of the visible lifetime.
	@Override
	protected void onStart() {
		super.onStart();
		AdBanner.onStart(this);

		// Update the action bar style.
		ActionBarHelper.updateActionBarStyle(getSupportActionBar(), actionBarStyle);
		
		Analytics.trackPage(this, "Custom Page");

	}

	// Called at the end of the visible lifetime.
	@Override
	protected void onStop() {
		super.onStop();
		AdBanner.onStop();
		Analytics.onStop(this);
	}

	// Called when the Activity is started for the first time but may be called subsequently if destroyed due to configuration changes.
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// View layout is defined in an XML file. Expand it.
		setContentView(R.layout.custompage173737);

		// Notify analytics that the activity has been created.
		Analytics.initialize(this);
		
		// Apply the action bar theme.
		if (actionBarStyle == -1) actionBarStyle = ActionBarHelper.getActionBarStyle(this);
		final ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			ActionBarHelper.setupActionBar(actionBar, false, themeProvider.getTheme(this, "classic"));
			ActionBarHelper.applyActionBarStyle(actionBar, actionBarStyle);
		}

		// WebView stuff
		CookieSyncManager.createInstance(this);

		// The layout must hold a WebView with id webView1, because onKeyDown and
		// onSaveInstanceState use this field without a null check.
		webView = (WebView) this.findViewById(R.id.webView1);
		webView.setWebChromeClient(new Custompage173737ChromeClient(this));
		if (geolocationEnabled)
			webView.getSettings().setGeolocationEnabled(true);
		webView.setWebViewClient(new Custompage173737WebClient(this));
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setLightTouchEnabled(true);
		// database storage api is enabled
		webView.getSettings().setDatabaseEnabled(true);
		// For example, package com.mivorio.dev260217.app357240 gives
		// /data/data/com.mivorio.dev260217.app357240/databases/.
		String databasePath = "/data/data/" + this.getPackageName() + "/databases/";
		webView.getSettings().setDatabasePath(databasePath);
		webView.getSettings().setDomStorageEnabled(true);
		// setPluginState exists only from API level 8, one above ECLAIR_MR1.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1)
			webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		// All four zoom and viewport settings follow the one flag, so they always change together.
		webView.getSettings().setBuiltInZoomControls(zoomEnabled);
		webView.getSettings().setSupportZoom(zoomEnabled);
		webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
		webView.getSettings().setUseWideViewPort(zoomEnabled);
		webView.setDownloadListener(new Custompage173737DownloadListener(this));

		// Decide which URL to display by looking for a parameter passed to this activity in an intent. Otherwise, a saved instance state may be available.
		String pageID = "";
		Intent intent = getIntent();
		if (intent != null) {
			// getStringExtra returns null when the extra is absent, and the check below treats
			// that like an empty id.
			pageID = intent.getStringExtra("com.mivorio.dev260217.app357240" + "." + "NAVIGATION_PAGE");
		}
		// A non-empty page id wins over saved state. The intent survives recreation, so after a
		// rotation the page loads afresh instead of restoring its history.
		if (pageID != null && !pageID.equals("")) {
			String urlValue = "file:///android_asset/Custompage173737" + pageID;
			webView.loadUrl(urlValue);
		}
		else if (savedInstanceState != null) webView.restoreState(savedInstanceState);
		else webView.loadUrl(this.getString(R.string.Custompage173737_webview_content));

		// Create ads.
		LinearLayout adContainer = (LinearLayout) this.findViewById(R.id.contentLayout);
		AdBanner.setupAds(this, adContainer, AdRequest.NONE);
		
		AppStartup.start(this);

	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		webView.saveState(outState);
	}

	// Called when the Activity becomes visible. Called when the current activity comes into the foreground. onResume() is always called (even the first time).
	@Override
	protected void onResume() {
		super.onResume();
		// Looked up by name, so this still runs where WebView has no public onResume.
		invokeWebViewMethod("onResume");
		// getInstance needs the createInstance call made in onCreate, which always runs before
		// onResume.
		CookieSyncManager.getInstance().startSync();
		AdBanner.onResume(this);
	}

	// Called when the activity leaves the foreground.
	@Override
	protected void onPause() {
		AdBanner.pause();
		AdBanner.onPause(this);
		super.onPause();
		invokeWebViewMethod("onPause");
		CookieSyncManager.getInstance().stopSync();
	}

	// Called when the Activity is destroyed.
	@Override
	protected void onDestroy() {
		AdBanner.onDestroy(this);
		super.onDestroy();
	}

	/**
	 * Does nothing until the menu exists. onCreateOptionsMenu shows the progress then only if
	 * showProgressOnMenu is set.
	 */
	protected final void showProgress() {
		if (refreshItem != null) refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
	}

	protected final void hideProgress() {
		if (refreshItem != null) refreshItem.setActionView(null);
	}

	@Override
	public void onBackPressed() {
		AdBanner.onBackPressed(this);
		super.onBackPressed();
	}

	// Creates the managed dialog for the given id.
	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog = null;
		switch (id) {
			// Id 0 is the only dialog built here, and onPrepareDialog fills in that same id.
			case 0:
				dialog = DialogFactory.createDialog(this);
				break;
			default:
				dialog = super.onCreateDialog(id);
				break;
		}
		return dialog;
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		super.onPrepareDialog(id, dialog);
		switch (id) {
			case 0:
				DialogFactory.prepareDialog(dialog);
				break;
		}
	}

	// Called when the user selects an option menu item.
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case R.id.refresh:
				if (webView != null) {
					webView.reload();
				}
				break;
			default:
				// Returns false only when neither the helper nor the base class handled the item.
				if (!ActionBarHelper.handleMenuItem(this, item)) {
					if (!super.onOptionsItemSelected(item)) {
						return false;
					}
				}
		}
		return true;
	}

	// Called to create the options menu.
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu items for use in the action bar
		MenuInflater inflater = getSupportMenuInflater();
		inflater.inflate(R.menu.webview_options_menu, menu);
		ActionBarHelper.addMenuItems(inflater, menu);

		refreshItem = menu.findItem(R.id.refresh);
		if (showProgressOnMenu) showProgress();
		return super.onCreateOptionsMenu(menu);
	}

	// Called when a key is pressed.
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Handle the back button.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
			// Back steps through page history first. Only with no history left does the key go to
			// the base class.
			webView.goBack();
			return true;
		}
		// Pass other buttons to the base class implementation.
		return super.onKeyDown(keyCode, event);
	}

}
