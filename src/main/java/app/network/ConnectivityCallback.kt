/*
 * Keeps the owner's set of networks that really reach the internet: onAvailable probes a network
 * with a TCP connect on IO and, only on success, adds it on the main thread, while onLost removes
 * it. After each change the owner gets true while the set is not empty.
 */
package app.network

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket

class ConnectivityCallback(val owner: ConnectionLiveData) : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            Timber.d("onAvailable: $network")
            val networkCapabilities: NetworkCapabilities? = owner.connectivityManager.getNetworkCapabilities(network)
            val hasInternetCapability: Boolean? = networkCapabilities?.hasCapability(
                NetworkCapabilities.NET_CAPABILITY_INTERNET
            )
            Timber.d("onAvailable: $network, $hasInternetCapability")

            // A null capabilities lookup or a missing internet capability skips the probe, so the
            // network is never added.
            hasInternetCapability?.let { hasInternet ->
                if (hasInternet) {
                    CoroutineScope(IO).launch {
                        // Confirms real connectivity by opening a TCP connection to a public DNS server.
                        var hasRealInternet = false
                        try {
                            Timber.d("PINGING google.")
                            val httpUrlConnection: Socket = network.socketFactory.createSocket()
                                ?: throw IOException("Socket is null.")
                            // The socket comes from this network's factory, so the probe tests
                            // this network and not the default one; connect gives up after 1500
                            // ms, and use closes the socket either way.
                            httpUrlConnection.use { it.connect(InetSocketAddress(probeHost, probePort), 1500) }
                            hasRealInternet = true
                            Timber.d("PING success.")
                        } catch (e: IOException) {
                            Timber.d("No internet connection. $e")
                        }
                        // A failed probe posts nothing, so the earlier state stays.
                        if (hasRealInternet) {
                            withContext(Main) {
                                Timber.d("onAvailable: adding network. $network")
                                owner.activeNetworks.add(network)
                                owner.updateState(owner.activeNetworks.size > 0)
                            }
                        }
                    }
                }
            }
        }

        override fun onLost(network: Network) {
            Timber.d("onLost: $network")
            // Removing a network never added, such as one that failed its probe, leaves the set
            // unchanged but still posts its current state.
            owner.activeNetworks.remove(network)
            owner.updateState(owner.activeNetworks.size > 0)
        }

    companion object {
        /** Where the probe connects: a public DNS server by default; a test points it at this machine. */
        @JvmField
        var probeHost = "8.8.8.8"

        @JvmField
        var probePort = 53
    }
}
