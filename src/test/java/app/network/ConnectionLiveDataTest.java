package app.network;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import testutil.Idle;
import timber.log.Timber;

@RunWith(RobolectricTestRunner.class)
public class ConnectionLiveDataTest {

    @After
    public void restoreProbe() {
        ConnectivityCallback.probeHost = "8.8.8.8";
        ConnectivityCallback.probePort = 53;
        Timber.uprootAll();
    }

    @Test
    public void reportsANetworkComingAndGoingOnceItsProbePasses() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ConnectivityManager manager = app.getSystemService(ConnectivityManager.class);
        ConnectionLiveData live = new ConnectionLiveData(app);
        List<Boolean> seen = new ArrayList<>();
        live.observeForever(seen::add);
        // The first callback registered with the shadow manager is the live data's own, and the
        // test calls it directly.
        ConnectivityManager.NetworkCallback callback = shadowOf(manager).getNetworkCallbacks().iterator().next();

        Network network = ShadowNetwork.newInstance(7);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(manager).setNetworkCapabilities(network, capabilities);
        ConnectivityCallback.probeHost = "127.0.0.1";
        // The probe's log tells when it has given up.
        Timber.plant(new Timber.DebugTree());

        // A probe that is refused: the network is not counted.
        ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        ConnectivityCallback.probePort = closed.getLocalPort();
        // The port comes from a socket that is closed at once, so nothing listens there and the
        // probe's connection is refused.
        closed.close();
        callback.onAvailable(network);
        Idle.until(() -> ShadowLog.getLogs().stream().anyMatch(log -> log.msg.startsWith("No internet connection")));
        // The failed probe posted no value at all, not even false.
        assertEquals(List.of(), seen);

        // This socket only has to accept the probe's connection, and it stays open until the
        // observer has seen a value.
        try (ServerSocket probe = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            ConnectivityCallback.probePort = probe.getLocalPort();
            callback.onAvailable(network);
            Idle.until(() -> !seen.isEmpty());
        }
        assertEquals(List.of(true), seen);

        callback.onLost(network);
        // Losing the network posts false without any probe.
        Idle.until(() -> seen.size() == 2);
        assertEquals(List.of(true, false), seen);
    }
}
