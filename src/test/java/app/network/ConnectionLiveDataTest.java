package app.network;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ConnectionLiveDataTest {

    @After
    public void restoreProbe() {
        ConnectivityCallback.probeHost = "8.8.8.8";
        ConnectivityCallback.probePort = 53;
    }

    @Test
    public void reportsANetworkComingAndGoingOnceItsProbePasses() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ConnectivityManager manager = app.getSystemService(ConnectivityManager.class);
        ConnectionLiveData live = new ConnectionLiveData(app);
        List<Boolean> seen = new ArrayList<>();
        live.observeForever(seen::add);
        ConnectivityManager.NetworkCallback callback = shadowOf(manager).getNetworkCallbacks().iterator().next();

        Network network = ShadowNetwork.newInstance(7);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(manager).setNetworkCapabilities(network, capabilities);
        ConnectivityCallback.probeHost = "127.0.0.1";

        // A probe that is refused: the network is not counted.
        ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        ConnectivityCallback.probePort = closed.getLocalPort();
        closed.close();
        callback.onAvailable(network);
        settle(seen, 0);
        assertEquals(List.of(), seen);

        try (ServerSocket probe = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            ConnectivityCallback.probePort = probe.getLocalPort();
            callback.onAvailable(network);
            settle(seen, 1);
        }
        assertEquals(List.of(true), seen);

        callback.onLost(network);
        settle(seen, 2);
        assertEquals(List.of(true, false), seen);
    }

    private static void settle(List<Boolean> seen, int size) throws InterruptedException {
        for (int i = 0; i < 150 && seen.size() < size; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
