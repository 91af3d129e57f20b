/*
 * Builds the browser's popup menu and acts on taps in it. entryIds returns the menu entry ids for
 * the current mode, and onItemClick maps the tapped position through that list to one action.
 * onItemClick rebuilds the list on every click from the same final fields, so a position matches
 * the entry the menu showed only while incognito, tablet, reversed-menu, consent and URL inputs
 * are unchanged. Actions go to the activity, the tab controller or the current page, and the popup
 * is dismissed after the switch. Two static helpers log each start request before starting the
 * activity.
 */
package app.browser.listeners;

import app.startup.cookies.LayoutMode;
import app.startup.cookies.tabs.TabLoader;
import app.startup.cookies.common.BookmarkDialog;
import app.startup.cookies.common.StringUtils;
import app.startup.cookies.controller.TabController;
import ads.interstitial.ConsentConfig;
import app.web.callback.DownloadHolder;
import app.web.callback.PageState;
import app.web.callback.TabHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import uikit.helpers.common.PreferenceStore;

import static util.text.crypt.StringDecryptor.decrypt;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import androidx.drawerlayout.widget.DrawerLayout;

import com.safedk.android.utils.Logger;
import com.simontok.vpn.browser.astro.R;

import java.util.List;

import web.browser.network.IncognitoActivity;
import web.browser.network.browser.activity.BrowserActivity;
import web.browser.network.download.DownloadActivity;
import web.browser.network.history.HistoryActivity;
import web.browser.network.reading.activity.ReadingActivity;
import web.browser.network.settings.activity.SettingsActivity;
import web.browser.network.proxy.launcher.ProxyActivity;

public final class MenuItemClickListener implements AdapterView.OnItemClickListener {

    public final BrowserActivity activity;

    public final BrowserState browserState;

    /**
     * Tested in entryIds for whether it resolves to another app's activity, which gates entry 15,
     * and launched when entry 15 is tapped.
     */
    public final Intent launchIntent;

    public final PackageManager packageManager;

    /**
     * Shared holder whose element is read as a String; a blank element keeps entry 15 out of the
     * list.
     */
    public final Ref.ObjectRef urlRef;

    public final PopupWindow popupWindow;

    public MenuItemClickListener(BrowserActivity activity, BrowserState browserState, Intent launchIntent, PackageManager packageManager, Ref.ObjectRef urlRef, PopupWindow popupWindow) {
        this.activity = activity;
        this.browserState = browserState;
        this.launchIntent = launchIntent;
        this.packageManager = packageManager;
        this.urlRef = urlRef;
        this.popupWindow = popupWindow;
    }

