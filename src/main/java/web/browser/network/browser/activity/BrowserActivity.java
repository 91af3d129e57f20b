/*
 * Hosts the browser UI shared by the regular and incognito screens; subclasses supply isIncognito
 * and may override openUrl. onCreate builds the helpers (tab controller, navigator, permission
 * handler, VPN consent launcher), wires clicks, search and drawers, then posts startup runnables.
 * Text from the URL bar or a suggestion goes through submit, then Navigator.resolve, then openUrl,
 * to navigateTo, which loads it into the current tab's page and mirrors it in the bar. Every page
 * comes from newPage, whose clients write progress and icon into its PageState. The VPN is started
 * through toggleVpn and startVpn, and onStatusChanged updates its icon.
 */
package web.browser.network.browser.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.net.VpnService;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.simontok.vpn.browser.astro.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import ads.interstitial.InterstitialAdManager;
import app.browser.listeners.ActivityClickListener;
import app.browser.listeners.AltCallbackClickListener;
import app.browser.listeners.BrowserState;
import app.browser.listeners.CallbackClickListener;
import app.browser.listeners.MenuItemClickListener;
import app.browser.listeners.ShareClickListener;
import app.browser.listeners.ShareInfo;
import app.browser.manager.ShareManager;
import app.browser.core.preferences.RemoteConfigClient;
import app.browser.listeners.SharePopupClickListener;
import app.search.SearchController;
import app.search.SuggestionAdapter;
import app.search.network.SearchSource;
import app.startup.cookies.browser.listener.ActivityInitRunnable;
import app.startup.cookies.browser.listener.BrowserLongClickListener;
import app.startup.cookies.browser.listener.DrawerLockRunnable;
import app.startup.cookies.browser.listener.DrawerUnlockRunnable;
import app.startup.cookies.browser.listener.DrawerUnlockSecondaryRunnable;
import app.startup.cookies.browser.listener.ExitDialogClickListener;
import app.startup.cookies.browser.listener.FileChooserResultCallback;
import app.startup.cookies.browser.listener.NavigationTaskRunnable;
import app.startup.cookies.browser.listener.ShowVpnGuideRunnable;
import app.startup.cookies.browser.listener.UrlBarClickListener;
import app.startup.cookies.browser.listener.WindowBackgroundRunnable;
import app.startup.cookies.common.BookmarkDialog;
import app.startup.cookies.controller.TabController;
import app.startup.cookies.data.model.SearchItem;
import app.startup.cookies.di.ConfigValueProvider;
import app.startup.cookies.tabs.TabLoader;
import app.web.callback.DownloadHolder;
import app.web.callback.PageState;
import app.web.callback.PermissionRequestHandler;
import app.web.callback.TabHolder;
import kotlin.jvm.internal.Ref;
import okhttp3.OkHttpClient;
import support.inject.app.entry.lookup.ComponentLocator;
import web.browser.network.browser.Navigator;
import web.browser.network.vpn.service.core.LocalVpnService;

/**
 * The browser screen: the current tab's page under a URL bar, the tabs drawer (primary) and the
 * bookmarks drawer (secondary), the VPN frame and icon, and the popup menu. The tabs frame (ln)
 * opens the tabs drawer on a click (handleClick) and a new tab on a long click (handleLongClick).
 */
public abstract class BrowserActivity extends ThemableBrowserActivity implements LocalVpnService.OnStatusChangedListener {
    public TabLoader tabLoader;
    /**
     * Its page is made by newPage in onCreate and loaded with the history title page.
     */
    public TabHolder historyHolder;
    public DownloadHolder downloadHolder;
    public Bitmap defaultFavicon;
    public ShareManager shareManager;
    /**
     * Stays null until a subclass sets it (MainActivity does in its onCreate), which is why the
     * search focus listener checks it.
     */
    public InterstitialAdManager adManager;
    public AutoCompleteTextView searchView;
    public Drawable backgroundDrawable;
    /** A URL from the URL bar that waits for the interstitial step. */
    public String pendingUrl;

