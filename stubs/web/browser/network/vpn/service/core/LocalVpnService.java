package web.browser.network.vpn.service.core;

import android.content.Intent;
import android.net.VpnService;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the VPN tunnel service, a device-level service that cannot run here: it keeps the
 * calls the app makes (start, stop, isVpnRunning, the status listeners) and opens no tunnel.
 * Starting it reports its message as the status; stopping it reports no status.
 */
public class LocalVpnService extends VpnService {
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_MESSAGE = "message";

    public interface OnStatusChangedListener {
        void onStatusChanged(String status, Boolean isRunning);
    }

    public static boolean isVpnRunning;
    private static final List<OnStatusChangedListener> listeners = new CopyOnWriteArrayList<>();

    public static void addOnStatusChangedListener(OnStatusChangedListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public static void removeOnStatusChangedListener(OnStatusChangedListener listener) {
        listeners.remove(listener);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        setRunning(intent != null ? intent.getStringExtra(EXTRA_MESSAGE) : null, true);
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        setRunning(null, false);
        super.onDestroy();
    }

    private static void setRunning(String status, boolean running) {
        isVpnRunning = running;
        for (OnStatusChangedListener listener : listeners) {
            listener.onStatusChanged(status, running);
        }
    }
}
