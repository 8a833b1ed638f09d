package cn.com.zenvifen.ltoa.network;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.IBinder;

/**
 * Watches the network while home is open: its receiver tells the user when no network is left.
 */
public class NetworkStateService extends Service {
    ConnectivityManager connectivityManager;
    NetworkInfo networkInfo;
    private NetworkStateReceiver receiver;

    @Override
    public void onCreate() {
        super.onCreate();
        receiver = new NetworkStateReceiver(this);
        registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
