/*
 * Handles the HTTP response for the proxy server list. It parses the JSON body into ProxyList
 * entries, appends them to the splash activity's proxyList and starts connecting. It shows the
 * retry dialog when parsing throws or the request fails.
 */
package app.proxy.callback;

import ads.interstitial.CryptoUtils;
import app.browser.core.ads.HttpRequest;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import web.browser.network.proxy.launcher.SplashActivity;
import web.browser.network.proxy.model.ProxyList;

import util.text.crypt.StringDecryptor;

public class ProxyListLoader implements HttpRequest.ResponseCallback
{

    public final SplashActivity splashActivity;

    public ProxyListLoader(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public void onSuccess(String result)
    {
        // A null result is silently dropped: the list is not extended and no retry dialog appears.
        if (result != null)
        {
            SecureRandom secureRandom = CryptoUtils.secureRandom;
            List<ProxyList> serverList = new ArrayList<>();
            try
            {
                // The top-level object's decrypted key names the array. Each entry gives a string,
                // an int and two more strings, and every ProxyList gets the fixed value 7L.
                JSONArray array = new JSONObject(result).getJSONArray(StringDecryptor.decrypt(-43479577204988L));
                for (int i = 0; i < array.length(); ++i)
                {
                    JSONObject entry = array.getJSONObject(i);
                    serverList.add(new ProxyList(entry.getString(StringDecryptor.decrypt(-43526821845244L)),
                            entry.getInt(StringDecryptor.decrypt(-43574066485500L)),
                            entry.getString(StringDecryptor.decrypt(-43621311125756L)),
                            entry.getString(StringDecryptor.decrypt(-43668555766012L)),
                            7L));
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
                // Parsing is all-or-nothing, so entries read before a bad one are discarded rather
                // than partly added.
                serverList = null;
            }
            if (serverList != null)
            {
                // The entries are appended before connectNextProxy runs, so they are present when
                // it is called.
                splashActivity.proxyList.addAll(serverList);
                SplashActivity.connectNextProxy(splashActivity);
            }
            else
            {
                splashActivity.showRetryDialog();
            }
        }
    }

    @Override
    public void onFailure(String message) {
        splashActivity.showRetryDialog();
    }

    /**
     * Status updates are not used by this loader.
     */
    @Override
    public void onStatus(int status)
    {
    }
}
