/*
 * Publishes whether at least one network confirmed to reach the internet is known: observing it
 * registers a ConnectivityCallback, which fills activeNetworks and calls updateState, and losing
 * all observers unregisters that callback.
 */
package app.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.lifecycle.LiveData

class ConnectionLiveData(context: Context) : LiveData<Boolean>() {
    val activeNetworks: HashSet<Network?> = HashSet()
    lateinit var networkCallback: ConnectivityCallback
    val connectivityManager: ConnectivityManager =
        context.getSystemService(
            Context.CONNECTIVITY_SERVICE
        ) as ConnectivityManager

    /**
     * postValue lets threads other than the main one set the value.
     */
    fun updateState(connected: Boolean) {
        postValue(connected)
    }

    override fun onActive() {
        // A fresh callback per activation, since onInactive unregistered the last one.
        networkCallback = ConnectivityCallback(this)
        val builder = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        connectivityManager.registerNetworkCallback(
            builder.build(),
            networkCallback
        )
    }

    override fun onInactive() {
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }
}