    /**
     * Ids of the menu entries in the order the menu shows them.
     */
    public final List<Integer> entryIds() {
        // Fields are copied into locals and then each is passed to Intrinsics.checkNotNullParameter before any
        // use.
        BrowserActivity activity = this.activity;
        BrowserState browserState = this.browserState;
        Intent intent = this.launchIntent;
        PackageManager packageManager = this.packageManager;
        Ref.ObjectRef urlRef = this.urlRef;
        PopupWindow popupWindow = this.popupWindow;
        // Each check throws if its field is null, so a missing dependency fails here before any
        // list is built.
        Intrinsics.checkNotNullParameter(activity, decrypt(-175493986982140L));
        Intrinsics.checkNotNullParameter(browserState, decrypt(-175536936655100L));
        Intrinsics.checkNotNullParameter(intent, decrypt(-175567001426172L));
        Intrinsics.checkNotNullParameter(packageManager, decrypt(-175601361164540L));
        Intrinsics.checkNotNullParameter(urlRef, decrypt(-175670080641276L));
        Intrinsics.checkNotNullParameter(popupWindow, decrypt(-175721620248828L));
        // Ids of the menu entries in display order; the order depends on incognito, tablet and toolbar settings
        List<Integer> asList = CollectionsKt.mutableListOf(0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12);
        // When isMenuReversed() is true, each layout uses the reversed order. Incognito menus use
        // a shorter set that adds id 13.
        if (activity.isIncognito() && !browserState.getConfig().isMenuReversed()) {
            // Incognito, forward order: nine entries, so position 8 maps to id 13.
            asList = CollectionsKt.mutableListOf(0, 3, 6, 7, 8, 9, 10, 11, 13);
        } else if (activity.isIncognito()) {
            // Same nine ids reversed, so position 0 is id 13.
            asList = CollectionsKt.mutableListOf(13, 11, 10, 9, 8, 7, 6, 3, 0);
        } else if (browserState.getConfig().isTablet() && browserState.getConfig().isMenuReversed()) {
            // Tablet lists add id 14. In reversed order it sits between ids 3 and 2, at index 10
            // of fourteen.
            asList = CollectionsKt.mutableListOf(12, 11, 10, 9, 8, 7, 6, 5, 4, 3, 14, 2, 1, 0);
        } else if (browserState.getConfig().isTablet()) {
            // Forward tablet order places id 14 at index 3, right after id 2.
            asList = CollectionsKt.mutableListOf(0, 1, 2, 14, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12);
        } else if (browserState.getConfig().isMenuReversed()) {
            asList = CollectionsKt.mutableListOf(12, 11, 10, 9, 8, 7, 6, 5, 4, 3, 2, 1, 0);
        }
        // When no branch above matched, the phone list of ids 0 to 12 in ascending order remains.
        if (browserState.getConfig().shouldShowDefaultPrompt()) {
            // Id 15 is inserted only outside incognito, only when launchIntent resolves to an
            // activity, and only when urlRef.element is not blank. The package check compares
            // that activity's package with this app's own.
            if (!(activity.isIncognito() || intent.resolveActivity(packageManager) == null || Intrinsics.areEqual(intent.resolveActivity(packageManager).getPackageName(), activity.getApplicationContext().getPackageName()) || StringUtils.isBlank((String) urlRef.element))) {
                if (browserState.getConfig().isMenuReversed()) {
                    if (browserState.getConfig().isTablet()) {
                        // Index 10 in the reversed tablet list holds id 14, so 15 lands between
                        // ids 3 and 14.
                        asList.add(10, 15);
                    } else {
                        // Index 9 in the reversed phone list holds id 3, so 15 lands between ids 4
                        // and 3.
                        asList.add(9, 15);
                    }
                } else {
                    // Forward phone: 15 goes between ids 3 and 4. Forward tablet: index 4 holds id
                    // 3, so 15 goes between 14 and 3.
                    asList.add(4, 15);
                }
            }
        }
        if (!activity.isIncognito() && ConsentConfig.hideIncognitoEntry) {
            if (!browserState.getConfig().isMenuReversed()) {
                // The int argument removes by index. Index 1 is id 1 in both forward layouts, and
                // an insertion at index 4 does not shift it.
                asList.remove(1);
            } else {
                // Reversed lists always end with ids 1 and 0, and insertions at 9 or 10 do not
                // reach the tail. So size minus 2 is id 1 here as well, the entry that opens
                // IncognitoActivity.
                asList.remove(asList.size() - 2);
            }
        }
        return asList;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int pos, long id) {
        // Position pos indexes this rebuilt list. A position past its end makes get throw.
        List<Integer> asList = entryIds();
        BrowserActivity activity = this.activity;
        BrowserState browserState = this.browserState;
        Intent intent = this.launchIntent;
        PopupWindow popupWindow = this.popupWindow;
        // The page from the activity's tab holder serves cases 2, 3, 8 and 14. The URL below comes
        // from the tab controller's current tab instead and is used by cases 2, 10 and 14.
        PageState pageState2 = activity.getTabHolder().currentPage;
        TabController tabController = browserState.tabController;
        // Any click, whatever the entry, throws here when the tab controller is null.
        Intrinsics.checkNotNull(tabController);
        PageState currentPage = tabController.getCurrentTab().currentPage;
        String url = currentPage != null ? currentPage.getUrl() : null;
        switch (asList.get(pos).intValue()) {
            case 0:
                TabController tabController2 = browserState.tabController;
                Intrinsics.checkNotNull(tabController2);
                tabController2.closeTab();
                break;
            case 1:
                MenuItemClickListener.startActivityFromContext(view.getContext(), new Intent(view.getContext(), IncognitoActivity.class));
                break;
            case 2:
                new BookmarkDialog(activity).show(url, pageState2 != null ? pageState2.getTitle() : null);
                break;
            case 3:
                // Throws when the activity has no current page. Otherwise the page's own WebView
                // is passed back to detachWebView.
                Intrinsics.checkNotNull(pageState2);
                WebView webView = pageState2.webView;
                if (webView != null) {
                    pageState2.detachWebView(webView);
                }
                break;
            case 4:
                // In standalone mode history opens as its own activity. Otherwise the history
                // holder is loaded through the activity's tab loader, and nothing happens when the
                // loader is null.
                if (browserState.getConfig().isStandaloneMode()) {
                    MenuItemClickListener.startActivityFromContext(view.getContext(), new Intent(view.getContext(), HistoryActivity.class));
                    break;
                } else {
                    TabLoader tabLoader = activity.tabLoader;
                    if (tabLoader != null) {
                        TabHolder tabHolder = activity.historyHolder;
                        if (tabHolder == null) {
                            // Reached only when the loader exists but the holder was never set;
                            // the call throws, and the throw null after it is never reached.
                            Intrinsics.throwUninitializedPropertyAccessException(decrypt(-71847836195068L));
                            throw null;
                        }
                        tabLoader.load(tabHolder, true);
                        break;
                    }
                }
                break;
            case 5:
                // Same split as case 4, using the download activity and the download holder.
                if (browserState.getConfig().isStandaloneMode()) {
                    MenuItemClickListener.startActivityFromContext(view.getContext(), new Intent(view.getContext(), DownloadActivity.class));
                    break;
                } else {
                    TabLoader tabLoader2 = activity.tabLoader;
                    if (tabLoader2 != null) {
                        DownloadHolder downloadHolder = activity.downloadHolder;
                        if (downloadHolder == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(decrypt(-71980980181244L));
                            throw null;
                        }
                        tabLoader2.load(downloadHolder, true);
                        break;
                    }
                }
                break;
            case 6:
                activity.openHomepage();
                break;
            case 7:
                TabController tabController3 = browserState.tabController;
                Intrinsics.checkNotNull(tabController3);
                PageState currentPage2 = tabController3.getCurrentTab().currentPage;
                if (currentPage2 != null) {
                    // The current page is paused and then resumed at once. With no current page
                    // the entry does nothing.
                    currentPage2.pause();
                    currentPage2.resume();
                    break;
                }
                break;
            case 8:
                // Skipped when there is no page or the URL is blank, and also when
                // StringsKt.isBlank accepts the URL.
                if (pageState2 != null && !StringsKt.isBlank(pageState2.getUrl()) && !StringUtils.isBlank(pageState2.getUrl())) {
                    String url2 = pageState2.getUrl();
                    String title = pageState2.getTitle();
                    System.currentTimeMillis();
                    Intrinsics.checkNotNullParameter(url2, "url");
                    Intrinsics.checkNotNullParameter(title, "title");
                    // The page favicon is used when present, else the activity's default, which
                    // must be non-null.
                    Bitmap bitmap = pageState2.favicon.bitmap;
                    if (bitmap == null) {
                        bitmap = activity.defaultFavicon;
                        Intrinsics.checkNotNull(bitmap);
                    }
                    // The shortcut intent carries the page URL as data and is limited to the
                    // package named by ConsentConfig.packageName.
                    Intent intent2 = new Intent(decrypt(-10644552227068L));
                    intent2.setData(Uri.parse(url2));
                    intent2.setPackage(ConsentConfig.packageName);
                    // An empty or null title is replaced by a string resource, so the shortcut
                    // always has a label.
                    if (TextUtils.isEmpty(title)) {
                        title = activity.getString(R.string.pd);
                    }
                    // Below Android O the shortcut request is a broadcast carrying the intent,
                    // title and icon as extras. From O on, ShortcutManager pins it.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                        Intent intent3 = new Intent();
                        intent3.putExtra(decrypt(-10760516344060L), intent2);
                        intent3.putExtra(decrypt(-10919430134012L), title);
                        intent3.putExtra(decrypt(-11069753989372L), bitmap);
                        intent3.setAction(decrypt(-11220077844732L));
                        activity.sendBroadcast(intent3);
                        PreferenceStore.Toaster.show(activity, R.string.jb);
                        break;
                    } else {
                        ShortcutManager shortcutManager = activity.getSystemService(ShortcutManager.class);
                        if (shortcutManager.isRequestPinShortcutSupported()) {
                            // The shortcut id is a fixed prefix plus the URL's hashCode, so
                            // pinning the same URL twice yields the same id.
                            shortcutManager.requestPinShortcut(new ShortcutInfo.Builder(activity, decrypt(-11413351373052L) + url2.hashCode()).setIntent(intent2).setIcon(Icon.createWithBitmap(bitmap)).setShortLabel(title).build(), null);
                            PreferenceStore.Toaster.show(activity, R.string.jb);
                            break;
                        } else {
                            // Pinning unsupported by the launcher: a different toast is shown and
                            // nothing is pinned.
                            PreferenceStore.Toaster.show(activity, R.string.nz);
                            break;
                        }
                    }
                } else {
                    break;
                }
            case 9:
                ((DrawerLayout) activity.findCachedViewById(web.browser.network.R.id.drawer_layout)).openDrawer(activity.getDrawerGravity());
                break;
            case 10:
                // With no URL from the tab controller's page, the reading entry does nothing.
                if (url != null) {
                    ReadingActivity.Launcher launcher = ReadingActivity.launcher;
                    Context context = view.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, decrypt(-175777454823676L));
                    launcher.open(context, url, false);
                    break;
                }
                break;
            case 11:
                MenuItemClickListener.startActivityFromContext(view.getContext(), new Intent(view.getContext(), SettingsActivity.class));
                break;
            case 12:
                Intent intent4 = new Intent(activity, ProxyActivity.class);
                // The layout mode is passed as an int: NONE gives 0, SIDEBAR gives 1 and any other
                // mode gives 2.
                intent4.putExtra(decrypt(-175833289398524L), browserState.getConfig().getMode() == LayoutMode.NONE ? 0 : browserState.getConfig().getMode() == LayoutMode.SIDEBAR ? 1 : 2);
                MenuItemClickListener.startActivityFromActivity(activity, intent4);
                break;
            case 13:
                // Back handling runs first, then the activity is finished regardless of what back
                // did.
                activity.onBackPressed();
                activity.finish();
                break;
            case 14:
                if (pageState2 != null) {
                    String prefix = decrypt(-175889123973372L);
                    // Throws if the activity has a page but the tab controller's page has no URL.
                    // Otherwise the fixed prefix and that URL are loaded into the activity's page.
                    Intrinsics.checkNotNull(url);
                    pageState2.loadUrl(prefix + url);
                    break;
                }
                break;
            case 15:
                Intent intent5 = intent;
                // Names BrowserActivity itself so the chooser extra can refer to this app's own
                // browser component.
                ComponentName[] componentNameArr = {new ComponentName(activity, BrowserActivity.class)};
                // From Android N the launch intent is wrapped in a chooser carrying that component
                // array. Older versions start the intent directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Intent createChooser = Intent.createChooser(intent5, null);
                    createChooser.putExtra(decrypt(-176060922665212L), componentNameArr);
                    MenuItemClickListener.startActivityFromActivity(activity, createChooser);
                } else {
                    MenuItemClickListener.startActivityFromActivity(activity, intent5);
                }
                popupWindow.dismiss();
                break;
        }
        // Runs after every case, including ids with no matching case, so the popup closes on every
        // tap; case 15 reaches it after its own dismiss.
        popupWindow.dismiss();
    }

    /**
     * The log line is written even when intent is null, but only a non-null intent is started.
     */
    public static void startActivityFromContext(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent != null) {
            context.startActivity(intent);
        }
    }

    /**
     * Same as startActivityFromContext, but starts from an Activity.
     */
    public static void startActivityFromActivity(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent != null) {
            activity.startActivity(intent);
        }
    }
}
