/*
 * Reacts to connectivity-change broadcasts by storing the current active network on the owning
 * NetworkStateService and showing a long toast when no usable network exists.
 */
package cn.com.zenvifen.ltoa.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.util.Log;
import android.widget.Toast;

class NetworkStateReceiver extends BroadcastReceiver {
    /**
     * The receiver overwrites this owner's connectivityManager and networkInfo fields on every
     * connectivity broadcast.
     */
    final NetworkStateService service;
    NetworkStateReceiver(NetworkStateService nss) {
        service = nss;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Only connectivity changes are handled; any other action has no effect.
        if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
            Log.d("tag", "网络状态已经改变");


            service.connectivityManager = (ConnectivityManager)
                    service.getSystemService(Context.CONNECTIVITY_SERVICE);
            service.networkInfo = service.connectivityManager.getActiveNetworkInfo();
            // A null NetworkInfo means there is no active network, and isAvailable is false for a
            // network that exists but cannot be used; both cases log a warning and alert the user.
            if(service.networkInfo != null && service.networkInfo.isAvailable())
            {
                String name = service.networkInfo.getTypeName();
                Log.d("tag", "当前网络名称：" + name);
            }
            else
            {
                Log.d("tag", "没有可用网络，请检查");
                Toast.makeText(context, "没有可用网络,请检查", Toast.LENGTH_LONG).show();
            }
        }

    }






}