    /**
     * Backs findCachedViewById. A view that isn't found is stored as null, and since a null entry
     * counts as missing, it is looked up again on the next call.
     */
    private final HashMap<Integer, View> viewCache = new HashMap<>();
    private final TabController tabController = new TabController();
    private final ShareInfo shareInfo = new ShareInfo();
    private Navigator navigator;
    private BrowserState browserState;
    private PermissionRequestHandler permissionHandler;
    /**
     * Launches the system VPN consent screen; the result goes to a FileChooserResultCallback given
     * this activity.
     */
    private ActivityResultLauncher<Intent> vpnPermission;
    /**
     * Kept between toggleVpn and startVpn, because the consent screen answers later through the
     * launcher.
     */
    private String vpnTitle;
    private String vpnMessage;

    /**
     * Decides what the back key does once the page has no history left: true leaves at once, false
     * asks before exiting.
     */
    public abstract boolean isIncognito();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set right after super.onCreate, so every findViewById below, and in
        // subclasses after their super call, finds its view.
        setContentView(R.layout.activity_browser);
        RemoteConfigClient preferences = getUserPreferences();
        defaultFavicon = BitmapFactory.decodeResource(getResources(), R.drawable.favicon);
        backgroundDrawable = new ColorDrawable(ContextCompat.getColor(this, R.color.page_background));
        shareManager = new ShareManager();
        tabLoader = new TabLoader(tabController);
        // The history and downloads holders each get their own page from newPage, loaded with a
        // titlePage data URL.
        historyHolder = new TabHolder(newPage());
        historyHolder.currentPage.loadUrl(titlePage(R.string.history));
        downloadHolder = new DownloadHolder(newPage());
        downloadHolder.currentPage.loadUrl(titlePage(R.string.downloads));
        browserState = new BrowserState(preferences, tabController);
        navigator = new Navigator(preferences, getResources());
        // getDataString is null when the screen was started without a URI.
        navigator.current = getIntent().getDataString();
        permissionHandler = new PermissionRequestHandler(this);
        // registerForActivityResult must be called before the activity is started, so it is done
        // here in onCreate rather than in toggleVpn.
        vpnPermission = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new FileChooserResultCallback(this));

        View tabsFrame = findViewById(R.id.ln);
        tabsFrame.setOnClickListener(new ActivityClickListener(this));
        tabsFrame.setOnLongClickListener(new BrowserLongClickListener(this));
        findViewById(R.id.url_button).setOnClickListener(new UrlBarClickListener(this));
        findViewById(R.id.menu_button).setOnClickListener(this::showPopupMenu);
        setUpSearchView(preferences);
        setUpDrawers();

        // Posted to the decor view, these run on the main thread in the order posted, after the
        // whole onCreate chain has returned. So subclass setup, such as MainActivity's ad manager,
        // is already in place when they run.
        View root = getWindow().getDecorView();
        root.post(new WindowBackgroundRunnable(getWindow(), this));
        root.post(new ActivityInitRunnable(this));
        root.post(new NavigationTaskRunnable(this));
        root.post(new DrawerUnlockSecondaryRunnable(this));
        root.post(new ShowVpnGuideRunnable(this));
    }

    private void setUpSearchView(RemoteConfigClient preferences) {
        searchView = findViewById(R.id.search);
        SearchController search = new SearchController();
        // The remote-config client comes from the application component through ComponentLocator;
        // the tabs searcher below shares the same instance.
        search.remoteConfigClient = ((ConfigValueProvider) ComponentLocator.fromActivity(this)).remoteConfigProvider.get();
        // Bookmarks are read again each time the searcher asks for items, so new bookmarks show
        // without a rebuild.
        search.items = () -> BookmarkDialog.bookmarks(this).iterator();
        search.tabs = new SearchController();
        search.tabs.remoteConfigClient = search.remoteConfigClient;
        search.tabs.items = () -> {
            // The search runs off the main thread, and a WebView answers on the main thread only.
            FutureTask<List<SearchItem>> tabs = new FutureTask<>(this::tabItems);
            // If this lambda ever runs on the main thread, runOnUiThread runs the task at once, so
            // get doesn't wait. From another thread, get blocks until the main thread has run
            // tabItems.
            runOnUiThread(tabs);
            try {
                return tabs.get().iterator();
            } catch (InterruptedException | ExecutionException e) {
                // A failure inside tabItems, or an interrupt while waiting, reaches the search as
                // an IllegalStateException.
                throw new IllegalStateException(e);
            }
        };
        search.source = new SearchSource(preferences, search.remoteConfigClient);
        search.client = new OkHttpClient();
        searchView.setAdapter(new SuggestionAdapter(this, search));
        searchView.setOnItemClickListener((parent, view, position, id) -> {
            Object item = parent.getItemAtPosition(position);
            // A SearchItem suggestion submits its description; any other item submits its toString
            // text.
            submit(item instanceof SearchItem ? ((SearchItem) item).description : item.toString());
        });
        searchView.setOnEditorActionListener((view, actionId, event) -> {
            // A hardware Enter calls this on key down and again on key up: submit once.
            if (event == null || event.getAction() == KeyEvent.ACTION_UP) {
                submit(view.getText().toString());
            }
            return true;
        });
        // Swiping must not open the tabs drawer, nor the ad show, while the user types.
        searchView.setOnFocusChangeListener((view, hasFocus) -> {
            view.post(hasFocus ? new DrawerLockRunnable(this) : new DrawerUnlockRunnable(this));
            // On screens without ads adManager is null, so only the drawer lock or unlock happens.
            if (adManager != null) {
                adManager.setBannerVisible(!hasFocus);
            }
        });
    }

    private void setUpDrawers() {
        ListView tabs = (ListView) getPrimaryDrawer();
        tabs.setOnItemClickListener((parent, view, position, id) -> {
            // Positions line up with tabController.tabs because onTabsChanged builds the list from
            // tabItems, which walks that same list. The adapter is rebuilt each time a drawer
            // opens.
            tabController.select(tabController.tabs.get(position));
            closeDrawers();
        });
        ListView bookmarks = (ListView) getSecondaryDrawer();
        bookmarks.setOnItemClickListener((parent, view, position, id) -> {
            // Bookmarks load through navigateTo directly, not openUrl, so MainActivity shows no
            // interstitial for them.
            navigateTo(((SearchItem) parent.getItemAtPosition(position)).description);
            closeDrawers();
        });
        ((DrawerLayout) findCachedViewById(web.browser.network.R.id.drawer_layout)).addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerOpened(View drawerView) {
                // Opening either drawer rebuilds both lists, so they show the tabs and bookmarks
                // as they are at that moment.
                onTabsChanged();
                bookmarks.setAdapter(new ArrayAdapter<>(BrowserActivity.this, android.R.layout.simple_list_item_1, BookmarkDialog.bookmarks(BrowserActivity.this)));
            }
        });
    }

    private List<SearchItem> tabItems() {
        List<SearchItem> items = new ArrayList<>();
        for (TabHolder tab : tabController.tabs) {
            PageState page = tab.currentPage;
            // A page with no title yet is listed under its URL; the URL itself is the item's
            // second field.
            items.add(new SearchItem(page.getTitle() != null ? page.getTitle() : page.getUrl(), page.getUrl()));
        }
        return items;
    }

    /** A page of its own that shows only a title. */
    private String titlePage(int title) {
        // Uri.encode keeps characters such as # or % in the title from ending the data URL early:
        // a title A#B becomes %3Ch1%3EA%23B%3C%2Fh1%3E.
        return "data:text/html," + Uri.encode("<h1>" + getString(title) + "</h1>");
    }

    /** A new page, running scripts, with the custom user agent if one is set, whose WebView reports its progress, title, icon and permission requests. */
    public PageState newPage() {
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        // An empty string means no custom agent, and the WebView keeps its default one.
        String userAgent = getUserPreferences().getUserAgentString();
        if (!userAgent.isEmpty()) {
            webView.getSettings().setUserAgentString(userAgent);
        }
        PageState page = new PageState(webView);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Progress resets at each load start. The URL bar follows only the current tab's
                // page, and the null check covers the time before any tab is current.
                page.progress = 0;
                if (getTabHolder() != null && page == getTabHolder().currentPage) {
                    searchView.setText(url, false);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                page.progress = 100;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                page.progress = newProgress;
            }

            @Override
            public void onReceivedIcon(WebView view, Bitmap icon) {
                page.favicon.bitmap = icon;
            }

            @Override
            public void onPermissionRequest(PermissionRequest request) {
                permissionHandler.onPermissionRequest(request);
            }
        });
        return page;
    }

    /**
     * The dropdown is closed and focus cleared first. Through the focus listener, this unlocks the
     * drawers and shows the banner again before the text is resolved and opened.
     */
    private void submit(String text) {
        searchView.dismissDropDown();
        searchView.clearFocus();
        openUrl(navigator.resolve(text));
    }

    /** Loads a URL that the user asked for; MainActivity first lets an interstitial show. */
    protected void openUrl(String url) {
        navigateTo(url);
    }

    public void navigateTo(String url) {
        // Needs a current tab: getTabHolder must not return null here.
        getTabHolder().currentPage.loadUrl(url);
        // Passing false as the filter means setting the bar's text doesn't pop up the suggestion
        // dropdown.
        searchView.setText(url, false);
    }

    public void openHomepage() {
        navigateTo(getUserPreferences().getHomepage());
    }

    public TabHolder getTabHolder() {
        // Can be null before any tab is current; onPageStarted and onBackPressed check for that.
        return tabController.getCurrentTab();
    }

    public TabController getController() {
        return tabController;
    }

    public Navigator getNavigator() {
        return navigator;
    }

    public RemoteConfigClient getSettings() {
        return getUserPreferences();
    }

    public View findCachedViewById(int id) {
        View view = viewCache.get(id);
        // A view is looked up at most once while it is found, e.g. the drawer layout used by
        // setUpDrawers, closeDrawers and handleClick.
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    public int getDrawerGravity() {
        // The tabs drawer always opens from the start edge; handleClick passes this gravity to
        // openDrawer.
        return Gravity.START;
    }

    public View getPrimaryDrawer() {
        return findCachedViewById(R.id.primary_drawer);
    }

    public View getSecondaryDrawer() {
        return findCachedViewById(R.id.secondary_drawer);
    }

    private void closeDrawers() {
        ((DrawerLayout) findCachedViewById(web.browser.network.R.id.drawer_layout)).closeDrawers();
    }

    /** Shows the tabs in the tabs drawer and their count on the tabs frame. */
    public void onTabsChanged() {
        // The drawer titles and the number on tab_count both come from one tabItems walk, so they
        // always agree.
        List<String> titles = new ArrayList<>();
        for (SearchItem item : tabItems()) {
            titles.add(item.name);
        }
        ((ListView) getPrimaryDrawer()).setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, titles));
        ((TextView) findViewById(R.id.tab_count)).setText(String.valueOf(titles.size()));
    }

    /** A click on the tabs frame opens the tabs drawer. */
    public void handleClick() {
        ((DrawerLayout) findCachedViewById(web.browser.network.R.id.drawer_layout)).openDrawer(getDrawerGravity());
    }

    /** A long click on the tabs frame opens a new tab on the homepage. */
    public void handleLongClick() {
        tabController.add(new TabHolder(newPage()), true);
        // openHomepage loads into whatever getTabHolder returns after the add, so the homepage
        // lands in the new tab only if add made it current.
        openHomepage();
    }

    public void showPopupMenu(View anchor) {
        View content = getLayoutInflater().inflate(R.layout.popup_menu, null);
        // The popup is two thirds of the screen wide, e.g. 1080 pixels gives 720. focusable is
        // true, so the popup takes key input, the back key included.
        PopupWindow popupWindow = new PopupWindow(content, getResources().getDisplayMetrics().widthPixels * 2 / 3, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        PageState page = getTabHolder().currentPage;
        // The URL and page each sit in one mutable Ref box shared by the listeners below, so a
        // change made by one listener is seen by the others.
        Ref.ObjectRef<String> urlRef = new Ref.ObjectRef<>();
        urlRef.element = page.getUrl();
        Ref.ObjectRef<PageState> pageRef = new Ref.ObjectRef<>();
        pageRef.element = page;
        Intent launchIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlRef.element));
        MenuItemClickListener listener = new MenuItemClickListener(this, browserState, launchIntent, getPackageManager(), urlRef, popupWindow);
        String[] labels = getResources().getStringArray(R.array.menu_entries);
        List<String> entries = new ArrayList<>();
        // The visible entries and their order come from the listener's ids, each one indexing
        // menu_entries.
        for (int id : listener.entryIds()) {
            entries.add(labels[id]);
        }
        ListView list = content.findViewById(R.id.menu_list);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, entries));
        list.setOnItemClickListener(listener);
        content.findViewById(R.id.menu_share).setOnClickListener(new ShareClickListener(urlRef, pageRef, this, shareInfo));
        content.findViewById(R.id.menu_open).setOnClickListener(new SharePopupClickListener(this, launchIntent, popupWindow));
        content.findViewById(R.id.menu_back).setOnClickListener(new CallbackClickListener(pageRef));
        content.findViewById(R.id.menu_forward).setOnClickListener(new AltCallbackClickListener(pageRef));
        popupWindow.showAsDropDown(anchor);
    }

    /** Starts the VPN, once its permission is granted, or stops it. */
    public void toggleVpn(String title, String message) {
        // A running VPN is stopped and the title and message are ignored; nothing else in this
        // method runs.
        if (LocalVpnService.isVpnRunning) {
            stopService(new Intent(this, LocalVpnService.class));
            return;
        }
        vpnTitle = title;
        vpnMessage = message;
        // VpnService.prepare returns null when consent has already been given, so startVpn runs at
        // once. Otherwise the consent screen is launched and its result goes to the registered
        // callback.
        Intent permission = VpnService.prepare(this);
        if (permission != null) {
            vpnPermission.launch(permission);
        } else {
            startVpn();
        }
    }

    /** The VPN permission was granted. */
    public void startVpn() {
        // Uses the title and message that toggleVpn saved, so it must follow a toggleVpn call that
        // didn't stop the VPN.
        startService(new Intent(this, LocalVpnService.class)
                .putExtra(LocalVpnService.EXTRA_TITLE, vpnTitle)
                .putExtra(LocalVpnService.EXTRA_MESSAGE, vpnMessage));
    }

    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onStatusChanged(String status, Boolean isRunning) {
        // runOnUiThread keeps the icon and toast on the main thread, whatever thread reports the
        // change.
        runOnUiThread(() -> {
            ((ImageView) findViewById(R.id.jg)).setImageResource(isRunning ? R.drawable.i9 : R.drawable.i_);
            // A null status changes only the icon, with no toast.
            if (status != null) {
                showMessage(status);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back first walks the current page's history; only when there is none left does it leave
        // (incognito) or ask before exiting.
        PageState page = getTabHolder() != null ? getTabHolder().currentPage : null;
        if (page != null && page.webView != null && page.webView.canGoBack()) {
            page.webView.goBack();
        } else if (isIncognito()) {
            super.onBackPressed();
        } else {
            // The no button has a null listener, so it only closes the dialog.
            new AlertDialog.Builder(this)
                    .setMessage(R.string.exit_message)
                    .setNegativeButton(android.R.string.no, null)
                    .setPositiveButton(R.string.exit, new ExitDialogClickListener(this))
                    .show();
        }
    }

    @Override
    protected void onDestroy() {
        // Removes this activity from the service's status listeners before the base class is
        // destroyed.
        LocalVpnService.removeOnStatusChangedListener(this);
        super.onDestroy();
    }
}
