/*
 * Shows one web page inside an activity, with an action bar, a refresh item, ads and analytics
 * around it. onCreate builds the action bar and configures the WebView and its clients. It then
 * loads one of three things, in order of preference: an asset page named by an intent extra, the
 * saved WebView state, or a URL from a string resource. The lifecycle callbacks keep the WebView,
 * cookie syncing, ads and analytics in step with the activity. refreshItem exists only once the
 * options menu is built, and CookieSyncManager is created in onCreate before onResume and onPause
 * fetch it.
 */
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

public class Custompage173762 extends SherlockActivity {
  
  /**
   * Set in onCreateOptionsMenu; until then it is null and showProgress and hideProgress do
   * nothing.
   */
  private MenuItem refreshItem;
  WebView webView;
  
  /**
   * Stays -1 until onCreate resolves it; onStart reapplies whatever value it then holds.
   */
  int actionBarStyle = -1;
  
  private int savedActionBarTheme = -1;
  
  private static ThemeProvider themeProvider = new ThemeProvider();
  
  boolean defaultEnabled = true;
  boolean showProgressOnMenu = false;
  /**
   * Read only in onCreate, so changing it later does not affect an already configured view.
   */
  boolean geolocationEnabled = false;
  
  private boolean zoomEnabled = true;
  
  /**
   * Calls a public no-argument WebView method by name through reflection; an exception thrown
   * inside that method is swallowed as well, so callers get no sign of failure.
   */
  private void invokeWebViewMethod(String methodName) {
    if (webView != null) {
      // Looked up by name; silently skipped when the method is not available.
      try {
        java.lang.reflect.Method method = WebView.class.getMethod(methodName);
        method.invoke(webView);
      } catch (NoSuchMethodException e) {
        
      } catch (IllegalAccessException e) {
        
      } catch (InvocationTargetException e) {
        
      }
    }
  }
  
  protected final void showProgress() {
    if (refreshItem != null) {
      // Swaps the refresh button for an indeterminate progress view; hideProgress clears the
      // action view to bring the button back.
      refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
    }
  }
  
  protected final void hideProgress() {
    if (refreshItem != null) {
      refreshItem.setActionView(null);
    }
  }
  
  @Override
  public void onBackPressed() {
    // AdBanner is told first, because the default handling that follows may finish the activity.
    AdBanner.onBackPressed(this);
    super.onBackPressed();
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    
    super.onCreate(savedInstanceState);
    setContentView(R.layout.custompage173762);
    
    Analytics.initialize(this);
    
    // -1 means no style has been chosen, so the default is used.
    if (actionBarStyle == -1) {
      actionBarStyle = ActionBarHelper.getActionBarStyle(this);
    }
    
    final ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      ActionBarHelper.setupActionBar(actionBar, false, themeProvider.getTheme(this, "classic"));
      ActionBarHelper.applyActionBarStyle(actionBar, actionBarStyle);
    }
    
    // Creates the singleton that onResume and onPause later fetch with getInstance.
    CookieSyncManager.createInstance(this);
    
    webView = (WebView) findViewById(R.id.webView1);
    webView.setWebChromeClient(new Custompage173762ChromeClient(this));
    if (geolocationEnabled) {
      webView.getSettings().setGeolocationEnabled(true);
    }
    webView.setWebViewClient(new Custompage173762WebViewClient(this));
    webView.getSettings().setJavaScriptEnabled(true);
    webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
    webView.getSettings().setLightTouchEnabled(true);
    webView.getSettings().setDatabaseEnabled(true);
    // Built from the package name: a package p gives "/data/data/p/databases/".
    webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
    webView.getSettings().setDomStorageEnabled(true);
    // ECLAIR_MR1 is API level 7, so plugins are switched on only from API level 8 up.
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
      webView.getSettings().setPluginState(WebSettings.PluginState.ON);
    }
    
    webView.getSettings().setBuiltInZoomControls(zoomEnabled);
    webView.getSettings().setSupportZoom(zoomEnabled);
    webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
    webView.getSettings().setUseWideViewPort(zoomEnabled);
    
    webView.setDownloadListener(new Custompage173762DownloadListener(this));
    
    String pageID = "";
    Intent intent = getIntent();
    if (intent != null) {
      pageID = intent.getStringExtra("com.mivorio.dev260217.app357240.NAVIGATION_PAGE");
    }
    
    if (pageID != null && !pageID.equals("")) {
      String fullUrl = "file:///android_asset/Custompage173762" + pageID;
      webView.loadUrl(fullUrl);
    } else if (savedInstanceState != null) {
      webView.restoreState(savedInstanceState);
    } else {
      webView.loadUrl(getString(R.string.Custompage173762_webview_content));
    }
    AdBanner.setupAds(this, (LinearLayout) findViewById(R.id.contentLayout), AdRequest.NONE);
    AppStartup.start(this);
  }
  
  @Override
  protected Dialog onCreateDialog(int id) {
    // Only id 0 is built here; any other id goes to the superclass, which may return null.
    Dialog dialog = null;
    switch (id) {
      case 0:
        dialog = DialogFactory.createDialog(this);
        break;
      default:
        dialog = super.onCreateDialog(id);
    }
    
    return dialog;
  }
  
  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    MenuInflater inflater = getSupportMenuInflater();
    inflater.inflate(R.menu.webview_options_menu, menu);
    
    ActionBarHelper.addMenuItems(inflater, menu);
    
    refreshItem = menu.findItem(R.id.refresh);
    
    if (showProgressOnMenu) {
      showProgress();
    }
    
    return super.onCreateOptionsMenu(menu);
  }
  
  @Override
  protected void onDestroy() {
    AdBanner.onDestroy(this);
    super.onDestroy();
  }
  
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Back walks the WebView history first; only when no history is left does the key reach the
    // default handling.
    if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
      webView.goBack();
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }
  
  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    
    switch (item.getItemId()) {
      case R.id.refresh:
        if (webView != null) {
          webView.reload();
        }
        // Counts as handled even when webView is null, so the helper never sees the refresh item.
        return true;
    }
    
    // Short-circuits: the superclass is asked only when the helper returns false.
    return ActionBarHelper.handleMenuItem(this, item) || super.onOptionsItemSelected(item);
  }
  
  @Override
  protected void onPause() {
    // Ads are paused before the superclass call; the WebView and cookie syncing are paused after
    // it.
    AdBanner.pause();
    AdBanner.onPause(this);
    super.onPause();
    invokeWebViewMethod("onPause");
    CookieSyncManager.getInstance().stopSync();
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
  
  @Override
  protected void onResume() {
    super.onResume();
    invokeWebViewMethod("onResume");
    CookieSyncManager.getInstance().startSync();
    AdBanner.onResume(this);
  }
  
  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Read back by restoreState in onCreate, but only when no page extra is present.
    webView.saveState(outState);
  }
  
  @Override
  protected void onStart() {
    super.onStart();
    AdBanner.onStart(this);
    ActionBarHelper.updateActionBarStyle(getSupportActionBar(), actionBarStyle);
    // Logged on each start, including a return from the background, always under the fixed label
    // "Custom Page".
    Analytics.trackPage(this, "Custom Page");
  }
  
  @Override
  protected void onStop() {
    super.onStop();
    AdBanner.onStop();
    Analytics.onStop(this);
  }
}
